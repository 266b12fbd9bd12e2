package zaltevo.versioned.symbol;

/** RemoteArrayRef.java
 *
 *  Represents a reference for remote array objects.
 */

public class RemoteArrayRef extends SYMbolRef
{

   private static final long serialVersionUID = 1L;

   public RemoteArrayRef() {
   }
   
   /**
    * This class adds no state of its own. Copying and encoding come entirely from SYMbolRef.
    */
   public RemoteArrayRef(RemoteArrayRef other) {
      super( other );
   }
   
   
}  /*  END_OF_CLASS  */

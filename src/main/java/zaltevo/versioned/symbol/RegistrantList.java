/*
 * Sends an array of Registrant records over XDR as one length-prefixed block: encode reserves a
 * length slot, writes the count and each element, then fills in the length; decode uses that
 * length to find the block end, reads the elements only if bytes remain, and skips the rest.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/** RegistrantList.java
 *
 *  A list of Registrant structures.
 */

public class RegistrantList implements XDRType, SYMbolAPIConstants
{

   private static final long serialVersionUID = 1L;
   
   
   /** 
    *  The registrants in the list.
    *      Constraints: None
    */
   private Registrant[] registrant;
   
   public RegistrantList()  {
   }
   
   public RegistrantList( RegistrantList other )  {
      this.registrant = other.registrant;
   }

   public Registrant[] getRegistrant() {
      return registrant;
   }
   
   /**
    * @param value see value definition above.
    */
   public void setRegistrant( Registrant[] value ) {
      this.registrant = value;
   }

   @Override
   public void xdrEncode(XDROutputStream xdr) throws RPCError {
      int lengthPosition = xdr.prepareLength();
   
      // A null array is sent as count 0, so it decodes as an empty array, not null.
      int length = registrant == null ? 0 : registrant.length;
      xdr.putInt(length);
   
      // Every element must be non-null, since xdrEncode is called on it directly.
      for(int i = 0; i < length; i++)
        registrant[i].xdrEncode(xdr);
   
      xdr.setLength(lengthPosition);
   }
    
   @Override
   public void xdrDecode(XDRInputStream xdr) throws RPCError {
      // Absolute end of the block: a length of 40 read at position 100 gives 140.
      int endPos = xdr.getInt() + xdr.getPosition();
   
      if( xdr.getPosition() < endPos ) {
         int length = xdr.getInt();
         registrant = new Registrant[length];
         for(int i=0; i < registrant.length; i++)
         {
            registrant[i] = new Registrant();
            registrant[i].xdrDecode(xdr);
         }
   
      }
   
      // Skipping any unread bytes leaves the stream at the next field even when the block holds
      // extra data.
      xdr.skip( endPos - xdr.getPosition() );
   }
}  /*  END_OF_CLASS  */

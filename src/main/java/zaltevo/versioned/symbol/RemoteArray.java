package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/** RemoteArray.java
 *
 *  Remote array definition.
 */

public class RemoteArray implements XDRType, SYMbolAPIConstants
{

   private static final long serialVersionUID = 1L;
   
   
   /** 
    *  Reference to the array's remote array object.
    *      Constraints: None
    */
   private RemoteArrayRef remoteArrayRef = new RemoteArrayRef();
   
   /** 
    *  Array's Storage Array Identifier (Storage Array Id).
    *      Constraints: None
    */
   private SAIdentifier saId = new SAIdentifier();
   
   /** 
    *  List of remote target objects on connected arrays.
    *      Constraints: None
    */
   private ScsiNodeRef[] remoteTargets;
   
   public RemoteArray()  {
   }
   
   /**
    * The copy shares remoteArrayRef, saId and the remoteTargets array with other.
    */
   public RemoteArray( RemoteArray other )  {
      this.remoteArrayRef = other.remoteArrayRef;
      this.saId = other.saId;
      this.remoteTargets = other.remoteTargets;
   }

   /**
    * Reference to the array's remote array object.
    *      Constraints: None
    */
   public RemoteArrayRef getRemoteArrayRef() {
      return remoteArrayRef;
   }
   
   /**
    * @param value see value definition above.
    */
   public void setRemoteArrayRef( RemoteArrayRef value ) {
      this.remoteArrayRef = value;
   }
   /**
    * Array's Storage Array Identifier (Storage Array Id).
    *      Constraints: None
    */
   public SAIdentifier getSaId() {
      return saId;
   }
   
   /**
    * @param value see value definition above.
    */
   public void setSaId( SAIdentifier value ) {
      this.saId = value;
   }
   /**
    * List of remote target objects on connected arrays.
    *      Constraints: None
    */
   public ScsiNodeRef[] getRemoteTargets() {
      return remoteTargets;
   }
   
   /**
    * @param value see value definition above.
    */
   public void setRemoteTargets( ScsiNodeRef[] value ) {
      this.remoteTargets = value;
   }

   @Override
   public void xdrEncode(XDROutputStream xdr) throws RPCError {
      // The field order here (ref, saId, count, then targets) must match xdrDecode. Every target
      // in the array must be non-null.
      int lengthPosition = xdr.prepareLength();
   
      remoteArrayRef.xdrEncode(xdr);
      saId.xdrEncode(xdr);
   
      // A null array is sent as count 0. For example, three targets give a count of 3 followed by
      // three encoded ScsiNodeRefs.
      int length = remoteTargets == null ? 0 : remoteTargets.length;
      xdr.putInt(length);
   
      for(int i = 0; i < length; i++)
        remoteTargets[i].xdrEncode(xdr);
   
      xdr.setLength(lengthPosition);
   }
    
   @Override
   public void xdrDecode(XDRInputStream xdr) throws RPCError {
      int endPos = xdr.getInt() + xdr.getPosition();
   
      if( xdr.getPosition() < endPos ) {
         remoteArrayRef.xdrDecode(xdr);
   
      }
   
      if( xdr.getPosition() < endPos ) {
         saId.xdrDecode(xdr);
   
      }
   
      // If the body ends before the list, remoteTargets keeps its previous value, which is null on
      // a new instance.
      if( xdr.getPosition() < endPos ) {
         int length = xdr.getInt();
         remoteTargets = new ScsiNodeRef[length];
         for(int i=0; i < remoteTargets.length; i++)
         {
            remoteTargets[i] = new ScsiNodeRef();
            remoteTargets[i].xdrDecode(xdr);
         }
   
      }
   
      // Skips body bytes beyond the known fields so the stream stays aligned.
      xdr.skip( endPos - xdr.getPosition() );
   }
}  /*  END_OF_CLASS  */

package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/** RemoteArrayAuthentication.java
 *
 *  Encapsulates any operations on components of the local storage array that require a credential for authorization.
 */

public class RemoteArrayAuthentication implements XDRType, SYMbolAPIConstants
{

   private static final long serialVersionUID = 1L;
   
   
   /** 
    *  Storage Array Id of the local array of a pairing.
    *      Constraints: None
    */
   private SAIdentifier arrayId = new SAIdentifier();
   
   /** 
    *  Local storage array's configuration generation (cfgGen) 		        when the peer array constructed the authorization structure.
    *      Constraints: None
    */
   private long cfgGen;
   
   /** 
    *  Which of the operations of the array has been authorized using this credential.  
    * 		       This is digest of the wrapped operation (grantChallenge) derived 
    * 		       from the secret shared between the arrays in a pairing.
    *      Constraints: None
    */
   private byte[] operationIdentifier;
   
   public RemoteArrayAuthentication()  {
   }
   
   /**
    * The copy shares arrayId and the operationIdentifier byte array with other rather than
    * duplicating them.
    */
   public RemoteArrayAuthentication( RemoteArrayAuthentication other )  {
      this.arrayId = other.arrayId;
      this.cfgGen = other.cfgGen;
      this.operationIdentifier = other.operationIdentifier;
   }

   /**
    * Storage Array Id of the local array of a pairing.
    *      Constraints: None
    */
   public SAIdentifier getArrayId() {
      return arrayId;
   }
   
   /**
    * @param value see value definition above.
    */
   public void setArrayId( SAIdentifier value ) {
      this.arrayId = value;
   }
   /**
    * Local storage array's configuration generation (cfgGen) 		        when the peer array constructed the authorization structure.
    *      Constraints: None
    */
   public long getCfgGen() {
      return cfgGen;
   }
   
   /**
    * @param value see value definition above.
    */
   public void setCfgGen( long value ) {
      this.cfgGen = value;
   }
   /**
    * Which of the operations of the array has been authorized using this credential.  
    * 		       This is digest of the wrapped operation (grantChallenge) derived 
    * 		       from the secret shared between the arrays in a pairing.
    *      Constraints: None
    */
   public byte[] getOperationIdentifier() {
      return operationIdentifier;
   }
   
   /**
    * @param value see value definition above.
    */
   public void setOperationIdentifier( byte[] value ) {
      this.operationIdentifier = value;
   }

   /**
    * Unlike the length-framed types, this structure has no length word. The fields go back to
    * back, so adding a field changes the layout for both sides.
    */
   @Override
   public void xdrEncode(XDROutputStream xdr) throws RPCError {
   
      arrayId.xdrEncode(xdr);
      xdr.putLong(cfgGen);
      // Sent as variable-length opaque, so operationIdentifier carries its own length and is not
      // held to a fixed size.
      xdr.putVariableOpaque(operationIdentifier);
   }
    
   @Override
   public void xdrDecode(XDRInputStream xdr) throws RPCError {
   
      // Every field is read unconditionally, in the same order as xdrEncode, because there is no
      // length word to bound a shorter body.
      arrayId.xdrDecode(xdr);
      cfgGen = xdr.getLong();
      operationIdentifier = xdr.getVariableOpaque();
   }
}  /*  END_OF_CLASS  */

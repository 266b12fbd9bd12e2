package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/** RemoteMirrorAuthentication.java
 *
 *  Encapsulates any operations on components of the local storage array that require a credential for authorization.
 */

public class RemoteMirrorAuthentication implements XDRType, SYMbolAPIConstants
{

   private static final long serialVersionUID = 1L;
   
   
   /** 
    *  Storage Array Id of the remote primary mirror of the pairing.
    *      Constraints: None
    */
   private SAIdentifier arrayId = new SAIdentifier();
   
   /** 
    *  Local storage array configuration generation (cfgGen) 		        when the peer array constructed the authorization structure.
    *      Constraints: None
    */
   private long cfgGen;
   
   /** 
    *  World-wide name of the volume.
    *      Constraints: None
    */
   private byte[] volWwn;
   
   public RemoteMirrorAuthentication()  {
   }
   
   /**
    * The copy shares arrayId and the volWwn byte array with other.
    */
   public RemoteMirrorAuthentication( RemoteMirrorAuthentication other )  {
      this.arrayId = other.arrayId;
      this.cfgGen = other.cfgGen;
      this.volWwn = other.volWwn;
   }

   /**
    * Storage Array Id of the remote primary mirror of the pairing.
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
    * Local storage array configuration generation (cfgGen) 		        when the peer array constructed the authorization structure.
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
    * World-wide name of the volume.
    *      Constraints: None
    */
   public byte[] getVolWwn() {
      return volWwn;
   }
   
   /**
    * @param value see value definition above.
    */
   public void setVolWwn( byte[] value ) {
      this.volWwn = value;
   }

   /**
    * This structure is unframed. arrayId, cfgGen and volWwn are written back to back, and
    * xdrDecode reads them in the same order with no end check.
    */
   @Override
   public void xdrEncode(XDROutputStream xdr) throws RPCError {
   
      arrayId.xdrEncode(xdr);
      xdr.putLong(cfgGen);
      // Variable opaque carries its own length, so volWwn may be any size.
      xdr.putVariableOpaque(volWwn);
   }
    
   @Override
   public void xdrDecode(XDRInputStream xdr) throws RPCError {
   
      arrayId.xdrDecode(xdr);
      cfgGen = xdr.getLong();
      volWwn = xdr.getVariableOpaque();
   }
}  /*  END_OF_CLASS  */

package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/** RemoteArrayAuthenticator.java
 *
 *  Structure carrying the hash value of a message between arrays.
 */

public class RemoteArrayAuthenticator implements XDRType, SYMbolAPIConstants
{

   private static final long serialVersionUID = 1L;
   
   
   /** 
    *  Storage array's configuration generation (cfgGen) at the 		        time of construction of the authenticator structure.
    *      Constraints: None
    */
   private long cfgGen;
   
   /** 
    *  Digest composed by using the wrapped operation and shared secret (20 bytes).
    *      Constraints: None
    */
   private byte[] digest;
   
   public RemoteArrayAuthenticator()  {
   }
   
   /**
    * The copy shares the digest array with other.
    */
   public RemoteArrayAuthenticator( RemoteArrayAuthenticator other )  {
      this.cfgGen = other.cfgGen;
      this.digest = other.digest;
   }

   /**
    * Storage array's configuration generation (cfgGen) at the 		        time of construction of the authenticator structure.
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
    * Digest composed by using the wrapped operation and shared secret (20 bytes).
    *      Constraints: None
    */
   public byte[] getDigest() {
      return digest;
   }
   
   /**
    * @param value see value definition above.
    */
   public void setDigest( byte[] value ) {
      this.digest = value;
   }

   /**
    * This structure has no length word: cfgGen is followed directly by the digest.
    */
   @Override
   public void xdrEncode(XDROutputStream xdr) throws RPCError {
   
      xdr.putLong(cfgGen);
      // Fixed opaque sends no length, and the receiver reads exactly 20 bytes. The digest must
      // therefore be 20 bytes long.
      xdr.putFixedOpaque(digest, 20);
   }
    
   @Override
   public void xdrDecode(XDRInputStream xdr) throws RPCError {
   
      cfgGen = xdr.getLong();
      // This always yields a 20-byte array, whatever length was set before encoding.
      digest = xdr.getFixedOpaque(20);
   }
}  /*  END_OF_CLASS  */

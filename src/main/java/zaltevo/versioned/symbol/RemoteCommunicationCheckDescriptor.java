package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/** RemoteCommunicationCheckDescriptor.java
 *
 *  The descriptor used for a communication check operation with a remote volume.
 */

public class RemoteCommunicationCheckDescriptor implements XDRType, SYMbolAPIConstants
{

   private static final long serialVersionUID = 1L;

   /**
    * The remote volume to check.
    *   Constraints: None.
    */
   private RemoteVolRef remoteVolume = new RemoteVolRef();

   /**
    * Number of samples to be taken.
    *   Constraints: None.
    */
   private int numSamples;

   public RemoteCommunicationCheckDescriptor()  {
   }

   /**
    * The copy shares the remoteVolume object with other.
    */
   public RemoteCommunicationCheckDescriptor( RemoteCommunicationCheckDescriptor other )  {
      this.remoteVolume = other.remoteVolume;
      this.numSamples = other.numSamples;
   }

   /**
    * The remote volume to check.
    *   Constraints: None.
    */
   public RemoteVolRef getRemoteVolume() {
      return remoteVolume;
   }

   /**
    * @param value see value definition above.
    */
   public void setRemoteVolume( RemoteVolRef value ) {
      this.remoteVolume = value;
   } 

   /**
    * Number of samples to be taken.
    *   Constraints: None.
    */
   public int getNumSamples() {
      return numSamples;
   }

   /**
    * @param value see value definition above.
    */
   public void setNumSamples( int value ) {
      // This setter does not check the value, so zero or a negative count is sent as given.
      this.numSamples = value;
   } 

   /**
    * There is no length word here. remoteVolume is followed directly by numSamples, and xdrDecode
    * reads both unconditionally.
    */
   @Override
   public void xdrEncode(XDROutputStream xdr) throws RPCError {

      remoteVolume.xdrEncode(xdr);
      xdr.putInt(numSamples);
   }

   @Override
   public void xdrDecode(XDRInputStream xdr) throws RPCError {

      remoteVolume.xdrDecode(xdr);
      numSamples = xdr.getInt();
   }
}  /*  END_OF_CLASS  */

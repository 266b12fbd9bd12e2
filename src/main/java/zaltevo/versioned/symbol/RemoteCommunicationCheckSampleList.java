package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/** RemoteCommunicationCheckSampleList.java
 *
 *  The result descriptor of a communication check operation with a remote volume.
 */

public class RemoteCommunicationCheckSampleList implements XDRType, SYMbolAPIConstants
{
   private static final long serialVersionUID = 1L;

   /**
    * List of communication check time samples in usec.
    *   Constraints: None.
    */
   private int[] remoteCommunicationCheckSamples;

   /**
    * Test timeout in usec.
    *   Constraints: None.
    */
   private int timeout;

   /**
    * Test status.  Will specify timeout or success.
    *   Constraints: None.
    */
   private ReturnCode testStatus = new ReturnCode();

   /**
    * When testStatus is TEST_FAILED, indicates why test failed. Otherwise, is NULL.
    *   Constraints: None.
    */
   private ReturnCode returnCode = new ReturnCode();

   public RemoteCommunicationCheckSampleList()  {
   }

   /**
    * The copy shares the samples array and both ReturnCode objects with other.
    */
   public RemoteCommunicationCheckSampleList( RemoteCommunicationCheckSampleList other )  {
      this.remoteCommunicationCheckSamples = other.remoteCommunicationCheckSamples;
      this.timeout = other.timeout;
      this.testStatus = other.testStatus;
      this.returnCode = other.returnCode;
   }

   /**
    * List of communication check time samples in usec.
    *   Constraints: None.
    */
   public int[] getRemoteCommunicationCheckSamples() {
      return remoteCommunicationCheckSamples;
   }

   /**
    * @param value see value definition above.
    */
   public void setRemoteCommunicationCheckSamples( int[] value ) {
      this.remoteCommunicationCheckSamples = value;
   } 

   /**
    * Test timeout in usec.
    *   Constraints: None.
    */
   public int getTimeout() {
      return timeout;
   }

   /**
    * @param value see value definition above.
    */
   public void setTimeout( int value ) {
      this.timeout = value;
   } 

   /**
    * Test status.  Will specify timeout or success.
    *   Constraints: None.
    */
   public ReturnCode getTestStatus() {
      return testStatus;
   }

   /**
    * @param value see value definition above.
    */
   public void setTestStatus( ReturnCode value ) {
      this.testStatus = value;
   } 

   /**
    * When testStatus is TEST_FAILED, indicates why test failed. Otherwise, is NULL.
    *   Constraints: None.
    */
   public ReturnCode getReturnCode() {
      return returnCode;
   }

   /**
    * @param value see value definition above.
    */
   public void setReturnCode( ReturnCode value ) {
      this.returnCode = value;
   } 

   @Override
   public void xdrEncode(XDROutputStream xdr) throws RPCError {
      // The order here is sample count, samples, timeout, testStatus, returnCode, and it must
      // match xdrDecode. Both ReturnCode fields must be non-null.
      int lengthPosition = xdr.prepareLength();

      // A null array is sent as count 0. For example, three samples give a count of 3 followed by
      // three ints.
      int length = remoteCommunicationCheckSamples == null ? 0 : remoteCommunicationCheckSamples.length;
      xdr.putInt(length);

      for(int i = 0; i < length; i++)
        xdr.putInt(remoteCommunicationCheckSamples[i]);

      xdr.putInt(timeout);
      testStatus.xdrEncode(xdr);
      returnCode.xdrEncode(xdr);

      xdr.setLength(lengthPosition);
   }

   @Override
   public void xdrDecode(XDRInputStream xdr) throws RPCError {
      int endPos = xdr.getInt() + xdr.getPosition();

      // Only the count is checked against endPos. The samples themselves are read without a
      // per-element bound, so the count alone decides how many ints are taken.
      if( xdr.getPosition() < endPos ) {
         int length = xdr.getInt();
         remoteCommunicationCheckSamples = new int[length];
         for(int i=0; i < remoteCommunicationCheckSamples.length; i++)
            remoteCommunicationCheckSamples[i] = xdr.getInt();

      }

      // Fields beyond a short body keep their earlier values: timeout stays 0, and the ReturnCode
      // objects stay as constructed.
      if( xdr.getPosition() < endPos ) {
         timeout = xdr.getInt();

      }

      if( xdr.getPosition() < endPos ) {
         testStatus.xdrDecode(xdr);

      }

      if( xdr.getPosition() < endPos ) {
         returnCode.xdrDecode(xdr);

      }

      // Skips trailing bytes this class does not know, keeping the stream aligned.
      xdr.skip( endPos - xdr.getPosition() );
   }
}  /*  END_OF_CLASS  */

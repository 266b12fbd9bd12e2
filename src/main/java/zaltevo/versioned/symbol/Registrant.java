package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/** Registrant.java
 *
 *  Specifies an intiator that either registered or attempted to register with an array.
 */

public class Registrant implements XDRType, SYMbolAPIConstants
{

   private static final long serialVersionUID = 1L;
   
   
   /** 
    *  Reference to the host. Present only if the registrant has a host reference.
    *      Constraints: None
    */
   private HostPortRef hostPortRef = new HostPortRef();
   
   /** 
    *  Required storage identifier for the host or initiator. 		        For information about how the port name is specified, 		        see "Standard Host Port Identifier".
    *      Constraints: None
    */
   private HostPortName hostPortName = new HostPortName();
   
   /** 
    *  Port GUID to which the registrant is attached.
    *      Constraints: None
    */
   private ReservedPortID reservedPort = new ReservedPortID();
   
   /** 
    *  Indicates which ports of the registering controller are		        zoned to the array.
    *      Constraints: None
    */
   private RegisteredPorts registeredPorts = new RegisteredPorts();
   
   public Registrant()  {
   }
   
   /**
    * The copy shares the four nested objects with other. A change made through either instance is
    * seen by both.
    */
   public Registrant( Registrant other )  {
      this.hostPortRef = other.hostPortRef;
      this.hostPortName = other.hostPortName;
      this.reservedPort = other.reservedPort;
      this.registeredPorts = other.registeredPorts;
   }

   /**
    * Reference to the host. Present only if the registrant has a host reference.
    *      Constraints: None
    */
   public HostPortRef getHostPortRef() {
      return hostPortRef;
   }
   
   /**
    * @param value see value definition above.
    */
   public void setHostPortRef( HostPortRef value ) {
      this.hostPortRef = value;
   }
   /**
    * Required storage identifier for the host or initiator. 		        For information about how the port name is specified, 		        see "Standard Host Port Identifier".
    *      Constraints: None
    */
   public HostPortName getHostPortName() {
      return hostPortName;
   }
   
   /**
    * @param value see value definition above.
    */
   public void setHostPortName( HostPortName value ) {
      this.hostPortName = value;
   }
   /**
    * Port GUID to which the registrant is attached.
    *      Constraints: None
    */
   public ReservedPortID getReservedPort() {
      return reservedPort;
   }
   
   /**
    * @param value see value definition above.
    */
   public void setReservedPort( ReservedPortID value ) {
      this.reservedPort = value;
   }
   /**
    * Indicates which ports of the registering controller are		        zoned to the array.
    *      Constraints: None
    */
   public RegisteredPorts getRegisteredPorts() {
      return registeredPorts;
   }
   
   /**
    * @param value see value definition above.
    */
   public void setRegisteredPorts( RegisteredPorts value ) {
      this.registeredPorts = value;
   }

   /**
    * Nested structures are written in the same order xdrDecode reads them. Each one must be
    * non-null, or the call on it throws NullPointerException.
    */
   @Override
   public void xdrEncode(XDROutputStream xdr) throws RPCError {
      int lengthPosition = xdr.prepareLength();
   
      hostPortRef.xdrEncode(xdr);
      hostPortName.xdrEncode(xdr);
      reservedPort.xdrEncode(xdr);
      registeredPorts.xdrEncode(xdr);
   
      xdr.setLength(lengthPosition);
   }
    
   @Override
   public void xdrDecode(XDRInputStream xdr) throws RPCError {
      // endPos marks the end of this body. Each nested structure reads its own framing inside it.
      int endPos = xdr.getInt() + xdr.getPosition();
   
      // Decoding fills the existing nested objects in place. A field missing from a short body
      // keeps whatever the object already held.
      if( xdr.getPosition() < endPos ) {
         hostPortRef.xdrDecode(xdr);
   
      }
   
      if( xdr.getPosition() < endPos ) {
         hostPortName.xdrDecode(xdr);
   
      }
   
      if( xdr.getPosition() < endPos ) {
         reservedPort.xdrDecode(xdr);
   
      }
   
      if( xdr.getPosition() < endPos ) {
         registeredPorts.xdrDecode(xdr);
   
      }
   
      // Consumes any trailing bytes this class does not know, keeping the stream aligned for
      // whatever follows.
      xdr.skip( endPos - xdr.getPosition() );
   }
}  /*  END_OF_CLASS  */

package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/** RegisteredPorts.java
 *
 *  This structure indicates whether each port of a registering controller is zoned to the array.
 */

public class RegisteredPorts implements XDRType, SYMbolAPIConstants
{

   private static final long serialVersionUID = 1L;
   
   
   /** 
    *  If true, the specified port of the registering		        controller is zoned to the array.  This does 		        not mean the port is registered in the host 		        port database for the host.
    *      Constraints: None
    */
   private boolean PortA0;
   
   /** 
    *  If true, the specified port of the registering		        controller is zoned to the array.  This does 		        not mean the port is registered in the host 		        port database for the host.
    *      Constraints: None
    */
   private boolean PortA1;
   
   /** 
    *  If true, the specified port of the registering		        controller is zoned to the array.  This does 		        not mean the port is registered in the host 		        port database for the host.
    *      Constraints: None
    */
   private boolean PortB0;
   
   /** 
    *  If true, the specified port of the registering		        controller is zoned to the array.  This does 		        not mean the port is registered in the host 		        port database for the host.
    *      Constraints: None
    */
   private boolean PortB1;
   
   public RegisteredPorts()  {
   }
   
   /**
    * All four fields are primitives, so the copy is fully independent of other.
    */
   public RegisteredPorts( RegisteredPorts other )  {
      this.PortA0 = other.PortA0;
      this.PortA1 = other.PortA1;
      this.PortB0 = other.PortB0;
      this.PortB1 = other.PortB1;
   }

   /**
    * If true, the specified port of the registering		        controller is zoned to the array.  This does 		        not mean the port is registered in the host 		        port database for the host.
    *      Constraints: None
    */
   public boolean getPortA0() {
      return PortA0;
   }
   
   /**
    * @param value see value definition above.
    */
   public void setPortA0( boolean value ) {
      this.PortA0 = value;
   }
   /**
    * If true, the specified port of the registering		        controller is zoned to the array.  This does 		        not mean the port is registered in the host 		        port database for the host.
    *      Constraints: None
    */
   public boolean getPortA1() {
      return PortA1;
   }
   
   /**
    * @param value see value definition above.
    */
   public void setPortA1( boolean value ) {
      this.PortA1 = value;
   }
   /**
    * If true, the specified port of the registering		        controller is zoned to the array.  This does 		        not mean the port is registered in the host 		        port database for the host.
    *      Constraints: None
    */
   public boolean getPortB0() {
      return PortB0;
   }
   
   /**
    * @param value see value definition above.
    */
   public void setPortB0( boolean value ) {
      this.PortB0 = value;
   }
   /**
    * If true, the specified port of the registering		        controller is zoned to the array.  This does 		        not mean the port is registered in the host 		        port database for the host.
    *      Constraints: None
    */
   public boolean getPortB1() {
      return PortB1;
   }
   
   /**
    * @param value see value definition above.
    */
   public void setPortB1( boolean value ) {
      this.PortB1 = value;
   }

   /**
    * The position from prepareLength is handed to setLength after the body, so the length word
    * covers exactly the four booleans. Their order A0, A1, B0, B1 must match xdrDecode.
    */
   @Override
   public void xdrEncode(XDROutputStream xdr) throws RPCError {
      int lengthPosition = xdr.prepareLength();
   
      xdr.putBoolean(PortA0);
      xdr.putBoolean(PortA1);
      xdr.putBoolean(PortB0);
      xdr.putBoolean(PortB1);
   
      xdr.setLength(lengthPosition);
   }
    
   @Override
   public void xdrDecode(XDRInputStream xdr) throws RPCError {
      // endPos is the absolute position just past this structure's body: the length word read here
      // plus the position after reading it.
      int endPos = xdr.getInt() + xdr.getPosition();
   
      // Each port is read only while body bytes remain. A shorter body leaves the later ports at
      // their current values, which is false on a new instance.
      if( xdr.getPosition() < endPos ) {
         PortA0 = xdr.getBoolean();
   
      }
   
      if( xdr.getPosition() < endPos ) {
         PortA1 = xdr.getBoolean();
   
      }
   
      if( xdr.getPosition() < endPos ) {
         PortB0 = xdr.getBoolean();
   
      }
   
      if( xdr.getPosition() < endPos ) {
         PortB1 = xdr.getBoolean();
   
      }
   
      // Skips any bytes past the last known port, so the stream stays aligned when the body holds
      // more fields than this class reads.
      xdr.skip( endPos - xdr.getPosition() );
   }
}  /*  END_OF_CLASS  */

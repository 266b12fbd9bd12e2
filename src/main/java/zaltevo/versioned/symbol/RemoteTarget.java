package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/** RemoteTarget.java
 *
 *  The remote target definition.
 */

public class RemoteTarget implements XDRType, SYMbolAPIConstants
{

   private static final long serialVersionUID = 1L;
   
   
   /** 
    *  Reference to the remote target object.
    *      Constraints: None
    */
   private ScsiNodeRef remoteRef = new ScsiNodeRef();
   
   /** 
    *  Remote target object's iqn name.
    *      Constraints: None
    */
   private ScsiNodeName nodeName = new ScsiNodeName();
   
   /** 
    *  Remote target object's base properties.
    *      Constraints: None
    */
   private ScsiInitiatorTargetBaseProperties SCSIInitiatorTargetBaseProperties = new ScsiInitiatorTargetBaseProperties();
   
   public RemoteTarget()  {
   }
   
   /**
    * The copy shares all three nested objects with other, so a change through either instance
    * shows in both.
    */
   public RemoteTarget( RemoteTarget other )  {
      this.remoteRef = other.remoteRef;
      this.nodeName = other.nodeName;
      this.SCSIInitiatorTargetBaseProperties = other.SCSIInitiatorTargetBaseProperties;
   }

   /**
    * Reference to the remote target object.
    *      Constraints: None
    */
   public ScsiNodeRef getRemoteRef() {
      return remoteRef;
   }
   
   /**
    * @param value see value definition above.
    */
   public void setRemoteRef( ScsiNodeRef value ) {
      this.remoteRef = value;
   }
   /**
    * Remote target object's iqn name.
    *      Constraints: None
    */
   public ScsiNodeName getNodeName() {
      return nodeName;
   }
   
   /**
    * @param value see value definition above.
    */
   public void setNodeName( ScsiNodeName value ) {
      this.nodeName = value;
   }
   /**
    * Remote target object's base properties.
    *      Constraints: None
    */
   public ScsiInitiatorTargetBaseProperties getSCSIInitiatorTargetBaseProperties() {
      return SCSIInitiatorTargetBaseProperties;
   }
   
   /**
    * @param value see value definition above.
    */
   public void setSCSIInitiatorTargetBaseProperties( ScsiInitiatorTargetBaseProperties value ) {
      this.SCSIInitiatorTargetBaseProperties = value;
   }

   /**
    * This structure is length-framed. The body is the ref, the node name, then the base
    * properties, in the order xdrDecode expects, and each must be non-null.
    */
   @Override
   public void xdrEncode(XDROutputStream xdr) throws RPCError {
      int lengthPosition = xdr.prepareLength();
   
      remoteRef.xdrEncode(xdr);
      nodeName.xdrEncode(xdr);
      SCSIInitiatorTargetBaseProperties.xdrEncode(xdr);
   
      xdr.setLength(lengthPosition);
   }
    
   @Override
   public void xdrDecode(XDRInputStream xdr) throws RPCError {
      // endPos is the absolute position just past this body, taken from the leading length word.
      int endPos = xdr.getInt() + xdr.getPosition();
   
      // Each nested object is decoded in place only while body bytes remain. A short body leaves
      // the later objects as they were.
      if( xdr.getPosition() < endPos ) {
         remoteRef.xdrDecode(xdr);
   
      }
   
      if( xdr.getPosition() < endPos ) {
         nodeName.xdrDecode(xdr);
   
      }
   
      if( xdr.getPosition() < endPos ) {
         SCSIInitiatorTargetBaseProperties.xdrDecode(xdr);
   
      }
   
      // Discards any bytes after the known fields so the next structure starts at the right
      // position.
      xdr.skip( endPos - xdr.getPosition() );
   }
}  /*  END_OF_CLASS  */

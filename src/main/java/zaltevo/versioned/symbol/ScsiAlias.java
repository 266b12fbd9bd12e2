/*
 * Encodes an alias tagged by an IOInterfaceType. The type code is always written, and the
 * IscsiAlias body follows it only for the one code handled in the switch. Decode mirrors this, so
 * both switches must list the same cases or later fields misalign.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ScsiAlias implements XDRType, SYMbolAPIConstants {
   private static final long serialVersionUID = 1L;
   private IOInterfaceType ioInterfaceType;
   private IscsiAlias iscsiAlias;
   public ScsiAlias(){
      ioInterfaceType = new IOInterfaceType();
      iscsiAlias = new IscsiAlias();
   }
   public ScsiAlias(ScsiAlias src) {
      ioInterfaceType = src.ioInterfaceType;
      iscsiAlias = src.iscsiAlias;
   }
   public IOInterfaceType getIoInterfaceType(){
      return(this.ioInterfaceType);
   }
   public void setIoInterfaceType(IOInterfaceType ioInterfaceType){
      this.ioInterfaceType = ioInterfaceType;
   }
   public IscsiAlias getIscsiAlias(){
      return(this.iscsiAlias);
   }
   public void setIscsiAlias(IscsiAlias iscsiAlias){
      this.iscsiAlias = iscsiAlias;
   }
   public void xdrEncode(XDROutputStream os) throws RPCError {
       int xdrStartPos = os.prepareLength();
       this.ioInterfaceType.xdrEncode(os);
       // only interface type 5 carries an alias body
       switch(this.ioInterfaceType.getValue()){
       case 5:  this.iscsiAlias.xdrEncode(os);  break;
       }
       os.setLength(xdrStartPos);
   }

   public void xdrDecode(XDRInputStream is) throws RPCError {
       int xdrEndPos = is.getInt()+is.getPosition();
       // The type is decoded without a position check because the choice of body depends on it.
       this.ioInterfaceType.xdrDecode(is);
       switch(this.ioInterfaceType.getValue()){
       case 5:  this.iscsiAlias.xdrDecode(is);  break;
       }
       // For any other code, iscsiAlias keeps its current value, and any body bytes are passed
       // over using the recorded length.
       is.skip(xdrEndPos-is.getPosition());
   }
}

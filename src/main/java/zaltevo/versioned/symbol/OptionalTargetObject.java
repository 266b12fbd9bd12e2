/*
 * Uses the same flag-then-payload layout as the other optional wrapper, here for a SYMbolRef
 * target. The OptionalParameter is written first inside a length-framed body, and the SYMbolRef
 * follows only for PARAMETER_PRESENT.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class OptionalTargetObject implements XDRType, SYMbolAPIConstants {
   private static final long serialVersionUID = 1;
   private OptionalParameter option = new OptionalParameter();
   private SYMbolRef object = new SYMbolRef();

   public OptionalTargetObject() {
   }

   /**
    * Shares option and object with other; no nested copy is made.
    */
   public OptionalTargetObject(OptionalTargetObject other) {
      this.option = other.option;
      this.object = other.object;
   }

   public OptionalParameter getOption() {
      return this.option;
   }

   public void setOption(OptionalParameter value) {
      this.option = value;
   }

   public SYMbolRef getObject() {
      return this.object;
   }

   public void setObject(SYMbolRef value) {
      this.object = value;
   }

   public void xdrEncode(XDROutputStream xdrs) throws RPCError {
      int sizeMark = xdrs.prepareLength();
      this.option.xdrEncode(xdrs);
      switch(this.option.getValue()) {
      case OptionalParameter.PARAMETER_PRESENT:
         this.object.xdrEncode(xdrs);
      }

      xdrs.setLength(sizeMark);
   }

   public void xdrDecode(XDRInputStream xdrs) throws RPCError {
      int sizeLimit = xdrs.getInt();
      int sizeStart = xdrs.getPosition();
      this.option.xdrDecode(xdrs);
      // A flag other than PARAMETER_PRESENT leaves object as it was, so a reused instance can
      // still hold an earlier target; check getOption before trusting getObject.
      switch(this.option.getValue()) {
      case OptionalParameter.PARAMETER_PRESENT:
         this.object.xdrDecode(xdrs);
      }

      // Skips any body bytes not consumed by the flag and the optional target.
      xdrs.skip(sizeLimit - (xdrs.getPosition() - sizeStart));
   }
}

/*
 * Wraps a ScheduleCreationDescriptor behind an OptionalParameter flag and carries both over XDR in
 * one length-framed body. The flag is written first, and the descriptor follows only when the flag
 * equals PARAMETER_PRESENT.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class OptionalScheduleCreationDescriptor implements XDRType, SYMbolAPIConstants {
   private static final long serialVersionUID = 1;
   private OptionalParameter option = new OptionalParameter();
   private ScheduleCreationDescriptor descriptor = new ScheduleCreationDescriptor();

   public OptionalScheduleCreationDescriptor() {
   }

   /**
    * Shares option and descriptor with other rather than copying them.
    */
   public OptionalScheduleCreationDescriptor(OptionalScheduleCreationDescriptor other) {
      this.option = other.option;
      this.descriptor = other.descriptor;
   }

   public OptionalParameter getOption() {
      return this.option;
   }

   public void setOption(OptionalParameter value) {
      this.option = value;
   }

   public ScheduleCreationDescriptor getDescriptor() {
      return this.descriptor;
   }

   public void setDescriptor(ScheduleCreationDescriptor value) {
      this.descriptor = value;
   }

   public void xdrEncode(XDROutputStream xdrs) throws RPCError {
      int sizeMark = xdrs.prepareLength();
      this.option.xdrEncode(xdrs);
      // Any flag other than PARAMETER_PRESENT, including PARAMETER_ABSENT, writes the flag alone;
      // descriptor keeps its content but is not written.
      switch(this.option.getValue()) {
      case OptionalParameter.PARAMETER_PRESENT:
         this.descriptor.xdrEncode(xdrs);
      }

      xdrs.setLength(sizeMark);
   }

   public void xdrDecode(XDRInputStream xdrs) throws RPCError {
      int sizeLimit = xdrs.getInt();
      int sizeStart = xdrs.getPosition();
      this.option.xdrDecode(xdrs);
      switch(this.option.getValue()) {
      case OptionalParameter.PARAMETER_PRESENT:
         this.descriptor.xdrDecode(xdrs);
      }

      // Skips any body bytes left after the flag and the optional descriptor, so the stream ends
      // at the next value.
      xdrs.skip(sizeLimit - (xdrs.getPosition() - sizeStart));
   }
}

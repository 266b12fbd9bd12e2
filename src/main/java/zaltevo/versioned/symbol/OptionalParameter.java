/*
 * Present/absent flag written as a bare int with no length prefix; the Optional wrappers read it
 * to decide whether their payload follows.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class OptionalParameter implements XDRType, SYMbolAPIConstants {
   private static final long serialVersionUID = 1;
   public static final int PARAMETER_ABSENT = 0;
   public static final int PARAMETER_PRESENT = 1;
   /**
    * Starts at 0, PARAMETER_ABSENT, so a new wrapper writes no payload until this is set to
    * PARAMETER_PRESENT.
    */
   private int value;

   public OptionalParameter() {
   }

   public OptionalParameter(OptionalParameter other) {
      this.value = other.value;
   }

   public OptionalParameter(int value) {
      this.value = value;
   }

   public int getValue() {
      return this.value;
   }

   public void setValue(int value) {
      this.value = value;
   }

   public void xdrEncode(XDROutputStream xdrs) throws RPCError {
      xdrs.putInt(this.value);
   }

   public void xdrDecode(XDRInputStream xdrs) throws RPCError {
      this.value = xdrs.getInt();
   }
}

/*
 * Pairs a char opcode with a long count and carries them over XDR inside a length-framed body,
 * with the opcode first.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class OpcodeCounter implements XDRType, SYMbolAPIConstants {
   private static final long serialVersionUID = 1;
   private char opcode;
   private long count;

   public OpcodeCounter() {
   }

   public OpcodeCounter(OpcodeCounter other) {
      this.opcode = other.opcode;
      this.count = other.count;
   }

   public char getOpcode() {
      return this.opcode;
   }

   public void setOpcode(char value) {
      this.opcode = value;
   }

   public long getCount() {
      return this.count;
   }

   public void setCount(long value) {
      this.count = value;
   }

   public void xdrEncode(XDROutputStream xdrs) throws RPCError {
      int sizeMark = xdrs.prepareLength();
      xdrs.putChar(this.opcode);
      xdrs.putLong(this.count);
      xdrs.setLength(sizeMark);
   }

   public void xdrDecode(XDRInputStream xdrs) throws RPCError {
      int sizeLimit = xdrs.getInt();
      int sizeStart = xdrs.getPosition();
      // Each field is read only while bytes remain in the body, so a shorter body leaves the
      // unread fields unchanged; e.g. a body that holds only the opcode leaves count at its
      // current value.
      if(xdrs.getPosition() - sizeStart < sizeLimit) {
         this.opcode = xdrs.getChar();
         if(xdrs.getPosition() - sizeStart < sizeLimit) {
            this.count = xdrs.getLong();
         }
      }

      // Moves past any body bytes that were not consumed, so the next value starts at the right
      // position.
      xdrs.skip(sizeLimit - (xdrs.getPosition() - sizeStart));
   }
}

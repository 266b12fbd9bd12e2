/*
 * Holds the tag that tells which member an ObjectReference carries, written as a single bare int
 * with no length prefix. The constants are the three values ObjectReference handles, and any other
 * int is stored unchanged.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ObjectReferenceType implements XDRType, SYMbolAPIConstants {
   private static final long serialVersionUID = 1;
   public static final int OBJ_REF_GENERIC = 0;
   public static final int OBJ_REF_CONTROLLER = 1;
   public static final int OBJ_REF_GENERIC_TYPED = 2;
   /**
    * Starts at 0, which equals OBJ_REF_GENERIC.
    */
   private int value;

   public ObjectReferenceType() {
   }

   public ObjectReferenceType(ObjectReferenceType other) {
      this.value = other.value;
   }

   public ObjectReferenceType(int value) {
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

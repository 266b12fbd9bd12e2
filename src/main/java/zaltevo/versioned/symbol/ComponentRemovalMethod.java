/*
 * Holds one int code for how a component is removed and carries it on the wire as a bare XDR int
 * with no length prefix, so encoding and decoding each touch exactly four bytes inside whatever
 * record embeds it.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ComponentRemovalMethod implements XDRType, SYMbolAPIConstants {
  private static final long serialVersionUID = 1L;

  public static final int COMP_RMV_METHOD_REMOVE_PARENT = 1;
  public static final int COMP_RMV_METHOD_REMOVE_SELF = 2;

  /**
   * Starts at 0, which neither constant uses, until set or decoded; decode stores whatever int
   * arrives.
   */
  private int value;

  public ComponentRemovalMethod() {
  }

  public ComponentRemovalMethod(ComponentRemovalMethod other) {
    this.value = other.value;
  }

  public ComponentRemovalMethod(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public void setValue(int value) {
    this.value = value;
  }

  public void xdrEncode(XDROutputStream xdrs) throws RPCError {
    xdrs.putInt(value);
  }

  public void xdrDecode(XDRInputStream xdrs) throws RPCError {
    value = xdrs.getInt();
  }
}

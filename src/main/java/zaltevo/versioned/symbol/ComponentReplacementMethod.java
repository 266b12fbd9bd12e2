/*
 * Holds one int code for how a component is replaced and moves it over XDR as a single bare int
 * with no length word, so it reads and writes exactly four bytes inside the record that embeds it.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ComponentReplacementMethod implements XDRType, SYMbolAPIConstants {
  private static final long serialVersionUID = 1L;

  public static final int COMP_RPLC_METHOD_REPLACE_PARENT = 1;
  public static final int COMP_RPLC_METHOD_REPLACE_SELF = 2;

  /**
   * Zero by default, a code neither constant defines; setValue and xdrDecode store any int
   * unchecked.
   */
  private int value;

  public ComponentReplacementMethod() {
  }

  public ComponentReplacementMethod(ComponentReplacementMethod other) {
    this.value = other.value;
  }

  public ComponentReplacementMethod(int value) {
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

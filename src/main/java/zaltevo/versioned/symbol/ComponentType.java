/*
 * Wraps the int tag naming a kind of component and carries it as one bare XDR int with no length
 * prefix. ComponentTypeData reads this tag to decide which payload, if any, follows it on the
 * wire. Decoding stores whatever int arrives, including codes no constant names.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ComponentType implements XDRType, SYMbolAPIConstants {
  private static final long serialVersionUID = 1L;

  public static final int COMP_TYPE_UNKNOWN = 0;
  public static final int COMP_TYPE_FAN = 1;
  public static final int COMP_TYPE_BATTERY = 2;
  public static final int COMP_TYPE_POWER_SUPPLY = 3;
  public static final int COMP_TYPE_THERMAL_SENSOR = 4;
  public static final int COMP_TYPE_ESM = 5;
  public static final int COMP_TYPE_UPS = 6;
  public static final int COMP_TYPE_MINIHUB = 7;
  public static final int COMP_TYPE_GBIC = 8;
  public static final int COMP_TYPE_SFP = 9;
  public static final int COMP_TYPE_INTERCONNECT_CRU = 10;
  public static final int COMP_TYPE_SUPPORT_CRU = 11;
  public static final int COMP_TYPE_ALARM = 12;
  public static final int COMP_TYPE_HOSTBOARD = 13;
  public static final int COMP_TYPE_IC_SAS_EXPANDER = 14;
  public static final int COMP_TYPE_HOST_IO_CARD = 15;
  public static final int COMP_TYPE_CACHE_BACKUP_DEVICE = 16;
  public static final int COMP_TYPE_CACHE_MEM_DIMM = 17;
  public static final int COMP_TYPE_PROC_MEM_DIMM = 18;
  /**
   * Code 19 is not defined; numbering jumps from 18 to 20.
   */
  public static final int COMP_TYPE_CHANNEL_PORT = 20;
  public static final int COMP_TYPE_DRIVE = 21;
  public static final int COMP_TYPE_CONTROLLER = 22;
  public static final int COMP_TYPE_ETHERNET_INTERFACE = 23;
  public static final int COMP_TYPE_FIBRE_INTERFACE = 24;
  public static final int COMP_TYPE_IB_INTERFACE = 25;
  public static final int COMP_TYPE_ISCSI_INTERFACE = 26;
  public static final int COMP_TYPE_SAS_INTERFACE = 27;
  public static final int COMP_TYPE_TRAY = 28;
  public static final int COMP_TYPE_STORAGE_ARRAY = 29;
  public static final int COMP_TYPE_DRAWER = 30;
  /**
   * Equals COMP_TYPE_DRAWER, so it marks the highest defined code rather than one past it; a range
   * check written as value < COMP_TYPE_MAXIMUM would exclude drawers.
   */
  public static final int COMP_TYPE_MAXIMUM = 30;

  /**
   * Defaults to 0, the same as COMP_TYPE_UNKNOWN, so a fresh instance encodes as unknown.
   */
  private int value;

  public ComponentType() {
  }

  public ComponentType(ComponentType other) {
    this.value = other.value;
  }

  /**
   * Stores the int as given, with no check against 0..COMP_TYPE_MAXIMUM.
   */
  public ComponentType(int value) {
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

/*
 * Wraps an int code for a fault's object type, with named constants 0 through 4. Unlike the framed
 * records around it, it writes and reads a bare int with no length prefix. Neither the
 * constructors nor decode check the value against the constants, so any int round-trips.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class LockdownFaultObjectType implements XDRType, SYMbolAPIConstants {
    public static final int LD_FAULT_OBJ_TYPE_UNKNOWN = 0;
    public static final int LD_FAULT_OBJ_TYPE_CONTROLLER = 1;
    public static final int LD_FAULT_OBJ_TYPE_HOSTBOARD = 2;
    public static final int LD_FAULT_OBJ_TYPE_CACHE_DIMM = 3;
    public static final int LD_FAULT_OBJ_TYPE_CONTROLLER_TRAY = 4;

    public LockdownFaultObjectType(){
    }

    public LockdownFaultObjectType(LockdownFaultObjectType type) {
        value = type.value;
    }

    /**
     * Takes the code as given, e.g. 2 for LD_FAULT_OBJ_TYPE_HOSTBOARD.
     */
    public LockdownFaultObjectType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void xdrEncode(XDROutputStream stream) throws RPCError {
        stream.putInt(value);
    }

    public void xdrDecode(XDRInputStream stream) throws RPCError {
        value = stream.getInt();
    }

    private static final long serialVersionUID = 1L;
    private int value;
}

/*
 * Wraps an int group identifier, written and read as a bare XDR int with no length prefix. The
 * named constants cover 0 through 4, but nothing here checks the value against them, so any int is
 * kept and round-trips unchanged.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class MCR_GROUP_ID implements XDRType, SYMbolAPIConstants {

    public MCR_GROUP_ID(MCR_GROUP_ID id) {
        value = id.value;
    }

    /**
     * Value defaults to 0, which equals APOLLO.
     */
    public MCR_GROUP_ID() {
    }

    public MCR_GROUP_ID(int value) {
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
    public static final int APOLLO = 0;
    public static final int AGGREGATION = 1;
    public static final int SMIS = 2;
    public static final int GROUP_ID_INTERNAL = 3;
    public static final int APP_AWARE = 4;
}

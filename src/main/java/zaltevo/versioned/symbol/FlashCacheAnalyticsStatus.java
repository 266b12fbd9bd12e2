/*
 * Wraps one int status code, 0 to 2 by the constants below, and writes or reads it as a single
 * bare XDR int with no length prefix, unlike the framed record types.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class FlashCacheAnalyticsStatus implements XDRType, SYMbolAPIConstants {

    private static final long serialVersionUID = 1L;

    public static final int FC_ANALYTICS_UNKNOWN = 0;
    public static final int FC_ANALYTICS_STOPPED = 1;
    public static final int FC_ANALYTICS_STARTED = 2;

    private int value;

    public FlashCacheAnalyticsStatus() {
    }

    public FlashCacheAnalyticsStatus(FlashCacheAnalyticsStatus org) {
        value = org.value;
    }

    public FlashCacheAnalyticsStatus(int myval) {
        value = myval;
    }

    public int getValue() { return value; }

    public void setValue(int v) { value = v; }

    public void xdrEncode(XDROutputStream xdrOut)
        throws RPCError {
        xdrOut.putInt(value);
    }

    public void xdrDecode(XDRInputStream xdrIn)
        throws RPCError {
        // Any int is accepted, and a value outside the three constants is stored unchanged.
        value = xdrIn.getInt();
    }
}

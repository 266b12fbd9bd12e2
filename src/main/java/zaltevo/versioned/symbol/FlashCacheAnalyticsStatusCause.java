/*
 * Wraps one int cause code, with constants 0 to 4 below, and serialises it as a single XDR int
 * without the length framing that the record types use.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class FlashCacheAnalyticsStatusCause implements XDRType, SYMbolAPIConstants {

    private static final long serialVersionUID = 1L;

    public static final int FC_ANALYTICS_CAUSE_NONE = 0;
    public static final int FC_ANALYTICS_CAUSE_USER_STOPPED = 1;
    public static final int FC_ANALYTICS_CAUSE_USER_FC_CHANGES = 2;
    public static final int FC_ANALYTICS_CAUSE_INTERNAL_CTLR_REBOOTED = 3;
    public static final int FC_ANALYTICS_CAUSE_INTERNAL_CFG_CHANGES = 4;

    private int value;

    public FlashCacheAnalyticsStatusCause() {
    }

    public FlashCacheAnalyticsStatusCause(FlashCacheAnalyticsStatusCause org) {
        value = org.value;
    }

    /**
     * Stores the given value as is, with no check against the five constants.
     */
    public FlashCacheAnalyticsStatusCause(int myval) {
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
        // Decoding reads exactly one int, so an unknown cause value is kept rather than rejected.
        value = xdrIn.getInt();
    }
}

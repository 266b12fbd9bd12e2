/*
 * Holds one int naming a sync activity state from the constants declared here, and writes or reads
 * it as a single bare XDR int with no length frame.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorSyncActivity implements XDRType, SYMbolAPIConstants {

    private static final long serialVersionUID = 1L;

    public static final int ASYNC_MIRROR_SYNC_ACTIVITY_UNKNOWN                =   0;
    public static final int ASYNC_MIRROR_SYNC_ACTIVITY_IDLE                   =   1;
    public static final int ASYNC_MIRROR_SYNC_ACTIVITY_ACTIVE                 =   2;
    public static final int ASYNC_MIRROR_SYNC_ACTIVITY_PAUSED                 =   3;
    public static final int ASYNC_MIRROR_SYNC_ACTIVITY_USER_SUSPENDED         =   4;
    public static final int ASYNC_MIRROR_SYNC_ACTIVITY_INTERNALLY_SUSPENDED   =   5;

    /**
     * Defaults to 0, the unknown state; neither the setters nor xdrDecode check that the value is
     * one of the listed constants.
     */
    private int value;

    // Constructor

    public AsyncMirrorSyncActivity() {}

    public AsyncMirrorSyncActivity(AsyncMirrorSyncActivity that) {
        this.value = that.value;
    }

    public AsyncMirrorSyncActivity(final int value) {
        this.value = value;
    }

    // Accessors

    public int getValue() {
        return value;
    }

    public void setValue(final int value) {
        this.value = value;
    }

    // Marshall Methods
 
    public void xdrEncode(XDROutputStream xdr) throws RPCError {
        xdr.putInt(value);
    }

    /**
     * Reads exactly one int, so it must be called at the same point in the stream where xdrEncode
     * wrote it.
     */
    public void xdrDecode(XDRInputStream xdr) throws RPCError {
        value = xdr.getInt();
    }

}

/*
 * Holds a sync completion kind as one int and writes or reads it as a bare XDR int.
 * AsyncMirrorSyncCompletionDetail switches on this value to decide whether a termination reason
 * follows.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorSyncCompletionType implements XDRType, SYMbolAPIConstants {

    private static final long serialVersionUID = 1L;

    public static final int ASYNC_MIRROR_SYNC_COMPLETION_UNKNOWN           =   0;
    public static final int ASYNC_MIRROR_SYNC_COMPLETION_TERMINATED        =   1;
    public static final int ASYNC_MIRROR_SYNC_COMPLETION_OK                =   2;

    /**
     * Starts at 0, the unknown kind, and accepts any int, including values outside the three
     * constants.
     */
    private int value;

    // Constructor

    public AsyncMirrorSyncCompletionType() {}

    public AsyncMirrorSyncCompletionType(AsyncMirrorSyncCompletionType that) {
        this.value = that.value;
    }

    public AsyncMirrorSyncCompletionType(final int value) {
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
     * Reads one int with no length frame.
     */
    public void xdrDecode(XDRInputStream xdr) throws RPCError {
        value = xdr.getInt();
    }

}

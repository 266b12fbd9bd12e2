/*
 * Holds one int code for a connection candidate kind, with named constants 0 to 2, and writes or
 * reads it on an XDR stream as a bare int with no length prefix. Encode and decode calls must line
 * up in the same order with the neighbouring fields of whatever type contains it.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorGroupConnectionCandidateType implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;
    public static final int ASYNC_MIRROR_CONNECTION_UNKNOWN = 0;
    public static final int ASYNC_MIRROR_CONNECTION_EXISTING_REMOTE_TARGET = 1;
    public static final int ASYNC_MIRROR_CONNECTION_NEW_REMOTE_TARGET = 2;

    /**
     * Not checked against the constants; any int, including values outside 0 to 2, is stored and
     * encoded as is.
     */
    private int value;

    public AsyncMirrorGroupConnectionCandidateType() {
    }

    public AsyncMirrorGroupConnectionCandidateType(AsyncMirrorGroupConnectionCandidateType that) {
        this.value = that.value;
    }

    public AsyncMirrorGroupConnectionCandidateType(int value) {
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
}

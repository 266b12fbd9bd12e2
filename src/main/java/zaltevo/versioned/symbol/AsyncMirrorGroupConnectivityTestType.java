/*
 * Holds one int naming the kind of connectivity test, 0 for unknown through 3 for bandwidth, and
 * writes or reads it on an XDR stream as a bare int with no length prefix.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorGroupConnectivityTestType implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;

    public static final int ASYNC_MIRROR_GROUP_CONNECTIVITY_TEST_UNKNOWN = 0;
    public static final int ASYNC_MIRROR_GROUP_BASIC_CONNECTIVITY_TEST = 1;
    /**
     * Values 2 and 3 are the tags that AsyncMirrorGroupConnectivityTestResults switches on to
     * choose which result object to encode or decode.
     */
    public static final int ASYNC_MIRROR_GROUP_LINK_LATENCY_TEST = 2;
    public static final int ASYNC_MIRROR_GROUP_LINK_BANDWIDTH_TEST = 3;

    private int value;

    public AsyncMirrorGroupConnectivityTestType() {
    }

    public AsyncMirrorGroupConnectivityTestType(AsyncMirrorGroupConnectivityTestType that) {
        this.value = that.value;
    }

    public AsyncMirrorGroupConnectivityTestType(int value) {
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

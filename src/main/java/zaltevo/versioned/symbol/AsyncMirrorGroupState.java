/*
 * Stores one int state code for an async mirror group and encodes it as a single bare XDR int.
 * Decoding overwrites the code with whatever int comes next, without any check.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorGroupState  implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;
    
    /**
     * A fresh instance holds 0, which equals ASYNC_MIRROR_GROUP_STATE_UNKNOWN, and values outside
     * this list pass through encoding and decoding unchanged.
     */
    public static final int ASYNC_MIRROR_GROUP_STATE_UNKNOWN = 0;
    public static final int ASYNC_MIRROR_GROUP_STATE_INITIAL_SYNC = 1;
    public static final int ASYNC_MIRROR_GROUP_STATE_OPTIMAL = 2;
    public static final int ASYNC_MIRROR_GROUP_STATE_DEGRADED = 3;
    public static final int ASYNC_MIRROR_GROUP_STATE_RP_FAILED = 4;
    
    private int value;
    
    /**
     * super() here is Object's constructor, so value stays at 0.
     */
    public AsyncMirrorGroupState() {
        super();
    }
    
    public AsyncMirrorGroupState(AsyncMirrorGroupState inValue) {
        value = inValue.value;
    }
    
    public AsyncMirrorGroupState(int inValue) {
        value = inValue;
    }
    
    public int getValue() {
        return value;
    }
    
    public void setValue(int inValue) {
        value = inValue;
    }
    
    public void xdrEncode(XDROutputStream outStream) throws RPCError
    {
        outStream.putInt(value);
    }
    
    public void xdrDecode(XDRInputStream inStream) throws RPCError
    {
        value = inStream.getInt();
    }
}

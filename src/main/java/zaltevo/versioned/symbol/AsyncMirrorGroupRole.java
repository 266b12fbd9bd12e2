/*
 * Wraps a single int role code and encodes it as one bare XDR int with no length frame, unlike the
 * descriptors that embed it.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorGroupRole implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;
    
    /**
     * Named codes for value. Nothing checks that value is one of them, and a new instance starts
     * at 0, the unknown code.
     */
    public static final int ASYNC_MIRROR_GROUP_ROLE_UNKNOWN = 0;
    public static final int ASYNC_MIRROR_GROUP_ROLE_PRIMARY = 1;
    public static final int ASYNC_MIRROR_GROUP_ROLE_SECONDARY = 2;
    
    private int value;
    
    public AsyncMirrorGroupRole() {
        super();
    }
    
    public AsyncMirrorGroupRole(AsyncMirrorGroupRole inValue) {
        value = inValue.value;
    }
    
    public AsyncMirrorGroupRole(int inValue) {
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
        // Any int is written unchanged, and xdrDecode likewise accepts any int, including codes
        // not listed above.
        outStream.putInt(value);
    }
    
    public void xdrDecode(XDRInputStream inStream) throws RPCError
    {
        value = inStream.getInt();
    }
}

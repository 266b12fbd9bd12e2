/*
 * Holds one int code for role-change progress and reads and writes it as a single XDR int without
 * a length frame, so its encoded form has no room for extra fields.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorGroupRoleChangeProgress implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;
    
    /**
     * Constants for value. The default of 0 matches AMG_ROLE_CHANGE_UNKNOWN, and setValue and the
     * int constructor take any int without checking it against this list.
     */
    public static final int AMG_ROLE_CHANGE_UNKNOWN = 0;
    public static final int AMG_ROLE_CHANGE_NONE = 1;
    public static final int AMG_ROLE_CHANGE_PENDING = 2;
    public static final int AMG_ROLE_CHANGE_IN_PROGRESS = 3;
    
    private int value;
    
    public AsyncMirrorGroupRoleChangeProgress() {
        super();
    }
    
    /**
     * Copies the code, and because the field is an int, the two objects stay independent.
     */
    public AsyncMirrorGroupRoleChangeProgress(AsyncMirrorGroupRoleChangeProgress inValue) {
        value = inValue.value;
    }
    
    public AsyncMirrorGroupRoleChangeProgress(int inValue) {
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

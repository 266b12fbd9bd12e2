/*
 * Wraps one int state code for a mirror member. Unlike the framed structures, it is encoded as a
 * bare XDR int with no length prefix, so it occupies exactly 4 bytes on the wire.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorGroupMemberState implements XDRType, SYMbolAPIConstants {

    // for serialization
    private static final long serialVersionUID = 1L;

    public static final int ASYNC_MIRROR_MEMBER_STATE_UNKNOWN = 0;
    public static final int ASYNC_MIRROR_MEMBER_STATE_INITIAL_SYNC = 1;
    public static final int ASYNC_MIRROR_MEMBER_STATE_OPTIMAL = 2;
    public static final int ASYNC_MIRROR_MEMBER_STATE_FAILED = 3;
    public static final int ASYNC_MIRROR_MEMBER_STATE_INCOMPLETE = 4;
    public static final int ASYNC_MIRROR_MEMBER_STATE_ORPHAN = 5;
    public static final int ASYNC_MIRROR_MEMBER_STATE_STOPPED = 6;

    // value
    private int value = ASYNC_MIRROR_MEMBER_STATE_UNKNOWN;


    // Constructors

    public AsyncMirrorGroupMemberState() {
    }
    
    public AsyncMirrorGroupMemberState(AsyncMirrorGroupMemberState other) {
        value = other.value;
    }
    

    /**
     * Any int is accepted. The value is not checked against the constants above.
     */
    public AsyncMirrorGroupMemberState(int newValue) {
        value = newValue;
    }


    // Accessors

    public int getValue() {
        return value;
    }

    public void setValue(int newValue) {
        value = newValue;
    }


    // XDRType interface

    public void xdrEncode(XDROutputStream out) throws RPCError {

        out.putInt(value);
    }

    public void xdrDecode(XDRInputStream in) throws RPCError {

        // Reads exactly one int, which may also be a code outside the listed constants.
        value = in.getInt();
    }
}

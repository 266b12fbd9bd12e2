/*
 * Identifies a lock key by a reference object plus a variable-length opaque ID, serialized in that
 * order as a length-prefixed XDR record. Decoding reads fields only while inside the record and
 * then skips leftover bytes, so the reader finishes at the record boundary.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class LockKeyID implements XDRType, SYMbolAPIConstants {

    /**
     * Shares the reference object and the ID array with the source rather than cloning them.
     */
    public LockKeyID(LockKeyID id) {
        lockKeyIDRef = id.lockKeyIDRef;
        lockKeyID = id.lockKeyID;
    }

    /**
     * The ID array stays null until set or decoded.
     */
    public LockKeyID() {
        lockKeyIDRef = new LockKeyIDRef();
    }

    public LockKeyIDRef getLockKeyIDRef() {
        return lockKeyIDRef;
    }

    public void setLockKeyIDRef(LockKeyIDRef lockKeyIDRef) {
        this.lockKeyIDRef = lockKeyIDRef;
    }

    public byte[] getLockKeyID() {
        return lockKeyID;
    }

    public void setLockKeyID(byte[] lockKeyID) {
        this.lockKeyID = lockKeyID;
    }

    public void xdrEncode(XDROutputStream stream) throws RPCError {
        int startPos = stream.prepareLength();
        lockKeyIDRef.xdrEncode(stream);
        stream.putVariableOpaque(lockKeyID);
        stream.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream stream) throws RPCError {
        int end = stream.getInt() + stream.getPosition();
        if(stream.getPosition() < end) {
            lockKeyIDRef.xdrDecode(stream);
        }
        if(stream.getPosition() < end) {
            lockKeyID = stream.getVariableOpaque();
        }
        stream.skip(end - stream.getPosition());
    }

    private static final long serialVersionUID = 1L;
    private LockKeyIDRef lockKeyIDRef;
    private byte[] lockKeyID;
}

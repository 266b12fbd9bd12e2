/*
 * Holds a pass phrase of fixed 40-byte opaque width and a wrapped lock key, written in that order
 * inside a length-prefixed XDR record. Decoding reads each field only while the read position is
 * still before the record's end, so a shorter record leaves later fields at their prior values.
 * Any bytes past the known fields are skipped.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class LockKeyBlob implements XDRType, SYMbolAPIConstants {

    public LockKeyBlob(LockKeyBlob blob) {
        passPhrase = blob.passPhrase;
        lockKey = blob.lockKey;
    }

    /**
     * Leaves passPhrase null; only the lock key gets a fresh object.
     */
    public LockKeyBlob() {
        lockKey = new WrappedLockKey();
    }

    public byte[] getPassPhrase() {
        return passPhrase;
    }

    public void setPassPhrase(byte[] passPhrase) {
        this.passPhrase = passPhrase;
    }

    public WrappedLockKey getLockKey() {
        return lockKey;
    }

    public void setLockKey(WrappedLockKey lockKey) {
        this.lockKey = lockKey;
    }

    public void xdrEncode(XDROutputStream stream) throws RPCError {
        int startPos = stream.prepareLength();
        stream.putFixedOpaque(passPhrase, 40);
        lockKey.xdrEncode(stream);
        stream.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream stream) throws RPCError {
        int end = stream.getInt() + stream.getPosition();
        if(stream.getPosition() < end) {
            passPhrase = stream.getFixedOpaque(40);
        }
        if(stream.getPosition() < end) {
            lockKey.xdrDecode(stream);
        }
        stream.skip(end - stream.getPosition());
    }

    private static final long serialVersionUID = 1L;
    private byte[] passPhrase;
    private WrappedLockKey lockKey;
}

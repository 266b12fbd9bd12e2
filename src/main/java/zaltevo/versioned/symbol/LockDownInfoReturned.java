/*
 * Carries a call result: a return code followed, only when that code's value is 1, by lock-down
 * details, serialized as one length-prefixed XDR record. Encoding writes the code first because
 * decoding reads it back to decide whether the details follow. When the code is anything else, no
 * details are written and, on decode, lockDownInfo keeps whatever it held. Decoding finishes by
 * skipping to the recorded end, leaving the stream at the record boundary.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class LockDownInfoReturned implements XDRType, SYMbolAPIConstants {
    public LockDownInfoReturned(){
        returnCode = new ReturnCode();
        lockDownInfo = new LockDownInfo();
    }
    /**
     * Copies references, so the copy shares the return code and details objects with the source.
     */
    public LockDownInfoReturned(LockDownInfoReturned returned) {
        returnCode = returned.returnCode;
        lockDownInfo = returned.lockDownInfo;
    }
    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    public LockDownInfo getLockDownInfo() {
        return lockDownInfo;
    }

    public void setLockDownInfo(LockDownInfo lockDownInfo) {
        this.lockDownInfo = lockDownInfo;
    }

    public void xdrEncode(XDROutputStream stream) throws RPCError {
        int startPos = stream.prepareLength();
        returnCode.xdrEncode(stream);
        switch(returnCode.getValue()) {
            case 1:
                lockDownInfo.xdrEncode(stream);
                break;
            default:
                break;
        }

        stream.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream stream) throws RPCError {
        // The prefix counts the bytes after itself, so adding the position just past it gives the
        // absolute end of this record.
        int end = stream.getInt() + stream.getPosition();
        returnCode.xdrDecode(stream);
        switch(returnCode.getValue()) {
            case 1:
                lockDownInfo.xdrDecode(stream);
                break;
            default:
                break;
        }

        stream.skip(end - stream.getPosition());
    }

    private static final long serialVersionUID = 1L;
    private ReturnCode returnCode;
    private LockDownInfo lockDownInfo;
}

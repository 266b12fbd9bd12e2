/*
 * Returns a return code and, only when its value is 1, a counted array of LongLivedOperation
 * entries, all framed as one length-prefixed XDR record. The array is written as a count followed
 * by each entry, and each entry carries its own length prefix, so a reader can bound its loop by
 * the record's end as well as by the count.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

import java.util.ArrayList;
import java.util.List;

public class LongLivedOpsProgressReturn implements XDRType, SYMbolAPIConstants {
    /**
     * The array stays null until set or decoded with a return code of 1.
     */
    public LongLivedOpsProgressReturn(){
        returnCode = new ReturnCode();
    }
    public LongLivedOpsProgressReturn(LongLivedOpsProgressReturn progressReturn) {
        returnCode = progressReturn.returnCode;
        longLivedOpsProgress = progressReturn.longLivedOpsProgress;
    }
    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    public LongLivedOperation[] getLongLivedOpsProgress() {
        return longLivedOpsProgress;
    }

    public void setLongLivedOpsProgress(LongLivedOperation[] longLivedOpsProgress) {
        this.longLivedOpsProgress = longLivedOpsProgress;
    }

    public void xdrEncode(XDROutputStream stream) throws RPCError {
        int startPos = stream.prepareLength();
        returnCode.xdrEncode(stream);
        switch(returnCode.getValue()) {
            case 1:
                // A null array is written as a count of 0, the same as an empty one.
                int count = longLivedOpsProgress == null?0:longLivedOpsProgress.length;
                stream.putInt(count);

                for(int i = 0; i < count; ++i) {
                    longLivedOpsProgress[i].xdrEncode(stream);
                }

                break;
            default:
                break;
        }

        stream.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream stream) throws RPCError {
        int end = stream.getInt() + stream.getPosition();
        returnCode.xdrDecode(stream);
        switch(returnCode.getValue()) {
            case 1:
                int count = stream.getInt();
                List<LongLivedOperation> ops = new ArrayList<LongLivedOperation>();

                // Stops at whichever comes first, the count or the record end, so a count larger
                // than the data, say 5 with only 2 entries present, yields an array of 2; a zero
                // or negative count gives an empty array.
                for(int i = 0; i < count && stream.getPosition() < end; ++i) {
                    LongLivedOperation op = new LongLivedOperation();
                    op.xdrDecode(stream);
                    ops.add(op);
                }

                longLivedOpsProgress = ops.toArray(new LongLivedOperation[ops.size()]);
                break;
            default:
                break;
        }

        stream.skip(end - stream.getPosition());
    }

    private static final long serialVersionUID = 1L;
    private ReturnCode returnCode;
    private LongLivedOperation[] longLivedOpsProgress;
}

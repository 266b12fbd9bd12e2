/*
 * Identifies a mirror group and the recovery failure indication to clear on it. Both are written
 * or read as a length-prefixed XDR body, reference first and indication second.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorGroupFaultIndicationClearDescriptor implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;

    private AsyncMirrorGroupRef mirrorGroup;
    /**
     * Starts as a new RecoveryFailureType, so a body holding only the group reference decodes to
     * that default unless the instance was reused.
     */
    private RecoveryFailureType indication;

    public AsyncMirrorGroupFaultIndicationClearDescriptor() {
        this.mirrorGroup = new AsyncMirrorGroupRef();
        this.indication = new RecoveryFailureType();
    }

    /**
     * Both nested objects are shared with the source rather than rebuilt, so decoding into the
     * copy also changes the original.
     */
    public AsyncMirrorGroupFaultIndicationClearDescriptor(AsyncMirrorGroupFaultIndicationClearDescriptor that) {
        this.mirrorGroup = that.mirrorGroup;
        this.indication = that.indication;
    }

    public AsyncMirrorGroupRef getMirrorGroup() {
        return mirrorGroup;
    }

    public void setMirrorGroup(AsyncMirrorGroupRef mirrorGroup) {
        this.mirrorGroup = mirrorGroup;
    }

    public RecoveryFailureType getIndication() {
        return indication;
    }

    public void setIndication(RecoveryFailureType indication) {
        this.indication = indication;
    }

    public void xdrEncode(XDROutputStream stream) throws RPCError {
        int start = stream.prepareLength();

        mirrorGroup.xdrEncode(stream);
        indication.xdrEncode(stream);

        stream.setLength(start);
    }

    public void xdrDecode(XDRInputStream stream) throws RPCError {
        int length = stream.getInt();
        int endpos = length + stream.getPosition();

        if (stream.getPosition() < endpos)
            mirrorGroup.xdrDecode(stream);

        if (stream.getPosition() < endpos)
            indication.xdrDecode(stream);

        // Moves to endpos however many of the two fields were read, keeping the stream aligned for
        // the next value.
        stream.skip(endpos - stream.getPosition());
    }
}

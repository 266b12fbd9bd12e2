/*
 * Pairs a mirror member reference with a recovery failure type and converts the pair to and from a
 * length-framed XDR structure. Encoding writes member then indication. Decoding reads them in that
 * order while bytes remain in the frame, then skips to the frame's end.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorGroupMemberFaultIndicationClearDescriptor implements XDRType, SYMbolAPIConstants {
    // for serialization
    private static final long serialVersionUID = 1L;

    private AsyncMirrorGroupMemberRef member;
    private RecoveryFailureType       indication;

    // Constructors

    public AsyncMirrorGroupMemberFaultIndicationClearDescriptor() {

        // Both parts are created here so xdrDecode can fill them in place. xdrEncode also needs
        // both to be non-null.
        member    = new AsyncMirrorGroupMemberRef();
        indication = new RecoveryFailureType();
    }

    /**
     * Shallow copy: both objects share the same member and indication instances.
     */
    public AsyncMirrorGroupMemberFaultIndicationClearDescriptor(AsyncMirrorGroupMemberFaultIndicationClearDescriptor other) {

        member    = other.member;
        indication = other.indication;
    }

    // Accessors

    public AsyncMirrorGroupMemberRef getMember() {
        return member;
    }
    public void setMember(AsyncMirrorGroupMemberRef member) {
        this.member = member;
    }
    public RecoveryFailureType getIndication() {
        return indication;
    }
    public void setIndication(RecoveryFailureType indication) {
        this.indication = indication;
    }


    // XDRType interface

    public void xdrEncode(XDROutputStream out) throws RPCError {
        int position = out.prepareLength();

        // member
        member.xdrEncode(out);

        // indication
        indication.xdrEncode(out);

        out.setLength(position);
    }

    /**
     * If the frame ends before indication, that field keeps its current value. Any bytes after the
     * last field read are skipped, which leaves the stream at the next structure.
     */
    public void xdrDecode(XDRInputStream in) throws RPCError {
        int length = in.getInt();
        int endPos = in.getPosition() + length;

        // member
        if (in.getPosition() < endPos) {
            member.xdrDecode(in);
        }

        // indication
        if (in.getPosition() < endPos) {
            indication.xdrDecode(in);
        }

        // skip to end of structure
        in.skip(endPos - in.getPosition());
    }
}

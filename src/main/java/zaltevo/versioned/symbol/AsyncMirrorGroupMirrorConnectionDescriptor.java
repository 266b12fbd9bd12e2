/*
 * Describes how a mirror connection is made, as a type code plus the matching target data, and
 * converts it to and from a length-framed XDR structure. The type is always encoded first. It then
 * selects which one of the two target fields follows, much like an XDR union. Decoding reads the
 * type, decodes only the chosen target, then skips to the end of the frame.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorGroupMirrorConnectionDescriptor implements XDRType, SYMbolAPIConstants{
    // for serialization
    private static final long serialVersionUID = 1L;

    private AsyncMirrorGroupConnectionCandidateType candidateType;
    private ScsiNodeRef                             existingRemoteTarget;
    private RemoteTargetCreationDescriptor          newRemoteTarget;

    // Constructors

    public AsyncMirrorGroupMirrorConnectionDescriptor() {

        // All three parts are created so xdrDecode can fill whichever target the decoded type
        // selects.
        candidateType        = new AsyncMirrorGroupConnectionCandidateType();
        existingRemoteTarget = new ScsiNodeRef();
        newRemoteTarget      = new RemoteTargetCreationDescriptor();
    }

    /**
     * Shallow copy: the type and both target objects are shared with the source.
     */
    public AsyncMirrorGroupMirrorConnectionDescriptor(AsyncMirrorGroupMirrorConnectionDescriptor other) {

        candidateType        = other.candidateType;
        existingRemoteTarget = other.existingRemoteTarget;
        newRemoteTarget      = other.newRemoteTarget;
    }

    // Accessors

    public AsyncMirrorGroupConnectionCandidateType getCandidateType() {
        return candidateType;
    }
    public void setCandidateType(AsyncMirrorGroupConnectionCandidateType candidateType) {
        this.candidateType = candidateType;
    }
    public ScsiNodeRef getExistingRemoteTarget() {
        return existingRemoteTarget;
    }
    public void setExistingRemoteTarget(ScsiNodeRef existingRemoteTarget) {
        this.existingRemoteTarget = existingRemoteTarget;
    }
    public RemoteTargetCreationDescriptor getNewRemoteTarget() {
        return newRemoteTarget;
    }
    public void setNewRemoteTarget(RemoteTargetCreationDescriptor newRemoteTarget) {
        this.newRemoteTarget = newRemoteTarget;
    }


    // XDRType interface

    public void xdrEncode(XDROutputStream out) throws RPCError {
        int position = out.prepareLength();

        // candidateType
        candidateType.xdrEncode(out);

        // Only the target matching the type is written, and the other field is left out of the
        // encoding entirely.
        switch (candidateType.getValue()) {

        // existingRemoteTarget
        case AsyncMirrorGroupConnectionCandidateType.ASYNC_MIRROR_CONNECTION_EXISTING_REMOTE_TARGET:
            existingRemoteTarget.xdrEncode(out);
            break;

        // newRemoteTarget
        case AsyncMirrorGroupConnectionCandidateType.ASYNC_MIRROR_CONNECTION_NEW_REMOTE_TARGET:
            newRemoteTarget.xdrEncode(out);
            break;

        // Any other type code writes only the type, so the frame then holds just that value.
        default:
            break;
        }

        out.setLength(position);
    }

    public void xdrDecode(XDRInputStream in) throws RPCError {
        // Unlike the other fields here, candidateType is decoded without first checking endPos.
        int length = in.getInt();
        int endPos = in.getPosition() + length;

        // candidateType
        candidateType.xdrDecode(in);

        // The decoded type picks the target to fill. The target not chosen keeps its previous
        // contents, which may come from a constructor or an earlier decode.
        switch (candidateType.getValue()) {

        // existingRemoteTarget
        case AsyncMirrorGroupConnectionCandidateType.ASYNC_MIRROR_CONNECTION_EXISTING_REMOTE_TARGET:
            existingRemoteTarget.xdrDecode(in);
            break;

        // newRemoteTarget
        case AsyncMirrorGroupConnectionCandidateType.ASYNC_MIRROR_CONNECTION_NEW_REMOTE_TARGET:
            newRemoteTarget.xdrDecode(in);
            break;

        // An unrecognised type decodes no target, and the skip that follows moves past any bytes
        // left in the frame.
        default:
            break;
        }

        // skip to end of structure
        in.skip(endPos - in.getPosition());
    }
}

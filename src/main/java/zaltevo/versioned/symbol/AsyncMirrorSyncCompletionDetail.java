/*
 * Encodes a sync completion type, followed by a termination reason only for the terminated type,
 * all inside one length-prefixed frame. xdrDecode reads the type first and uses it to decide
 * whether a reason follows, so the switches in encode and decode must stay the same.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorSyncCompletionDetail implements XDRType, SYMbolAPIConstants {

    private static final long serialVersionUID = 1L;

    private AsyncMirrorSyncCompletionType completionType;
    private AsyncMirrorSyncTerminationReason terminationReason;

    // Constructor

    public AsyncMirrorSyncCompletionDetail() {
        completionType = new AsyncMirrorSyncCompletionType();
        // Built eagerly so the marshalling calls below never meet a null field.
        terminationReason = new AsyncMirrorSyncTerminationReason();
    }

    public AsyncMirrorSyncCompletionDetail(AsyncMirrorSyncCompletionDetail that) {
        this.completionType = that.completionType;
        this.terminationReason = that.terminationReason;
    }

    // Accessors

    public AsyncMirrorSyncCompletionType getCompletionType() {
        return completionType;
    }

    public void setCompletionType(AsyncMirrorSyncCompletionType completionType) {
        this.completionType = completionType;
    }

    public AsyncMirrorSyncTerminationReason getTerminationReason() {
        return terminationReason;
    }

    public void setTerminationReason(AsyncMirrorSyncTerminationReason terminationReason) {
        this.terminationReason = terminationReason;
    }

    // Marshall Methods

    public void xdrEncode(XDROutputStream xdr) throws RPCError {
        int start = xdr.prepareLength();
        completionType.xdrEncode(xdr);
        // Only ASYNC_MIRROR_SYNC_COMPLETION_TERMINATED, value 1, carries a reason; for OK or
        // UNKNOWN the reason object is not written even if it was set.
        switch (completionType.getValue()) {
        case AsyncMirrorSyncCompletionType.ASYNC_MIRROR_SYNC_COMPLETION_TERMINATED:
            terminationReason.xdrEncode(xdr);
            break;
        default:
            break;
        }
        xdr.setLength(start);
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError {
        int endDecode = xdr.getInt();
        endDecode += xdr.getPosition();
        completionType.xdrDecode(xdr);
        // When the decoded type is not terminated, terminationReason keeps its earlier value
        // rather than being reset, so read it only after checking the type.
        switch (completionType.getValue()) {
        case AsyncMirrorSyncCompletionType.ASYNC_MIRROR_SYNC_COMPLETION_TERMINATED:
            terminationReason.xdrDecode(xdr);
            break;
        default:
            break;
        }
        xdr.skip(endDecode - xdr.getPosition());
    }

}

/*
 * Reports sync progress for one mirror member: percent complete, time to completion, synced bytes,
 * the member reference and tracked bytes. All five are carried as a length-framed XDR structure.
 * xdrEncode writes them in declaration order between prepareLength and setLength. xdrDecode reads
 * them back in that order while bytes remain in the frame, then skips any leftover bytes.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorGroupMemberSyncProgress implements XDRType, SYMbolAPIConstants {
    // for serialization
    private static final long serialVersionUID = 1L;

    private int                       percentComplete;
    private int                       timeToCompletion;
    private long                      syncBytes;
    private AsyncMirrorGroupMemberRef mirrorRef;
    /**
     * Last in the encoding order, so it is the first field dropped when a shorter frame is
     * decoded.
     */
    private long                      trackingBytes;

    // Constructors

    public AsyncMirrorGroupMemberSyncProgress() {

        // Created here so xdrDecode can decode into it in place. It must stay non-null for
        // xdrEncode.
        mirrorRef    = new AsyncMirrorGroupMemberRef();
    }

    /**
     * Shallow copy: mirrorRef is the same object in the copy and the source.
     */
    public AsyncMirrorGroupMemberSyncProgress(AsyncMirrorGroupMemberSyncProgress other) {

        percentComplete        = other.percentComplete;
        timeToCompletion       = other.timeToCompletion;
        syncBytes              = other.syncBytes;
        mirrorRef              = other.mirrorRef;
        trackingBytes          = other.trackingBytes;
    }

    // Accessors

    public int getPercentComplete() {
        return percentComplete;
    }
    public void setPercentComplete(int percentComplete) {
        this.percentComplete = percentComplete;
    }
    public int getTimeToCompletion() {
        return timeToCompletion;
    }
    public void setTimeToCompletion(int timeToCompletion) {
        this.timeToCompletion = timeToCompletion;
    }
    public long getSyncBytes() {
        return syncBytes;
    }
    public void setSyncBytes(long syncBytes) {
        this.syncBytes = syncBytes;
    }
    public AsyncMirrorGroupMemberRef getMirrorRef() {
        return mirrorRef;
    }
    public void setMirrorRef(AsyncMirrorGroupMemberRef mirrorRef) {
        this.mirrorRef = mirrorRef;
    }
    public long getTrackingBytes() {
        return trackingBytes;
    }
    public void setTrackingBytes(long trackingBytes) {
        this.trackingBytes = trackingBytes;
    }


    // XDRType interface

    public void xdrEncode(XDROutputStream out) throws RPCError {
        // Position passed to setLength after trackingBytes is written. It supplies the frame
        // length that xdrDecode reads first.
        int position = out.prepareLength();

        // percentComplete
        out.putInt(percentComplete);

        // timeToCompletion
        out.putInt(timeToCompletion);

        // syncBytes
        out.putLong(syncBytes);

        // mirrorRef
        mirrorRef.xdrEncode(out);

        // trackingBytes
        out.putLong(trackingBytes);

        out.setLength(position);
    }

    public void xdrDecode(XDRInputStream in) throws RPCError {
        // Example: a length of 16 covers percentComplete (4 bytes), timeToCompletion (4) and
        // syncBytes (8). At that point the position equals endPos, so mirrorRef and trackingBytes
        // keep their current values.
        int length = in.getInt();
        int endPos = in.getPosition() + length;

        // percentComplete
        if (in.getPosition() < endPos) {
            percentComplete = in.getInt();
        }

        // timeToCompletion
        if (in.getPosition() < endPos) {
            timeToCompletion = in.getInt();
        }

        // syncBytes
        if (in.getPosition() < endPos) {
            syncBytes = in.getLong();
        }

        // mirrorRef
        if (in.getPosition() < endPos) {
            mirrorRef.xdrDecode(in);
        }

        // trackingBytes
        if (in.getPosition() < endPos) {
            trackingBytes = in.getLong();
        }

        // skip to end of structure
        in.skip(endPos - in.getPosition());
    }
}

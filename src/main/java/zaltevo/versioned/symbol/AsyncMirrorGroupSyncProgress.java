/*
 * Holds one group's sync progress figures and an array of per-member progress entries, and
 * converts them to and from an XDR stream. xdrEncode writes them as one length-prefixed record in
 * a fixed field order. xdrDecode reads that prefix to find where the record ends, reads each field
 * only while bytes remain, then skips whatever is left. Shorter or longer encodings of the record
 * therefore still leave the stream positioned correctly. The group reference and each member entry
 * encode and decode themselves through the same two calls.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Synchronization progress information for an async mirror group
 * and its members.
 */

public class AsyncMirrorGroupSyncProgress implements XDRType, SYMbolAPIConstants
{
	private static final long serialVersionUID = 1L;
	private int groupPercentComplete;
	private int groupTimeToCompletion;
	private long groupSyncBytes;
	/**
	 * Starts non-null so xdrDecode can fill it in place and a freshly built instance can be
	 * encoded.
	 */
	private AsyncMirrorGroupRef groupRef = new AsyncMirrorGroupRef();
	private AsyncMirrorGroupMemberSyncProgress[] memberProgress;
	private long groupTrackingBytes;
    
    public AsyncMirrorGroupSyncProgress() {}
    
    /**
     * Copies the field values, but groupRef and the memberProgress array are shared with other,
     * not cloned, so changing an element through one instance shows in the other.
     */
    public AsyncMirrorGroupSyncProgress(AsyncMirrorGroupSyncProgress other) {
        groupPercentComplete = other.groupPercentComplete;
        groupTimeToCompletion = other.groupTimeToCompletion;
        groupSyncBytes = other.groupSyncBytes;
        groupRef = other.groupRef;
        memberProgress = other.memberProgress;
        groupTrackingBytes = other.groupTrackingBytes;
    }
    
    public int getGroupPercentComplete() {
        return this.groupPercentComplete;
    }
    
    public void setGroupPercentComplete(int val) {
        this.groupPercentComplete = val;
    }
    
    public int getGroupTimeToCompletion() {
        return this.groupTimeToCompletion;
    }
    
    public void setGroupTimeToCompletion(int val) {
        this.groupTimeToCompletion = val;
    }
    
    public long getGroupSyncBytes() {
        return this.groupSyncBytes;
    }
    
    public void setGroupSyncBytes(long val) {
        this.groupSyncBytes = val;
    }
    
    public AsyncMirrorGroupRef getGroupRef() {
        return this.groupRef;
    }
    
    public void setGroupRef(AsyncMirrorGroupRef val) {
        this.groupRef = val;
    }
    
    public AsyncMirrorGroupMemberSyncProgress[] getMemberProgress() {
        return this.memberProgress;
    }
    
    public void setMemberProgress(AsyncMirrorGroupMemberSyncProgress[] val) {
        this.memberProgress = val;
    }
    
    public long getGroupTrackingBytes() {
        return this.groupTrackingBytes;
    }
    
    public void setGroupTrackingBytes(long val) {
        this.groupTrackingBytes = val;
    }
    
    public void xdrEncode(XDROutputStream xdr) throws RPCError  {
        int lengthMark=xdr.prepareLength();
        xdr.putInt(this.groupPercentComplete);
        xdr.putInt(this.groupTimeToCompletion);
        xdr.putLong(this.groupSyncBytes);
        this.groupRef.xdrEncode(xdr);
        // A null array is written as count 0, so it decodes back as an empty array rather than
        // null.
        int count = 0;
        if(this.memberProgress != null) {
            count = this.memberProgress.length;
        }
        xdr.putInt(count);
        for(int i=0; i < count; i++) {
            this.memberProgress[i].xdrEncode(xdr);
        }
        xdr.putLong(this.groupTrackingBytes);
        xdr.setLength(lengthMark);
    }
    
    public void xdrDecode(XDRInputStream xdr) throws RPCError {
        // end position of this structure, from its length prefix
        int end=xdr.getInt();
        // end becomes the absolute stream position just past this record: a prefix of 40 read
        // leaving the stream at 104 gives end 144.
        end+=xdr.getPosition();
        // Each field is read only if the record still has bytes; fields absent from a shorter
        // encoding keep whatever value this object already held.
        if(xdr.getPosition()<end) {
            this.groupPercentComplete = xdr.getInt();
        }
        if(xdr.getPosition()<end) {
            this.groupTimeToCompletion = xdr.getInt();
        }
        if(xdr.getPosition()<end) {
            this.groupSyncBytes = xdr.getLong();
        }
        if(xdr.getPosition()<end) {
            this.groupRef.xdrDecode(xdr);
        }
        if(xdr.getPosition()<end) {
            int count=xdr.getInt();
            // Rejects a negative count or one above the remaining bytes divided by 4, treating
            // each element as taking at least 4 bytes; with 40 bytes left the limit is 10.
            if(count < 0 || count > (end-xdr.getPosition())/4) {
                throw new IllegalArgumentException("invalid element count: " + count);
            }
            this.memberProgress = new AsyncMirrorGroupMemberSyncProgress[count];
            for(int i=0; i < count; i++) {
                this.memberProgress[i] = new AsyncMirrorGroupMemberSyncProgress();
                this.memberProgress[i].xdrDecode(xdr);
            }
        }
        if(xdr.getPosition()<end) {
            this.groupTrackingBytes = xdr.getLong();
        }
        // Skips any bytes the reads above left unconsumed, so the stream sits at the start of
        // whatever follows this record.
        xdr.skip(end-xdr.getPosition());
    }
    
}

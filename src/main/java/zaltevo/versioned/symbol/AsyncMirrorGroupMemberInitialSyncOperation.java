/*
 * Records initial-sync progress for one mirror member: percent complete, time to completion,
 * synced byte count and the member reference. These are carried as a length-framed XDR structure.
 * xdrEncode writes them in field order between prepareLength and setLength. xdrDecode reads them
 * back in that order only while bytes remain in the frame, then skips whatever is left.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorGroupMemberInitialSyncOperation implements XDRType, SYMbolAPIConstants {

    /** for serialization */
    private static final long serialVersionUID = 1L;
    
    private int percentComplete;
    private int timeToCompletion;
    /**
     * Written and read as an XDR hyper of 8 bytes, unlike the two 4-byte int fields before it.
     */
    private long syncBytes;
    private AsyncMirrorGroupMemberRef mirrorMemberRef;
    
    /**
     * Constructor.
     */
    public AsyncMirrorGroupMemberInitialSyncOperation() {
        super();
        // Created here so xdrDecode can decode into it in place and xdrEncode has a non-null
        // object to encode.
        mirrorMemberRef = new AsyncMirrorGroupMemberRef();
    }

    /** 
     * Copy constructor. 
     * @param other the copy source
     */
    public AsyncMirrorGroupMemberInitialSyncOperation(AsyncMirrorGroupMemberInitialSyncOperation other) {
        percentComplete = other.percentComplete;
        timeToCompletion = other.timeToCompletion;
        syncBytes = other.syncBytes;
        mirrorMemberRef = other.mirrorMemberRef;
    }
    
    /** @return the percentComplete */
    public int getPercentComplete() {
        return percentComplete;
    }
    
    /** @param percentComplete the percentComplete to set */
    public void setPercentComplete(int percentComplete) {
        this.percentComplete = percentComplete;
    }
    
    /** @return the timeToCompletion */
    public int getTimeToCompletion() {
        return timeToCompletion;
    }
    
    /** @param timeToCompletion the timeToCompletion to set */
    public void setTimeToCompletion(int timeToCompletion) {
        this.timeToCompletion = timeToCompletion;
    }
    
    /** @return the syncBytes */
    public long getSyncBytes() {
        return syncBytes;
    }
    
    /** @param syncBytes the syncBytes to set */
    public void setSyncBytes(long syncBytes) {
        this.syncBytes = syncBytes;
    }
    
    /** @return the mirrorMemberRef */
    public AsyncMirrorGroupMemberRef getMirrorMemberRef() {
        return mirrorMemberRef;
    }
    
    /** @param mirrorMemberRef the mirrorMemberRef to set */
    public void setMirrorMemberRef(AsyncMirrorGroupMemberRef mirrorMemberRef) {
        this.mirrorMemberRef = mirrorMemberRef;
    }

    /* (non-Javadoc)
     * @see zaltevo.versioned.jrpc.XDRType#xdrEncode(zaltevo.versioned.jrpc.XDROutputStream)
     */
    public void xdrEncode(XDROutputStream out) throws RPCError {
        // Position passed to setLength once the last field is written. It sets the length word
        // that xdrDecode reads first.
        final int position = out.prepareLength();

        // The write order here must match the read order in xdrDecode, because neither side tags
        // the fields.
        out.putInt(percentComplete);
        
        out.putInt(timeToCompletion);
        
        out.putLong(syncBytes);
        
        mirrorMemberRef.xdrEncode(out);
        
        out.setLength(position);
    }

    /* (non-Javadoc)
     * @see zaltevo.versioned.jrpc.XDRType#xdrDecode(zaltevo.versioned.jrpc.XDRInputStream)
     */
    public void xdrDecode(XDRInputStream in) throws RPCError {
        // Java evaluates operands left to right, so the length word is read before getPosition,
        // and endPos counts from just after that word. Example: a length of 8 lets the decoder
        // read percentComplete and timeToCompletion, reaching endPos. syncBytes and
        // mirrorMemberRef keep their prior values, and the final skip is 0.
        final int endPos = in.getInt() + in.getPosition();
        
        if (in.getPosition() < endPos) {
            percentComplete = in.getInt();
        }
        
        if (in.getPosition() < endPos) {
            timeToCompletion = in.getInt();
        }
        
        if (in.getPosition() < endPos) {
            syncBytes = in.getLong();
        }
        
        if (in.getPosition() < endPos) {
            mirrorMemberRef.xdrDecode(in);
        }
        
        // skip to end of structure
        in.skip(endPos - in.getPosition());
    }

}

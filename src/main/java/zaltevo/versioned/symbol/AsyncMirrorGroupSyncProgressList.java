/*
 * Wraps an array of group sync progress records as one length-prefixed XDR record: a count, then
 * each record, which encodes and decodes itself. Decoding bounds the count by the bytes left
 * before the record's end and skips whatever the elements leave unread.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * A list of async mirror group synchronization progress entries.
 */

public class AsyncMirrorGroupSyncProgressList implements XDRType, SYMbolAPIConstants
{
	private static final long serialVersionUID = 1L;
	private AsyncMirrorGroupSyncProgress[] syncProgress;
    
    public AsyncMirrorGroupSyncProgressList() {}
    
    public AsyncMirrorGroupSyncProgressList(AsyncMirrorGroupSyncProgressList other) {
        // Shares the array with other rather than copying it.
        syncProgress = other.syncProgress;
    }
    
    public AsyncMirrorGroupSyncProgress[] getSyncProgress() {
        return this.syncProgress;
    }
    
    public void setSyncProgress(AsyncMirrorGroupSyncProgress[] val) {
        this.syncProgress = val;
    }
    
    public void xdrEncode(XDROutputStream xdr) throws RPCError  {
        int lengthMark=xdr.prepareLength();
        int count = 0;
        if(this.syncProgress != null) {
            count = this.syncProgress.length;
        }
        xdr.putInt(count);
        for(int i=0; i < count; i++) {
            this.syncProgress[i].xdrEncode(xdr);
        }
        xdr.setLength(lengthMark);
    }
    
    public void xdrDecode(XDRInputStream xdr) throws RPCError {
        // end position of this structure, from its length prefix
        int end=xdr.getInt();
        end+=xdr.getPosition();
        // An empty record (prefix 0) leaves syncProgress untouched, which is null on a fresh
        // instance.
        if(xdr.getPosition()<end) {
            int count=xdr.getInt();
            // Each element begins with its own 4-byte XDR int length prefix, so more than (end -
            // position)/4 elements cannot fit; a count of 3 with 8 bytes left throws
            // IllegalArgumentException.
            if(count < 0 || count > (end-xdr.getPosition())/4) {
                throw new IllegalArgumentException("invalid element count: " + count);
            }
            this.syncProgress = new AsyncMirrorGroupSyncProgress[count];
            for(int i=0; i < count; i++) {
                this.syncProgress[i] = new AsyncMirrorGroupSyncProgress();
                this.syncProgress[i].xdrDecode(xdr);
            }
        }
        xdr.skip(end-xdr.getPosition());
    }
    
}

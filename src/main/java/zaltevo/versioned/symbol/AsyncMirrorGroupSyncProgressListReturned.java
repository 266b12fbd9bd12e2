/*
 * Pairs a return code with an optional progress list inside one length-prefixed record. The list
 * is on the wire only when the return code's value is 1. Encode and decode both switch on that
 * value, so writer and reader agree on the layout. Any unread tail of the record is skipped.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * This is a versioning construct.  It is used to
 * allow RPC api's that can return multiple different
 * data types.
 */

public class AsyncMirrorGroupSyncProgressListReturned implements XDRType, SYMbolAPIConstants
{
	private static final long serialVersionUID = 1L;
	/**
	 * Both members start non-null because decode fills them in place and encode calls the return
	 * code unconditionally.
	 */
	private ReturnCode returnCode = new ReturnCode();
	private AsyncMirrorGroupSyncProgressList progress = new AsyncMirrorGroupSyncProgressList();
    
    public AsyncMirrorGroupSyncProgressListReturned() {}
    
    public AsyncMirrorGroupSyncProgressListReturned(AsyncMirrorGroupSyncProgressListReturned other) {
        returnCode = other.returnCode;
        progress = other.progress;
    }
    
    public ReturnCode getReturnCode() {
        return this.returnCode;
    }
    
    public void setReturnCode(ReturnCode val) {
        this.returnCode = val;
    }
    
    public AsyncMirrorGroupSyncProgressList getProgress() {
        return this.progress;
    }
    
    public void setProgress(AsyncMirrorGroupSyncProgressList val) {
        this.progress = val;
    }
    
    public void xdrEncode(XDROutputStream xdr) throws RPCError  {
        int lengthMark=xdr.prepareLength();
        this.returnCode.xdrEncode(xdr);
        switch(this.returnCode.getValue()) {
        case 1:
            this.progress.xdrEncode(xdr);
            break;
        }
        xdr.setLength(lengthMark);
    }
    
    public void xdrDecode(XDRInputStream xdr) throws RPCError {
        // end position of this structure, from its length prefix
        int end=xdr.getInt();
        end+=xdr.getPosition();
        this.returnCode.xdrDecode(xdr);
        // Unlike the fields in the other records, the return code is read without checking the end
        // position; for any value other than 1 the progress object keeps its prior contents.
        switch(this.returnCode.getValue()) {
        case 1:
            this.progress.xdrDecode(xdr);
            break;
        }
        xdr.skip(end-xdr.getPosition());
    }
    
}

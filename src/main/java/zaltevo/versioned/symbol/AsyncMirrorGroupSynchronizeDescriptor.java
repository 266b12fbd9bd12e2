/*
 * Carries a group reference and one flag as a length-prefixed XDR record. The reference encodes
 * itself first, then the boolean. Decoding reads them in that order while bytes remain before the
 * record's end.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * A synchronization request descriptor.
 */

public class AsyncMirrorGroupSynchronizeDescriptor implements XDRType, SYMbolAPIConstants
{
	private static final long serialVersionUID = 1L;
	private AsyncMirrorGroupRef groupRef = new AsyncMirrorGroupRef();
	private boolean deleteRecoveryPointIfNecessary;
    
    public AsyncMirrorGroupSynchronizeDescriptor() {}
    
    /**
     * Shares groupRef with other rather than copying it.
     */
    public AsyncMirrorGroupSynchronizeDescriptor(AsyncMirrorGroupSynchronizeDescriptor other) {
        groupRef = other.groupRef;
        deleteRecoveryPointIfNecessary = other.deleteRecoveryPointIfNecessary;
    }
    
    public AsyncMirrorGroupRef getGroupRef() {
        return this.groupRef;
    }
    
    public void setGroupRef(AsyncMirrorGroupRef val) {
        this.groupRef = val;
    }
    
    public boolean getDeleteRecoveryPointIfNecessary() {
        return this.deleteRecoveryPointIfNecessary;
    }
    
    public void setDeleteRecoveryPointIfNecessary(boolean val) {
        this.deleteRecoveryPointIfNecessary = val;
    }
    
    public void xdrEncode(XDROutputStream xdr) throws RPCError  {
        int lengthMark=xdr.prepareLength();
        this.groupRef.xdrEncode(xdr);
        // Written after groupRef; xdrDecode reads by position alone, so swapping these two calls
        // would break decoding.
        xdr.putBoolean(this.deleteRecoveryPointIfNecessary);
        xdr.setLength(lengthMark);
    }
    
    public void xdrDecode(XDRInputStream xdr) throws RPCError {
        // end position of this structure, from its length prefix
        int end=xdr.getInt();
        end+=xdr.getPosition();
        if(xdr.getPosition()<end) {
            this.groupRef.xdrDecode(xdr);
        }
        // If the record ends right after the group reference, the flag keeps its current value,
        // which is false on a fresh instance.
        if(xdr.getPosition()<end) {
            this.deleteRecoveryPointIfNecessary = xdr.getBoolean();
        }
        // Skips any unread bytes so the stream stays aligned for the next record.
        xdr.skip(end-xdr.getPosition());
    }
    
}

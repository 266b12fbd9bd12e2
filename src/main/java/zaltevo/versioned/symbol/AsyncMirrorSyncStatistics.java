/*
 * Carries a mirror member reference and an array of sync statistics samples in one length-prefixed
 * frame. The reference is written first, then a sample count and each sample's own encoding.
 * xdrDecode reads them back in that order and checks the frame end before each part.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorSyncStatistics implements XDRType, SYMbolAPIConstants {

    private static final long serialVersionUID = 1L;

    private AsyncMirrorGroupMemberRef  memberRef;
    private AsyncMirrorSyncStatisticsSample[] syncStatisticsSamples;

     // Constructor 

    public AsyncMirrorSyncStatistics() {
        memberRef = new AsyncMirrorGroupMemberRef(); 
    }

    public AsyncMirrorSyncStatistics(AsyncMirrorSyncStatistics that) { 
        this.memberRef      = that.memberRef; 
        // Shallow copy: the member reference and the sample array are shared with the source
        // object.
        this.syncStatisticsSamples = that.syncStatisticsSamples;
    }

    // Accessors 

    public AsyncMirrorGroupMemberRef getMemberRef() { 
        return memberRef; 
    }

    public void setMemberRef(AsyncMirrorGroupMemberRef memberRef) { 
        this.memberRef = memberRef; 
    }

    public AsyncMirrorSyncStatisticsSample[] getSyncStatisticsSamples() {
        return syncStatisticsSamples;
    }

    public void setSyncStatisticsSamples(AsyncMirrorSyncStatisticsSample[] syncStatisticsSamples) {
        this.syncStatisticsSamples = syncStatisticsSamples;
    }

    // Marshall Methods 

    public void xdrEncode(XDROutputStream xdr) throws RPCError {
        int start = xdr.prepareLength(); 
        memberRef.xdrEncode(xdr);
        // A null sample array is sent as a count of zero and comes back as an empty array.
        int len = syncStatisticsSamples == null ? 0 : syncStatisticsSamples.length;
        xdr.putInt(len);
        for (int ii=0; ii<len; ++ii) {
            syncStatisticsSamples[ii].xdrEncode(xdr);
        }
        xdr.setLength(start); 
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError {
        int endDecode = xdr.getInt(); 
        endDecode += xdr.getPosition();
        if (xdr.getPosition() < endDecode) {
            memberRef.xdrDecode(xdr);
        }
        // If the frame ends after the member reference, the sample array keeps its previous
        // contents, which is null for a fresh object.
        if (xdr.getPosition() < endDecode) {
            int len = xdr.getInt();
            // Each sample begins with a four-byte length word, so a negative count, or one above
            // the remaining bytes divided by four, is rejected; 20 remaining bytes allow at most 5
            // samples.
            if (len < 0 || len > (endDecode - xdr.getPosition()) / 4) {
                throw new IllegalArgumentException("Array length out of range: " + len);
            }
            syncStatisticsSamples = new AsyncMirrorSyncStatisticsSample[len];
            for (int ii=0; ii<len; ++ii) {
                syncStatisticsSamples[ii] = new AsyncMirrorSyncStatisticsSample();
                syncStatisticsSamples[ii].xdrDecode(xdr);
            }
        }
        xdr.skip(endDecode - xdr.getPosition()); 
    }

}

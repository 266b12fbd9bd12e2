/*
 * Frames an array of per-member sync statistics as a count followed by each entry's own encoding,
 * and rebuilds the array from that count on decode.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorSyncStatisticsList implements XDRType, SYMbolAPIConstants {

    private static final long serialVersionUID = 1L;

    private AsyncMirrorSyncStatistics[] syncStats;

     // Constructor 

    public AsyncMirrorSyncStatisticsList() {
 
    }

    public AsyncMirrorSyncStatisticsList(AsyncMirrorSyncStatisticsList that) { 
        this.syncStats = that.syncStats; 
    }

    // Accessors 

    public AsyncMirrorSyncStatistics[] getSyncStats() {
        return syncStats;
    }

    public void setSyncStats(AsyncMirrorSyncStatistics[] syncStats) {
        this.syncStats = syncStats;
    }

    // Marshall Methods 

    public void xdrEncode(XDROutputStream xdr) throws RPCError {
        int start = xdr.prepareLength(); 
        // A null array is encoded as zero entries.
        int len = syncStats == null ? 0 : syncStats.length;
        xdr.putInt(len);
        for (int ii=0; ii<len; ++ii) {
            syncStats[ii].xdrEncode(xdr);
        }
        xdr.setLength(start); 
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError {
        int endDecode = xdr.getInt(); 
        endDecode += xdr.getPosition();
        // With an empty frame nothing is read and syncStats stays as it was.
        if (xdr.getPosition() < endDecode) {
            int len = xdr.getInt();
            // Caps the count at the remaining frame bytes divided by four, since every entry
            // starts with its own length word; 12 bytes left allow 3 entries, and a negative or
            // larger count throws.
            if (len < 0 || len > (endDecode - xdr.getPosition()) / 4) {
                throw new IllegalArgumentException("Array length out of range: " + len);
            }
            syncStats = new AsyncMirrorSyncStatistics[len];
            for (int ii=0; ii<len; ++ii) {
                // Each entry is a new object, so decoded entries share no nested state with
                // earlier arrays.
                syncStats[ii] = new AsyncMirrorSyncStatistics();
                syncStats[ii].xdrDecode(xdr);
            }
        }
        xdr.skip(endDecode - xdr.getPosition()); 
    }

}

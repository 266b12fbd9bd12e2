/*
 * Pairs a return code with a sync statistics list, sending the list only when the code's value is
 * 1 and reading it back under the same rule.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorSyncStatisticsListReturned implements XDRType, SYMbolAPIConstants {

    private static final long serialVersionUID = 1L;
 
    private ReturnCode                returnCode;
    private AsyncMirrorSyncStatisticsList syncStats;

     // Constructor 

    public AsyncMirrorSyncStatisticsListReturned() {
        returnCode = new ReturnCode(); 
        // Both parts are created here so the marshalling methods can use them without null checks.
        syncStats = new AsyncMirrorSyncStatisticsList(); 
    }

    public AsyncMirrorSyncStatisticsListReturned(AsyncMirrorSyncStatisticsListReturned that) {
        this.returnCode = that.returnCode;
        this.syncStats = that.syncStats;
    }

    // Accessors 

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    public AsyncMirrorSyncStatisticsList getSyncStats() {
        return syncStats;
    }

    public void setSyncStats(AsyncMirrorSyncStatisticsList syncStats) {
        this.syncStats = syncStats;
    }
 
    // Marshall Methods 

    public void xdrEncode(XDROutputStream xdr) throws RPCError {
        int start = xdr.prepareLength(); 
        returnCode.xdrEncode(xdr); 
        // Any code other than 1 leaves the list out of the frame entirely.
        switch (returnCode.getValue()) { 
        case 1:
            syncStats.xdrEncode(xdr);
            break;
        default:
            break;
        }
        xdr.setLength(start); 
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError {
        int endDecode = xdr.getInt(); 
        endDecode += xdr.getPosition();
        // Read without a position check because the switch that follows depends on it.
        returnCode.xdrDecode(xdr); 
        switch (returnCode.getValue()) { 
        case 1:
            syncStats.xdrDecode(xdr);
            break;
        default:
            break;
        }
        // For other codes syncStats is not touched, so it may still hold data from an earlier
        // decode.
        xdr.skip(endDecode - xdr.getPosition()); 
    }

}

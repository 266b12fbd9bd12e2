/*
 * Records one set of flash cache analytics figures: two int fields (cache size and hit percentage)
 * and six long counters for base and flash cache reads, writes and latencies. It serialises them
 * in declaration order inside a length-framed XDR body. It reads them back in the same order, with
 * each read guarded by the end of the body.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class FlashCacheAnalyticsItem implements XDRType, SYMbolAPIConstants {

    private static final long serialVersionUID = 1L;

    private int cacheSize;
    private int cacheHitPct;
    private long totalBaseWrites;
    private long totalBaseWriteLatency;
    private long totalBaseReadLatency;
    private long totalBaseReads;
    private long totalFlashCacheReads;
    private long totalFlashCacheReadLatency;

    public FlashCacheAnalyticsItem() {
    }

    /**
     * A plain field-by-field copy; all fields are primitives, so the copy is independent of the
     * source.
     */
    public FlashCacheAnalyticsItem(FlashCacheAnalyticsItem org) {
        cacheSize = org.cacheSize;
        cacheHitPct = org.cacheHitPct;
        totalBaseWrites = org.totalBaseWrites;
        totalBaseWriteLatency = org.totalBaseWriteLatency;
        totalBaseReadLatency = org.totalBaseReadLatency;
        totalBaseReads = org.totalBaseReads;
        totalFlashCacheReads = org.totalFlashCacheReads;
        totalFlashCacheReadLatency = org.totalFlashCacheReadLatency;
    }

    public int getCacheSize() {
        return cacheSize;
    };

    public void setCacheSize(int cacheSize) {
        this.cacheSize = cacheSize;
    }

    public int getCacheHitPct() {
        return cacheHitPct;
    };

    public void setCacheHitPct(int cacheHitPct) {
        this.cacheHitPct = cacheHitPct;
    }

    public long getTotalBaseWrites() {
        return totalBaseWrites;
    };

    public void setTotalBaseWrites(long totalBaseWrites) {
        this.totalBaseWrites = totalBaseWrites;
    }

    public long getTotalBaseWriteLatency() {
        return totalBaseWriteLatency;
    };

    public void setTotalBaseWriteLatency(long totalBaseWriteLatency) {
        this.totalBaseWriteLatency = totalBaseWriteLatency;
    }

    public long getTotalBaseReadLatency() {
        return totalBaseReadLatency;
    };

    public void setTotalBaseReadLatency(long totalBaseReadLatency) {
        this.totalBaseReadLatency = totalBaseReadLatency;
    }

    public long getTotalBaseReads() {
        return totalBaseReads;
    };

    public void setTotalBaseReads(long totalBaseReads) {
        this.totalBaseReads = totalBaseReads;
    }

    public long getTotalFlashCacheReads() {
        return totalFlashCacheReads;
    };

    public void setTotalFlashCacheReads(long totalFlashCacheReads) {
        this.totalFlashCacheReads = totalFlashCacheReads;
    }

    public long getTotalFlashCacheReadLatency() {
        return totalFlashCacheReadLatency;
    };

    public void setTotalFlashCacheReadLatency(long totalFlashCacheReadLatency) {
        this.totalFlashCacheReadLatency = totalFlashCacheReadLatency;
    }

    public void xdrEncode(XDROutputStream xdrOut)
        throws RPCError {
        // prepareLength and setLength bracket the eight values so that a length precedes them;
        // xdrDecode reads that length first to find where the body ends.
        int xdrStart = xdrOut.prepareLength();

        // The order here defines the wire layout: two ints, then six longs. Reordering or
        // inserting a field breaks reading against peers that use the current order, unless new
        // fields are appended at the end.
        xdrOut.putInt(cacheSize);
        xdrOut.putInt(cacheHitPct);
        xdrOut.putLong(totalBaseWrites);
        xdrOut.putLong(totalBaseWriteLatency);
        xdrOut.putLong(totalBaseReadLatency);
        xdrOut.putLong(totalBaseReads);
        xdrOut.putLong(totalFlashCacheReads);
        xdrOut.putLong(totalFlashCacheReadLatency);

        xdrOut.setLength(xdrStart);
    }

    public void xdrDecode(XDRInputStream xdrIn)
        throws RPCError {
        // endPos is taken after the length int has been consumed, so it points to the first byte
        // past this record's body.
        int endPos = xdrIn.getInt() + xdrIn.getPosition();

        if (xdrIn.getPosition() < endPos) {
            cacheSize = xdrIn.getInt();
        }
        if (xdrIn.getPosition() < endPos) {
            cacheHitPct = xdrIn.getInt();
        }
        if (xdrIn.getPosition() < endPos) {
            // Example: a body holding only cacheSize and cacheHitPct fails this guard and every
            // later one, so the six long counters keep whatever values they had before decoding.
            totalBaseWrites = xdrIn.getLong();
        }
        if (xdrIn.getPosition() < endPos) {
            totalBaseWriteLatency = xdrIn.getLong();
        }
        if (xdrIn.getPosition() < endPos) {
            totalBaseReadLatency = xdrIn.getLong();
        }
        if (xdrIn.getPosition() < endPos) {
            totalBaseReads = xdrIn.getLong();
        }
        if (xdrIn.getPosition() < endPos) {
            totalFlashCacheReads = xdrIn.getLong();
        }
        if (xdrIn.getPosition() < endPos) {
            totalFlashCacheReadLatency = xdrIn.getLong();
        }

        // A body longer than the eight fields is skipped to its end so the following data stays
        // aligned; for an exact-length body the skip is zero.
        xdrIn.skip(endPos - xdrIn.getPosition());
    }
}

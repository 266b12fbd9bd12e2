/*
 * Holds a start and stop time, a variable list of FlashCacheAnalyticsItem records and one separate
 * item, and serialises them in that order inside a length-framed XDR body. On decode the list is
 * rebuilt as a new array, while realCacheAnalytics is filled in place.
 */
package zaltevo.versioned.symbol;

import java.util.ArrayList;
import java.util.List;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class FlashCacheAnalyticsData implements XDRType, SYMbolAPIConstants {

    private static final long serialVersionUID = 1L;

    private long startTime;
    private long stopTime;
    private FlashCacheAnalyticsItem [] analytics;
    /**
     * Created up front so xdrDecode can fill it directly; xdrEncode calls it without a null check.
     */
    private FlashCacheAnalyticsItem realCacheAnalytics = new FlashCacheAnalyticsItem();

    public FlashCacheAnalyticsData() {
    }

    public FlashCacheAnalyticsData(FlashCacheAnalyticsData org) {
        startTime = org.startTime;
        stopTime = org.stopTime;
        analytics = org.analytics;
        realCacheAnalytics = org.realCacheAnalytics;
    }

    public long getStartTime() {
        return startTime;
    };

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStopTime() {
        return stopTime;
    };

    public void setStopTime(long stopTime) {
        this.stopTime = stopTime;
    }

    public FlashCacheAnalyticsItem [] getAnalytics() {
        return analytics;
    };

    public void setAnalytics(FlashCacheAnalyticsItem [] analytics) {
        this.analytics = analytics;
    }

    public FlashCacheAnalyticsItem getRealCacheAnalytics() {
        return realCacheAnalytics;
    };

    public void setRealCacheAnalytics(FlashCacheAnalyticsItem realCacheAnalytics) {
        this.realCacheAnalytics = realCacheAnalytics;
    }

    public void xdrEncode(XDROutputStream xdrOut)
        throws RPCError {
        int xdrStart = xdrOut.prepareLength();

        xdrOut.putLong(startTime);
        xdrOut.putLong(stopTime);
        // A null list is sent as count 0 and comes back from decode as an empty array, not null.
        int analytics_size = analytics == null ? 0 : analytics.length;
        xdrOut.putInt(analytics_size);
        for (int i = 0; i < analytics_size; i++) {
            analytics[i].xdrEncode(xdrOut);
        }
        realCacheAnalytics.xdrEncode(xdrOut);

        xdrOut.setLength(xdrStart);
    }

    public void xdrDecode(XDRInputStream xdrIn)
        throws RPCError {
        int endPos = xdrIn.getInt() + xdrIn.getPosition();

        if (xdrIn.getPosition() < endPos) {
            startTime = xdrIn.getLong();
        }
        if (xdrIn.getPosition() < endPos) {
            stopTime = xdrIn.getLong();
        }
        if (xdrIn.getPosition() < endPos) {
            // The count and all its items are read together once the guard passes; the guard is
            // not checked again between items.
            int analytics_size = xdrIn.getInt();
            List<FlashCacheAnalyticsItem> items = new ArrayList<FlashCacheAnalyticsItem>();
            for (int i = 0; i < analytics_size; i++) {
                FlashCacheAnalyticsItem item = new FlashCacheAnalyticsItem();
                item.xdrDecode(xdrIn);
                items.add(item);
            }
            // The array is sized from the list, so its length equals the count read above; for
            // example, a count of 3 gives a 3-element array.
            analytics = items.toArray(new FlashCacheAnalyticsItem[items.size()]);
        }
        if (xdrIn.getPosition() < endPos) {
            // If the body ended right after the list, this item keeps its previous values.
            realCacheAnalytics.xdrDecode(xdrIn);
        }

        xdrIn.skip(endPos - xdrIn.getPosition());
    }
}

/*
 * Holds the outcome of a mirror group connectivity test as a tagged union, where the test type
 * decides which of two result objects goes on the wire. Encoding writes the type and then only the
 * latency results for a latency test, or only the bandwidth results for a bandwidth test, inside a
 * length-prefixed body. Decoding reads the type and the matching branch, then skips to the body's
 * end.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorGroupConnectivityTestResults implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;

    private AsyncMirrorGroupConnectivityTestType testType;
    private AsyncMirrorGroupLinkLatencyTestResults linkTestResults;
    private AsyncMirrorGroupLinkBandwidthTestResults bandwidthTestResults;

    /**
     * Both result objects are created up front, so either branch can be encoded or decoded
     * whichever type is set later.
     */
    public AsyncMirrorGroupConnectivityTestResults() {
        this.testType = new AsyncMirrorGroupConnectivityTestType();
        this.linkTestResults = new AsyncMirrorGroupLinkLatencyTestResults();
        this.bandwidthTestResults = new AsyncMirrorGroupLinkBandwidthTestResults();
    }

    public AsyncMirrorGroupConnectivityTestResults(AsyncMirrorGroupConnectivityTestResults that) {
        this.testType = that.testType;
        this.linkTestResults = that.linkTestResults;
        this.bandwidthTestResults = that.bandwidthTestResults;
    }

    public AsyncMirrorGroupConnectivityTestType getTestType() {
        return testType;
    }

    public void setTestType(AsyncMirrorGroupConnectivityTestType testType) {
        this.testType = testType;
    }

    public AsyncMirrorGroupLinkLatencyTestResults getLinkTestResults() {
        return linkTestResults;
    }

    public void setLinkTestResults(AsyncMirrorGroupLinkLatencyTestResults linkTestResults) {
        this.linkTestResults = linkTestResults;
    }

    public AsyncMirrorGroupLinkBandwidthTestResults getBandwidthTestResults() {
        return bandwidthTestResults;
    }

    public void setBandwidthTestResults(AsyncMirrorGroupLinkBandwidthTestResults bandwidthTestResults) {
        this.bandwidthTestResults = bandwidthTestResults;
    }

    public void xdrEncode(XDROutputStream stream) throws RPCError {
        int start = stream.prepareLength();

        testType.xdrEncode(stream);
        // There is no default branch: for the basic and unknown types, or any other value, only
        // the type int is written and neither result object is sent.
        switch (testType.getValue()) {
            case AsyncMirrorGroupConnectivityTestType.ASYNC_MIRROR_GROUP_LINK_LATENCY_TEST:
                linkTestResults.xdrEncode(stream);
                break;
            case AsyncMirrorGroupConnectivityTestType.ASYNC_MIRROR_GROUP_LINK_BANDWIDTH_TEST:
                bandwidthTestResults.xdrEncode(stream);
                break;
        }

        stream.setLength(start);
    }

    public void xdrDecode(XDRInputStream stream) throws RPCError {
        int length = stream.getInt();
        int endpos = length + stream.getPosition();

        // Unlike the descriptor classes, the type and branch are read without checking against
        // endpos, so the body must hold at least the type.
        testType.xdrDecode(stream);
        // The result object that is not selected keeps whatever it held before the call, so a
        // reused instance can carry stale data in the other field.
        switch (testType.getValue()) {
            case AsyncMirrorGroupConnectivityTestType.ASYNC_MIRROR_GROUP_LINK_LATENCY_TEST:
                linkTestResults.xdrDecode(stream);
                break;
            case AsyncMirrorGroupConnectivityTestType.ASYNC_MIRROR_GROUP_LINK_BANDWIDTH_TEST:
                bandwidthTestResults.xdrDecode(stream);
                break;
        }

        stream.skip(endpos - stream.getPosition());
    }
}

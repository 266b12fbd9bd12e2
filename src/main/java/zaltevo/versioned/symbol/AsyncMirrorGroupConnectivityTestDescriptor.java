/*
 * Carries the parameters of a connectivity test on a mirror group: a group reference, the
 * requested test type, an iteration count and a timeout. Encoding writes all four fields in fixed
 * order between prepareLength and setLength. Decoding reads the length first and then each field
 * only while the body has bytes left, so a shorter body leaves later fields unchanged.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorGroupConnectivityTestDescriptor implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;

    private AsyncMirrorGroupRef groupRef;
    private AsyncMirrorGroupConnectivityTestType requestedTestType;
    private int testIterations;
    private int timeout;

    public AsyncMirrorGroupConnectivityTestDescriptor() {
        this.groupRef = new AsyncMirrorGroupRef();
        this.requestedTestType = new AsyncMirrorGroupConnectivityTestType();
        this.testIterations = 0;
        this.timeout = 0;
    }

    /**
     * The nested group reference and test type objects are shared with the source, not duplicated;
     * only the two ints are independent copies.
     */
    public AsyncMirrorGroupConnectivityTestDescriptor(AsyncMirrorGroupConnectivityTestDescriptor that) {
        this.groupRef = that.groupRef;
        this.requestedTestType = that.requestedTestType;
        this.testIterations = that.testIterations;
        this.timeout = that.timeout;
    }

    public AsyncMirrorGroupRef getGroupRef() {
        return groupRef;
    }

    public void setGroupRef(AsyncMirrorGroupRef groupRef) {
        this.groupRef = groupRef;
    }

    public AsyncMirrorGroupConnectivityTestType getRequestedTestType() {
        return requestedTestType;
    }

    public void setRequestedTestType(AsyncMirrorGroupConnectivityTestType requestedTestType) {
        this.requestedTestType = requestedTestType;
    }

    public int getTestIterations() {
        return testIterations;
    }

    public void setTestIterations(int testIterations) {
        this.testIterations = testIterations;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void xdrEncode(XDROutputStream stream) throws RPCError {
        // The position from prepareLength is handed to setLength after the fields, and the decoder
        // reads the result back as the leading body length.
        int start = stream.prepareLength();

        groupRef.xdrEncode(stream);
        requestedTestType.xdrEncode(stream);
        stream.putInt(testIterations);
        stream.putInt(timeout);

        stream.setLength(start);
    }

    public void xdrDecode(XDRInputStream stream) throws RPCError {
        int length = stream.getInt();
        // endpos is measured after the length int is consumed: if the position is 104 after
        // reading a length of 12, endpos is 116.
        int endpos = length + stream.getPosition();

        if (stream.getPosition() < endpos)
            groupRef.xdrDecode(stream);

        if (stream.getPosition() < endpos)
            requestedTestType.xdrDecode(stream);

        if (stream.getPosition() < endpos)
            testIterations = stream.getInt();

        if (stream.getPosition() < endpos)
            timeout = stream.getInt();

        // Jumps over any trailing bytes beyond the fields this class knows, so the next value in
        // the stream starts at endpos.
        stream.skip(endpos - stream.getPosition());
    }
}

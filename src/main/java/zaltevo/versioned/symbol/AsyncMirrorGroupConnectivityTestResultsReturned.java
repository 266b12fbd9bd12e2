/*
 * Pairs a return code with the data the connectivity test call sends back, chosen by that code:
 * code 1 carries the test results and code 717 carries the list of mismatched members. Both
 * directions wrap the fields in a length-prefixed body, writing or reading the return code first
 * and then only the branch it selects.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorGroupConnectivityTestResultsReturned implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;

    private ReturnCode returnCode;
    private AsyncMirrorGroupConnectivityTestResults testResults;
    private AsyncMirrorGroupMemberMismatchList mismatchMembers;

    public AsyncMirrorGroupConnectivityTestResultsReturned() {
        this.returnCode = new ReturnCode();
        this.testResults = new AsyncMirrorGroupConnectivityTestResults();
        this.mismatchMembers = new AsyncMirrorGroupMemberMismatchList();
    }

    public AsyncMirrorGroupConnectivityTestResultsReturned(AsyncMirrorGroupConnectivityTestResultsReturned that) {
        this.returnCode = that.returnCode;
        this.testResults = that.testResults;
        this.mismatchMembers = that.mismatchMembers;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    public AsyncMirrorGroupConnectivityTestResults getTestResults() {
        return testResults;
    }

    public void setTestResults(AsyncMirrorGroupConnectivityTestResults testResults) {
        this.testResults = testResults;
    }

    public AsyncMirrorGroupMemberMismatchList getMismatchMembers() {
        return mismatchMembers;
    }

    public void setMismatchMembers(AsyncMirrorGroupMemberMismatchList mismatchMembers) {
        this.mismatchMembers = mismatchMembers;
    }

    public void xdrEncode(XDROutputStream stream) throws RPCError {
        int start = stream.prepareLength();

        returnCode.xdrEncode(stream);
        // Any return code other than 1 or 717 writes only the code, leaving no payload after it in
        // the body.
        switch (returnCode.getValue()) {
            case 1:
                testResults.xdrEncode(stream);
                break;
            case 717:
                mismatchMembers.xdrEncode(stream);
                break;
        }

        stream.setLength(start);
    }

    public void xdrDecode(XDRInputStream stream) throws RPCError {
        int length = stream.getInt();
        int endpos = length + stream.getPosition();

        returnCode.xdrDecode(stream);
        // Only the branch the received code names is read. The other field keeps its earlier
        // content, so after code 717 getTestResults returns the prior object unchanged.
        switch (returnCode.getValue()) {
            case 1:
                testResults.xdrDecode(stream);
                break;
            case 717:
                mismatchMembers.xdrDecode(stream);
                break;
        }

        // Skips to endpos so that payload bytes this class does not parse, such as those after an
        // unlisted code, are consumed.
        stream.skip(endpos - stream.getPosition());
    }
}

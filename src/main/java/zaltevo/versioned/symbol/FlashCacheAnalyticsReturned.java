/*
 * Wraps a ReturnCode and, only when the return code value is 1, a FlashCacheAnalyticsData record,
 * all in one length-framed XDR body. Encode and decode branch on the same value, so both sides
 * agree on whether the analytics block is present.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class FlashCacheAnalyticsReturned implements XDRType, SYMbolAPIConstants, ReturnCodeType {

    private static final long serialVersionUID = 1L;

    /**
     * Both fields start non-null, so decode can fill them in place and encode can call them
     * unconditionally.
     */
    private ReturnCode returnCode = new ReturnCode();
    private FlashCacheAnalyticsData analyticsData = new FlashCacheAnalyticsData();

    public FlashCacheAnalyticsReturned() {
    }

    public FlashCacheAnalyticsReturned(FlashCacheAnalyticsReturned org) {
        returnCode = org.returnCode;
        analyticsData = org.analyticsData;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    };

    public void setReturnCode(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    public FlashCacheAnalyticsData getAnalyticsData() {
        return analyticsData;
    };

    public void setAnalyticsData(FlashCacheAnalyticsData analyticsData) {
        this.analyticsData = analyticsData;
    }

    public void xdrEncode(XDROutputStream xdrOut)
        throws RPCError {
        int xdrStart = xdrOut.prepareLength();

        returnCode.xdrEncode(xdrOut);
        // analytics data follows only on success
        switch(returnCode.getValue()) {
            case 1:
                analyticsData.xdrEncode(xdrOut);
                break;
            default:
                break;
        }

        xdrOut.setLength(xdrStart);
    }

    public void xdrDecode(XDRInputStream xdrIn)
        throws RPCError {
        int endPos = xdrIn.getInt() + xdrIn.getPosition();

        // Read without a position guard, so the body is expected to hold at least the return code.
        returnCode.xdrDecode(xdrIn);
        switch(returnCode.getValue()) {
            case 1:
                analyticsData.xdrDecode(xdrIn);
                break;
            // For any other value nothing more is read, analyticsData keeps its previous contents,
            // and the skip below consumes whatever remains of the body.
            default:
                break;
        }

        xdrIn.skip(endPos - xdrIn.getPosition());
    }
}

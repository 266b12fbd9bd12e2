/*
 * Pairs a return code with a utilization list, where the list goes on the wire only when the
 * code's value is 1. Decoding makes the same choice, so both sides agree on the layout.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorRepositoryUtilizationListReturned implements XDRType, SYMbolAPIConstants {

    private static final long serialVersionUID = 1L;
 
    private ReturnCode                            returnCode;
    private AsyncMirrorRepositoryUtilizationList  utilization;

     // Constructor 

    public AsyncMirrorRepositoryUtilizationListReturned() {
        returnCode = new ReturnCode(); 
        // Both parts exist from the start so encoding and decoding can call into them without null
        // checks.
        utilization = new AsyncMirrorRepositoryUtilizationList(); 
    }

    public AsyncMirrorRepositoryUtilizationListReturned(AsyncMirrorRepositoryUtilizationListReturned that) {
        this.returnCode = that.returnCode;
        this.utilization = that.utilization;
    }

    // Accessors 

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    public AsyncMirrorRepositoryUtilizationList getUtilization() {
        return utilization;
    }

    public void setUtilization(AsyncMirrorRepositoryUtilizationList utilization) {
        this.utilization = utilization;
    }
 
    // Marshall Methods 

    public void xdrEncode(XDROutputStream xdr) throws RPCError {
        int start = xdr.prepareLength(); 
        returnCode.xdrEncode(xdr); 
        // With any code other than 1, only the code is written and the list is left out of the
        // frame.
        switch (returnCode.getValue()) { 
        case 1:
            utilization.xdrEncode(xdr);
            break;
        default:
            break;
        }
        xdr.setLength(start);
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError {
        int endDecode = xdr.getInt(); 
        endDecode += xdr.getPosition();
        // Unlike plain fields, the return code is read without a position check, since the branch
        // below depends on it.
        returnCode.xdrDecode(xdr); 
        switch (returnCode.getValue()) { 
        case 1:
            utilization.xdrDecode(xdr);
            break;
        default:
            break;
        }
        // For codes other than 1 the list keeps whatever it held before this call, and any unread
        // bytes are skipped.
        xdr.skip(endDecode - xdr.getPosition()); 
    }

}

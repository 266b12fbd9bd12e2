/*
 * Returns a return code and, when its value is 1, the debug information, all in one length-framed
 * record. The code is always written and read first, because it decides whether the debug
 * information follows.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Debug information returned
 */
public class DebugInfoReturned
    implements XDRType, SYMbolAPIConstants, ReturnCodeType
{
    private static final long serialVersionUID = 1L;

    /**
     * return code of the procedure
     */
    private ReturnCode returnCode = new ReturnCode();

    /**
     * the debug information, on success
     */
    private DebugInfo debugInfo = new DebugInfo();

    public DebugInfoReturned()
    {
    }

    public ReturnCode getReturnCode()
    {
        return returnCode;
    }

    public void setReturnCode(ReturnCode copy)
    {
        returnCode = copy;
    }

    public DebugInfo getDebugInfo()
    {
        return debugInfo;
    }

    public void setDebugInfo(DebugInfo copy)
    {
        debugInfo = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        returnCode.xdrEncode(xdr);
        // Only a value of 1 adds the DebugInfo frame; any other code ends the record right after
        // the return code.
        if (returnCode.getValue() == 1) {
            debugInfo.xdrEncode(xdr);
        }
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        if (xdr.getPosition() < endPos) {
            returnCode.xdrDecode(xdr);
        }
        // The test uses the code just decoded. debugInfo is filled by this call only when the code
        // is 1 and bytes remain; otherwise it keeps its earlier contents.
        if (xdr.getPosition() < endPos && returnCode.getValue() == 1) {
            debugInfo.xdrDecode(xdr);
        }
        xdr.skip(endPos - xdr.getPosition());
    }

}

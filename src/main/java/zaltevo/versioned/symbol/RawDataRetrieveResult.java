/*
 * Holds the return code of a raw data chunk request and, when that code's value is 1, the chunk
 * information, carried as a length-prefixed XDR record. The return code always comes first,
 * because it decides whether the info record follows.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * A retrieved chunk of raw data
 */
public class RawDataRetrieveResult
    implements XDRType, SYMbolAPIConstants, ReturnCodeType
{
    private static final long serialVersionUID = 1L;

    /**
     * return code of the procedure
     */
    private ReturnCode returnCode = new ReturnCode();

    /**
     * information on the chunk, on success
     */
    private RawDataRetrieveInfo info = new RawDataRetrieveInfo();

    public RawDataRetrieveResult()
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

    public RawDataRetrieveInfo getInfo()
    {
        return info;
    }

    public void setInfo(RawDataRetrieveInfo copy)
    {
        info = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        returnCode.xdrEncode(xdr);
        // For any return code value other than 1, the record ends after the code, and info is
        // neither written nor read.
        if (returnCode.getValue() == 1) {
            info.xdrEncode(xdr);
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
        // Both conditions must hold: a value of 1 with no bytes left leaves info as it was.
        if (xdr.getPosition() < endPos && returnCode.getValue() == 1) {
            info.xdrDecode(xdr);
        }
        xdr.skip(endPos - xdr.getPosition());
    }

}

/*
 * Carries the return code of an InfiniBand statistics call as a length-prefixed XDR record and
 * exposes it through ReturnCodeType. Encoding writes only the return code, and decoding skips
 * anything the record holds after it.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * InfiniBand statistics
 */
public class IbStatisticsReturned
    implements XDRType, SYMbolAPIConstants, ReturnCodeType
{
    private static final long serialVersionUID = 1L;

    /**
     * return code of the procedure
     */
    private ReturnCode returnCode = new ReturnCode();

    public IbStatisticsReturned()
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

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        returnCode.xdrEncode(xdr);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        if (xdr.getPosition() < endPos) {
            // Decodes into the current ReturnCode object, which setReturnCode may have shared with
            // a caller.
            returnCode.xdrDecode(xdr);
        }
        xdr.skip(endPos - xdr.getPosition());
    }

}

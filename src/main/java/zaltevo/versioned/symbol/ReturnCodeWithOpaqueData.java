/*
 * Moves a ReturnCode and a byte array as one length-framed XDR record, return code first, and
 * exposes the code through ReturnCodeType.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Return code with opaque data, such as the output of a shell command
 */
public class ReturnCodeWithOpaqueData
    implements XDRType, SYMbolAPIConstants, ReturnCodeType
{
    private static final long serialVersionUID = 1L;

    /**
     * return code of the procedure
     */
    private ReturnCode returnCode = new ReturnCode();

    /**
     * the data
     */
    private byte[] data = new byte[0];

    public ReturnCodeWithOpaqueData()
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

    public byte[] getData()
    {
        return data;
    }

    /**
     * Stores the caller's array itself, so later changes to it alter what is encoded.
     */
    public void setData(byte[] copy)
    {
        data = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        // prepareLength and setLength(startPos) enclose the fields in the frame that xdrDecode
        // reads back: a length word, then that many bytes.
        int startPos = xdr.prepareLength();
        returnCode.xdrEncode(xdr);
        xdr.putVariableOpaque(data);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        // A field is read only if the frame still has bytes left, so a zero length leaves both
        // fields as they were.
        if (xdr.getPosition() < endPos) {
            returnCode.xdrDecode(xdr);
        }
        if (xdr.getPosition() < endPos) {
            data = xdr.getVariableOpaque();
        }
        xdr.skip(endPos - xdr.getPosition());
    }

}

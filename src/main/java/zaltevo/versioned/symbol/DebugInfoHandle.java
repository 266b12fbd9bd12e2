/*
 * Holds an opaque handle as variable-length XDR bytes inside an outer length frame, so the record
 * carries both the outer byte length and the opaque's own XDR length.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Handle of a debug information collection
 */
public class DebugInfoHandle
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * the handle; empty to start a collection
     */
    private byte[] value = new byte[0];

    public DebugInfoHandle()
    {
    }

    public byte[] getValue()
    {
        return value;
    }

    public void setValue(byte[] copy)
    {
        value = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        xdr.putVariableOpaque(value);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        // A zero-length record leaves value unchanged instead of clearing it; any bytes past the
        // opaque are skipped to reach the record end.
        if (xdr.getPosition() < endPos) {
            value = xdr.getVariableOpaque();
        }
        xdr.skip(endPos - xdr.getPosition());
    }

}

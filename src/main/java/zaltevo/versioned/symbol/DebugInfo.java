/*
 * Describes a debug information collection by its handle and chunk count, encoded as a
 * length-framed record with the handle's own frame first and the int after it.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Debug information of a collection
 */
public class DebugInfo
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * handle of the collection
     */
    private DebugInfoHandle handle = new DebugInfoHandle();

    /**
     * number of chunks of the collection
     */
    private int numberOfChunks;

    public DebugInfo()
    {
    }

    public DebugInfoHandle getHandle()
    {
        return handle;
    }

    public void setHandle(DebugInfoHandle copy)
    {
        handle = copy;
    }

    public int getNumberOfChunks()
    {
        return numberOfChunks;
    }

    public void setNumberOfChunks(int copy)
    {
        numberOfChunks = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        // The start position from prepareLength is given back to setLength once both fields are
        // written, and xdrDecode uses the int it reads first as the byte length of that frame.
        int startPos = xdr.prepareLength();
        handle.xdrEncode(xdr);
        xdr.putInt(numberOfChunks);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        // If the record ends after the handle, numberOfChunks keeps its previous value; any bytes
        // beyond the count are skipped.
        if (xdr.getPosition() < endPos) {
            handle.xdrDecode(xdr);
        }
        if (xdr.getPosition() < endPos) {
            numberOfChunks = xdr.getInt();
        }
        xdr.skip(endPos - xdr.getPosition());
    }

}

/*
 * Carries the last-chunk flag returned with a raw data chunk as a one-field length-prefixed XDR
 * record. RawDataRetrieveResult includes it only when its return code's value is 1.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Information on a retrieved chunk of raw data
 */
public class RawDataRetrieveInfo
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * true on the last chunk
     */
    private boolean lastChunk;

    public RawDataRetrieveInfo()
    {
    }

    public boolean getLastChunk()
    {
        return lastChunk;
    }

    public void setLastChunk(boolean copy)
    {
        lastChunk = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        xdr.putBoolean(lastChunk);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        // A zero-length record leaves lastChunk at its prior value, which is false on a new
        // instance.
        if (xdr.getPosition() < endPos) {
            lastChunk = xdr.getBoolean();
        }
        // Skips any bytes after the flag, so the enclosing record stays aligned.
        xdr.skip(endPos - xdr.getPosition());
    }

}

/*
 * Carries the clear flag of an IO statistics retrieval as a one-field length-prefixed XDR record.
 * RawDataRetrieveStartDetails writes it only for transfer type 7.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Details of the start of an IO statistics retrieval
 */
public class IOStatisticsRetrieveStartDetails
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * clear the statistics once retrieved
     */
    private boolean clear;

    public IOStatisticsRetrieveStartDetails()
    {
    }

    public void setClear(boolean copy)
    {
        clear = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        xdr.putBoolean(clear);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        // A zero-length record leaves clear at its prior value, which is false on a new instance.
        if (xdr.getPosition() < endPos) {
            clear = xdr.getBoolean();
        }
        // Discards any trailing bytes beyond the flag, so the next record starts at the right
        // place.
        xdr.skip(endPos - xdr.getPosition());
    }

}

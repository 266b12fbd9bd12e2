/*
 * Wraps a DPLCoreDumpData in a length frame of its own and moves it as XDR; the frame lets a
 * decoder skip anything after that one field.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * The storage array
 */
public class StorageArray
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * core dump data of the array
     */
    private DPLCoreDumpData dplCoreDumpData = new DPLCoreDumpData();

    public StorageArray()
    {
    }

    public DPLCoreDumpData getDplCoreDumpData()
    {
        return dplCoreDumpData;
    }

    /**
     * Keeps the caller's object itself.
     */
    public void setDplCoreDumpData(DPLCoreDumpData copy)
    {
        dplCoreDumpData = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        dplCoreDumpData.xdrEncode(xdr);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        // An empty frame (length 0) leaves dplCoreDumpData untouched, and in a frame longer than
        // the nested data the rest is left for skip.
        if (xdr.getPosition() < endPos) {
            dplCoreDumpData.xdrDecode(xdr);
        }
        xdr.skip(endPos - xdr.getPosition());
    }

}

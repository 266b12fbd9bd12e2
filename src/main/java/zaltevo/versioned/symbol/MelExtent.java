/*
 * Holds a starting and an ending sequence number of the major event log and carries them as a
 * length-prefixed XDR record, start first.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Range of major event log sequence numbers
 */
public class MelExtent
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * first sequence number
     */
    private long startingSeqNum;

    /**
     * last sequence number
     */
    private long endingSeqNum;

    public MelExtent()
    {
    }

    public long getStartingSeqNum()
    {
        return startingSeqNum;
    }

    public void setStartingSeqNum(long copy)
    {
        startingSeqNum = copy;
    }

    public long getEndingSeqNum()
    {
        return endingSeqNum;
    }

    public void setEndingSeqNum(long copy)
    {
        endingSeqNum = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        // The two longs are written in the order xdrDecode reads them, and any pair of values is
        // written as given.
        xdr.putLong(startingSeqNum);
        xdr.putLong(endingSeqNum);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        if (xdr.getPosition() < endPos) {
            startingSeqNum = xdr.getLong();
        }
        // The ending number is read only if bytes remain after the start. A record that holds only
        // the start leaves endingSeqNum at its prior value, which is 0 on a new instance.
        if (xdr.getPosition() < endPos) {
            endingSeqNum = xdr.getLong();
        }
        xdr.skip(endPos - xdr.getPosition());
    }

}

/*
 * Holds two 64-bit counters, the configuration generation and the last critical MEL sequence
 * number, as one length-prefixed record. Decoding reads each counter only while the record still
 * has bytes and skips anything after them.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Configuration change state of the storage array
 */
public class ChangeState
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * generation number of the configuration
     */
    private long configGeneration;

    /**
     * sequence number of the last critical MEL entry
     */
    private long lastCriticalMelSeqNumber;

    public ChangeState()
    {
    }

    public long getConfigGeneration()
    {
        return configGeneration;
    }

    public void setConfigGeneration(long copy)
    {
        configGeneration = copy;
    }

    public void setLastCriticalMelSeqNumber(long copy)
    {
        lastCriticalMelSeqNumber = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        xdr.putLong(configGeneration);
        xdr.putLong(lastCriticalMelSeqNumber);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        // Each XDR hyper takes 8 bytes. A record length of 8 yields only configGeneration, a
        // length of 16 yields both counters, and a length of 24 yields both and skips the last 8
        // bytes.
        if (xdr.getPosition() < endPos) {
            configGeneration = xdr.getLong();
        }
        if (xdr.getPosition() < endPos) {
            lastCriticalMelSeqNumber = xdr.getLong();
        }
        xdr.skip(endPos - xdr.getPosition());
    }

}

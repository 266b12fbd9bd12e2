/*
 * Carries the options for starting a DQ trace retrieval (a compress flag, the trace ID and a flush
 * flag) in one record written in that order. xdrDecode reads them in the same order, each only
 * while bytes remain, and then skips any leftover bytes.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Details of the start of a DQ trace retrieval
 */
public class DqRetrieveStartDetails
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * compress the trace
     */
    private boolean compress;

    /**
     * the trace
     */
    private DqTraceID traceID = new DqTraceID();

    /**
     * flush the current trace first
     */
    private boolean flushCurrent;

    public DqRetrieveStartDetails()
    {
    }

    public void setCompress(boolean copy)
    {
        compress = copy;
    }

    public void setTraceID(DqTraceID copy)
    {
        traceID = copy;
    }

    public void setFlushCurrent(boolean copy)
    {
        flushCurrent = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        // XDR encodes each boolean as a 4-byte int, so the two flags add 8 bytes to the frame
        // around the trace ID's own encoding.
        xdr.putBoolean(compress);
        traceID.xdrEncode(xdr);
        xdr.putBoolean(flushCurrent);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        if (xdr.getPosition() < endPos) {
            compress = xdr.getBoolean();
        }
        if (xdr.getPosition() < endPos) {
            traceID.xdrDecode(xdr);
        }
        // A record that stops after the trace ID leaves flushCurrent as it was, which is false on
        // a fresh object.
        if (xdr.getPosition() < endPos) {
            flushCurrent = xdr.getBoolean();
        }
        xdr.skip(endPos - xdr.getPosition());
    }

}

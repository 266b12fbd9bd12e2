/*
 * Wraps a single copy-on-write repository analysis action in a length-framed record, so the
 * action's own encoding sits inside an outer byte length.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Request for a copy-on-write repository analysis
 */
public class CoWRepositoryAnalysisRequest
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * the analysis action
     */
    private CoWRepositoryAnalysisAction action = new CoWRepositoryAnalysisAction();

    public CoWRepositoryAnalysisRequest()
    {
    }

    public void setAction(CoWRepositoryAnalysisAction copy)
    {
        action = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        action.xdrEncode(xdr);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        // A zero-length record leaves action unchanged, and any bytes after the action are skipped
        // so the stream ends at the record end for whatever follows.
        if (xdr.getPosition() < endPos) {
            action.xdrDecode(xdr);
        }
        xdr.skip(endPos - xdr.getPosition());
    }

}

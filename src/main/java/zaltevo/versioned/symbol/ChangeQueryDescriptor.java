/*
 * Carries the client's last known change state and a wait time as one length-framed record, with
 * the nested ChangeState (itself framed) written before the int. Decoding reads each field only
 * while bytes remain and then skips to the record end.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Query for the change state of the storage array
 */
public class ChangeQueryDescriptor
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * the change state last known to the client
     */
    private ChangeState lastKnown = new ChangeState();

    /**
     * seconds to wait for a change
     */
    private int maxWait;

    public ChangeQueryDescriptor()
    {
    }

    /**
     * No setter exists for lastKnown; the returned object is the one xdrEncode writes, so changes
     * made to it are sent.
     */
    public ChangeState getLastKnown()
    {
        return lastKnown;
    }

    public void setMaxWait(int copy)
    {
        maxWait = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        lastKnown.xdrEncode(xdr);
        xdr.putInt(maxWait);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        if (xdr.getPosition() < endPos) {
            lastKnown.xdrDecode(xdr);
        }
        // A record holding only the change state leaves maxWait unchanged.
        if (xdr.getPosition() < endPos) {
            maxWait = xdr.getInt();
        }
        xdr.skip(endPos - xdr.getPosition());
    }

}

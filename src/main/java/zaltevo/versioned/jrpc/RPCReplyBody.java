/*
 * Holds the reply part of an RPC message: a reply stat selecting the accepted or the denied
 * branch, of which only the selected one is coded.
 */
package zaltevo.versioned.jrpc;

/**
 * The body of an RPC reply (RFC 5531 reply_body): accepted or denied
 */
public class RPCReplyBody
    implements XDRType
{
    private static final long serialVersionUID = 1L;

    public static final int MSG_ACCEPTED = 0;
    public static final int MSG_DENIED = 1;

    /**
     * Defaults to 0, MSG_ACCEPTED, so a new reply encodes as accepted, with a SUCCESS status and
     * an AUTH_NONE verifier.
     */
    private int stat;

    private RPCAcceptedReply acceptedReply = new RPCAcceptedReply();

    private RPCRejectedReply rejectedReply = new RPCRejectedReply();

    public RPCReplyBody()
    {
    }

    public int getStat()
    {
        return stat;
    }

    public void setStat(int copy)
    {
        stat = copy;
    }

    public RPCAcceptedReply getAcceptedReply()
    {
        return acceptedReply;
    }

    public RPCRejectedReply getRejectedReply()
    {
        return rejectedReply;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        xdr.putInt(stat);
        if (stat == MSG_ACCEPTED)
        {
            acceptedReply.xdrEncode(xdr);
        }
        else if (stat == MSG_DENIED)
        {
            rejectedReply.xdrEncode(xdr);
        }
        else
        {
            throw new RPCError("Unknown reply stat " + stat);
        }
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        // Any stat other than 0 or 1 throws, since the rest of the reply could not be located; the
        // unselected branch keeps its old content.
        stat = xdr.getInt();
        if (stat == MSG_ACCEPTED)
        {
            acceptedReply.xdrDecode(xdr);
        }
        else if (stat == MSG_DENIED)
        {
            rejectedReply.xdrDecode(xdr);
        }
        else
        {
            throw new RPCError("Unknown reply stat " + stat);
        }
    }
}

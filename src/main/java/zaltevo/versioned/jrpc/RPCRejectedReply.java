/*
 * Holds the denied branch of a reply: a reject stat followed by either the supported RPC version
 * range or the auth stat, never both.
 */
package zaltevo.versioned.jrpc;

/**
 * A reply to an RPC call the server denied (RFC 5531 rejected_reply): the
 * RPC versions supported for RPC_MISMATCH, the auth stat for AUTH_ERROR
 */
public class RPCRejectedReply
    implements XDRType
{
    private static final long serialVersionUID = 1L;

    public static final int RPC_MISMATCH = 0;
    public static final int AUTH_ERROR = 1;

    private int stat;

    private RPCMismatchInfo versions = new RPCMismatchInfo();

    /**
     * Kept as a raw int with no constants here; it is coded only when stat is AUTH_ERROR.
     */
    private int authStat;

    public RPCRejectedReply()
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

    public RPCMismatchInfo getVersions()
    {
        return versions;
    }

    public int getAuthStat()
    {
        return authStat;
    }

    public void setAuthStat(int copy)
    {
        authStat = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        xdr.putInt(stat);
        // Only stats 0 and 1 have a layout; any other value throws, so the stat must be set before
        // encoding.
        if (stat == RPC_MISMATCH)
        {
            versions.xdrEncode(xdr);
        }
        else if (stat == AUTH_ERROR)
        {
            xdr.putInt(authStat);
        }
        else
        {
            throw new RPCError("Unknown reject stat " + stat);
        }
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        // RPCClientGeneric reports RPC_MISMATCH and AUTH_ERROR by name but does not read the
        // versions or auth stat decoded here.
        stat = xdr.getInt();
        if (stat == RPC_MISMATCH)
        {
            versions.xdrDecode(xdr);
        }
        else if (stat == AUTH_ERROR)
        {
            authStat = xdr.getInt();
        }
        else
        {
            throw new RPCError("Unknown reject stat " + stat);
        }
    }
}

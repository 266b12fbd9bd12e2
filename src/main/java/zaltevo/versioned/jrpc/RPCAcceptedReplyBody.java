package zaltevo.versioned.jrpc;

/**
 * The status of an accepted RPC reply and, for PROG_MISMATCH, the versions
 * supported; the results of a SUCCESS follow in the stream
 */
public class RPCAcceptedReplyBody
    implements XDRType
{
    private static final long serialVersionUID = 1L;

    private RPCAcceptedStatus stat = new RPCAcceptedStatus();

    private RPCMismatchInfo versions = new RPCMismatchInfo();

    public RPCAcceptedReplyBody()
    {
    }

    public RPCAcceptedStatus getStat()
    {
        return stat;
    }

    public RPCMismatchInfo getVersions()
    {
        return versions;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        stat.xdrEncode(xdr);
        if (stat.getValue() == RPCAcceptedStatus.PROG_MISMATCH)
        {
            versions.xdrEncode(xdr);
        }
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        stat.xdrDecode(xdr);
        if (stat.getValue() == RPCAcceptedStatus.PROG_MISMATCH)
        {
            versions.xdrDecode(xdr);
        }
    }
}

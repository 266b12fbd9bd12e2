package zaltevo.versioned.jrpc;

/**
 * An RPC message (RFC 5531 rpc_msg): a transaction id and a call or reply
 * body. Once its type is set to REPLY a new message encodes as an accepted
 * SUCCESS reply with an empty AUTH_NONE verifier, ready for results to follow
 */
public class RPCMsg
    implements XDRType
{
    private static final long serialVersionUID = 1L;

    private int xid;

    private RPCMsgBody body = new RPCMsgBody();

    public RPCMsg()
    {
    }

    public int getXid()
    {
        return xid;
    }

    public void setXid(int copy)
    {
        xid = copy;
    }

    public RPCMsgBody getBody()
    {
        return body;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        xdr.putInt(xid);
        body.xdrEncode(xdr);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        xid = xdr.getInt();
        body.xdrDecode(xdr);
    }
}

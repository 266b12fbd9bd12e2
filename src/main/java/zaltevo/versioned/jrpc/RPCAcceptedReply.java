/*
 * Holds the accepted branch of an RPC reply: a verifier followed by a status body, coded in that
 * wire order.
 */
package zaltevo.versioned.jrpc;

/**
 * A reply to an RPC call the server accepted (RFC 5531 accepted_reply)
 */
public class RPCAcceptedReply
    implements XDRType
{
    private static final long serialVersionUID = 1L;

    private RPCOpaqueAuth verifier = new RPCOpaqueAuth();

    private RPCAcceptedReplyBody body = new RPCAcceptedReplyBody();

    public RPCAcceptedReply()
    {
    }

    public RPCOpaqueAuth getVerifier()
    {
        return verifier;
    }

    public void setVerifier(RPCOpaqueAuth copy)
    {
        verifier = copy;
    }

    public RPCAcceptedReplyBody getBody()
    {
        return body;
    }

    /**
     * The verifier must come before the body because a decoder reads them in that sequence; the
     * status body then decides whether mismatch versions follow.
     */
    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        verifier.xdrEncode(xdr);
        body.xdrEncode(xdr);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        verifier.xdrDecode(xdr);
        body.xdrDecode(xdr);
    }
}

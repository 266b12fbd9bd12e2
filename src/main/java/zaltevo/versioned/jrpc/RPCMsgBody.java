/*
 * Holds both a call and a reply body but codes only the one selected by the message type, which is
 * written or read first. The unselected body keeps whatever it held before, so after decoding only
 * the branch of the decoded type is meaningful.
 */
package zaltevo.versioned.jrpc;

/**
 * The body of an RPC message: a call or a reply, after the message type
 */
public class RPCMsgBody
    implements XDRType
{
    private static final long serialVersionUID = 1L;

    private RPCMsgType msgType = new RPCMsgType();

    private RPCCallBody callBody = new RPCCallBody();

    private RPCReplyBody replyBody = new RPCReplyBody();

    public RPCMsgBody()
    {
    }

    public RPCMsgType getMsgType()
    {
        return msgType;
    }

    public RPCCallBody getCallBody()
    {
        return callBody;
    }

    public RPCReplyBody getReplyBody()
    {
        return replyBody;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        msgType.xdrEncode(xdr);
        // A type other than CALL or REPLY has no layout; both directions throw RPCError for it.
        if (msgType.getValue() == RPCMsgType.CALL)
        {
            callBody.xdrEncode(xdr);
        }
        else if (msgType.getValue() == RPCMsgType.REPLY)
        {
            replyBody.xdrEncode(xdr);
        }
        else
        {
            throw new RPCError("Unknown RPC message type " + msgType.getValue());
        }
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        // Decoding overwrites the type first, so one instance can serve for a call and then its
        // reply.
        msgType.xdrDecode(xdr);
        if (msgType.getValue() == RPCMsgType.CALL)
        {
            callBody.xdrDecode(xdr);
        }
        else if (msgType.getValue() == RPCMsgType.REPLY)
        {
            replyBody.xdrDecode(xdr);
        }
        else
        {
            throw new RPCError("Unknown RPC message type " + msgType.getValue());
        }
    }
}

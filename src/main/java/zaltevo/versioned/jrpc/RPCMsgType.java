/*
 * Wraps the message type as one XDR int; a new instance holds 0, CALL, so a fresh RPCMsg encodes
 * as a call.
 */
package zaltevo.versioned.jrpc;

/**
 * The type of an RPC message (RFC 5531 msg_type)
 */
public class RPCMsgType
    implements XDRType
{
    private static final long serialVersionUID = 1L;

    public static final int CALL = 0;
    public static final int REPLY = 1;

    private int value;

    public RPCMsgType()
    {
    }

    public RPCMsgType(int copy)
    {
        value = copy;
    }

    public int getValue()
    {
        return value;
    }

    public void setValue(int copy)
    {
        value = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        xdr.putInt(value);
    }

    /**
     * Any decoded value is kept; RPCMsgBody rejects values other than the two constants.
     */
    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        value = xdr.getInt();
    }
}

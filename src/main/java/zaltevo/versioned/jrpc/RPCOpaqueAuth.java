package zaltevo.versioned.jrpc;

/**
 * An RPC credential or verifier (RFC 5531 opaque_auth): a flavor and up to
 * 400 bytes of body; AUTH_NONE with an empty body by default
 */
public class RPCOpaqueAuth
    implements XDRType
{
    private static final long serialVersionUID = 1L;

    public static final int MAX_INFO = 400;

    private RPCAuthFlavor type = new RPCAuthFlavor();

    private byte[] info = new byte[0];

    public RPCOpaqueAuth()
    {
    }

    public RPCAuthFlavor getType()
    {
        return type;
    }

    public void setType(RPCAuthFlavor copy)
    {
        type = copy;
    }

    public byte[] getInfo()
    {
        return info;
    }

    public void setInfo(byte[] copy)
    {
        info = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        type.xdrEncode(xdr);
        xdr.putVariableOpaque(info, MAX_INFO);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        type.xdrDecode(xdr);
        info = xdr.getVariableOpaque(MAX_INFO);
    }
}

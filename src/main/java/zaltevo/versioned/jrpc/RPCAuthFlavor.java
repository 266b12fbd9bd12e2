/*
 * Wraps an authenticator flavor as one XDR int; a new instance holds 0, AUTH_NONE, which is the
 * flavor of a default RPCOpaqueAuth.
 */
package zaltevo.versioned.jrpc;

/**
 * The flavor of an RPC authenticator (RFC 5531 auth_flavor)
 */
public class RPCAuthFlavor
    implements XDRType
{
    private static final long serialVersionUID = 1L;

    public static final int AUTH_NONE = 0;
    public static final int AUTH_SYS = 1;
    public static final int AUTH_SHORT = 2;
    public static final int AUTH_DH = 3;

    private int value;

    public RPCAuthFlavor()
    {
    }

    public RPCAuthFlavor(int copy)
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
     * Any decoded value is kept as is, even one outside the four constants; nothing here checks
     * it.
     */
    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        value = xdr.getInt();
    }
}

/*
 * Wraps one int so it can be passed as a whole RPC argument or result; it is written as a bare XDR
 * int with no length prefix, unlike the length-framed structures in the symbol package.
 */
package zaltevo.versioned.jrpc;

/**
 * An XDR int as an argument or result of its own
 */
public class XDRint
    implements XDRType
{
    private static final long serialVersionUID = 1L;

    private int value;

    public XDRint()
    {
    }

    public XDRint(int copy)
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

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        value = xdr.getInt();
    }
}

/*
 * Wraps one string as a whole RPC argument or result, written directly by putString and read back
 * by getString with no surrounding length frame.
 */
package zaltevo.versioned.jrpc;

/**
 * An XDR string as an argument or result of its own
 */
public class XDRstring
    implements XDRType
{
    private static final long serialVersionUID = 1L;

    private String value = "";

    public XDRstring()
    {
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String copy)
    {
        value = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        xdr.putString(value);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        value = xdr.getString();
    }
}

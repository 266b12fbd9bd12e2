package zaltevo.versioned.jrpc;

/**
 * The XDR void: the argument or result of a procedure that has none
 */
public class XDRvoid
    implements XDRType
{
    private static final long serialVersionUID = 1L;

    public XDRvoid()
    {
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
    }
}

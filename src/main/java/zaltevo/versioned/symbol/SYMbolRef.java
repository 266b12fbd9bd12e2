/*
 * Holds an opaque token that names an array object and writes it as bare variable-length XDR
 * opaque with no length frame around it, unlike framed structures such as Volume.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Reference to an object of the storage array: an opaque token
 */
public class SYMbolRef
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * the token that names the object
     */
    private byte[] refToken = new byte[0];

    public SYMbolRef()
    {
    }

    public SYMbolRef(SYMbolRef copy)
    {
        super();
        // The copy shares the other reference's token array rather than cloning it, so changing
        // bytes in one changes both.
        refToken = copy.refToken;
    }

    public byte[] getRefToken()
    {
        return refToken;
    }

    public void setRefToken(byte[] copy)
    {
        refToken = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        xdr.putVariableOpaque(refToken);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        refToken = xdr.getVariableOpaque();
    }

}

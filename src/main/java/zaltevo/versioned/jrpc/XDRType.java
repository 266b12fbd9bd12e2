package zaltevo.versioned.jrpc;

import java.io.Serializable;

/**
 * An item that encodes itself to and decodes itself from XDR (RFC 4506)
 */
public interface XDRType
    extends Serializable
{
    public void xdrEncode(XDROutputStream xdr)
        throws RPCError;

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError;
}

/*
 * Carries no fields: encoding writes an empty length-prefixed record, and decoding reads the
 * length and skips the whole body, whatever it holds.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * An IPv4 address
 */
public class IpV4Address
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    public IpV4Address()
    {
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        // Since nothing is read, endPos minus the position equals length, so a record of length 4
        // skips exactly 4 bytes.
        xdr.skip(endPos - xdr.getPosition());
    }

}

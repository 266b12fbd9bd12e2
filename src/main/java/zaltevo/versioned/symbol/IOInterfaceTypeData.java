/*
 * Carries one I/O interface type as a length-prefixed XDR record, decoding it into the existing
 * field object and skipping any bytes after it.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Data of an I/O interface
 */
public class IOInterfaceTypeData
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * type of the interface
     */
    private IOInterfaceType interfaceType = new IOInterfaceType();

    public IOInterfaceTypeData()
    {
    }

    public IOInterfaceType getInterfaceType()
    {
        return interfaceType;
    }

    /**
     * Stores the given object itself; a later xdrDecode writes into it, so the caller's instance
     * changes too.
     */
    public void setInterfaceType(IOInterfaceType copy)
    {
        interfaceType = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        interfaceType.xdrEncode(xdr);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        // An empty record leaves interfaceType untouched instead of failing.
        if (xdr.getPosition() < endPos) {
            interfaceType.xdrDecode(xdr);
        }
        xdr.skip(endPos - xdr.getPosition());
    }

}

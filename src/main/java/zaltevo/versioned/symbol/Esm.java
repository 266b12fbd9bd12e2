/*
 * Wraps one component reference as a length-prefixed XDR record, so a reader can consume exactly
 * one record even when its length differs from what this class writes.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * An environmental services module
 */
public class Esm
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * the module
     */
    private ComponentRef esmRef = new ComponentRef();

    public Esm()
    {
    }

    public ComponentRef getEsmRef()
    {
        return esmRef;
    }

    /**
     * Stores the given object itself, so a later xdrDecode writes into the caller's instance.
     */
    public void setEsmRef(ComponentRef copy)
    {
        esmRef = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        esmRef.xdrEncode(xdr);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        if (xdr.getPosition() < endPos) {
            esmRef.xdrDecode(xdr);
        }
        // Leaves the stream at the record's end, past any bytes beyond the reference.
        xdr.skip(endPos - xdr.getPosition());
    }

}

/*
 * Identifies a controller by storage array identifier plus controller reference, in one record
 * written in that order, the reverse of AccessibleController, which puts the controller first.
 * Decoding keeps the same order, reading each field only while bytes remain, and then skips to the
 * end.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Identifies a controller of a storage array
 */
public class ControllerDescriptor
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * the storage array
     */
    private SAIdentifier saId = new SAIdentifier();

    /**
     * the controller
     */
    private ControllerRef controllerRef = new ControllerRef();

    public ControllerDescriptor()
    {
    }

    public SAIdentifier getSaId()
    {
        return saId;
    }

    public void setSaId(SAIdentifier copy)
    {
        saId = copy;
    }

    public ControllerRef getControllerRef()
    {
        return controllerRef;
    }

    public void setControllerRef(ControllerRef copy)
    {
        controllerRef = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        // The order of these two calls fixes the wire layout; swapping them would make the decoder
        // read the identifier's bytes as the controller reference.
        saId.xdrEncode(xdr);
        controllerRef.xdrEncode(xdr);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        if (xdr.getPosition() < endPos) {
            saId.xdrDecode(xdr);
        }
        if (xdr.getPosition() < endPos) {
            controllerRef.xdrDecode(xdr);
        }
        xdr.skip(endPos - xdr.getPosition());
    }

}

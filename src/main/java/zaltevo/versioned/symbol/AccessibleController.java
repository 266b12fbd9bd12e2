/*
 * Pairs a controller reference with its storage array identifier in one length-framed record,
 * written controller first and identifier second. xdrDecode reads the byte length, decodes each
 * field only while bytes remain before the end, and skips the rest.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * A controller reachable through the address called, with its storage array
 */
public class AccessibleController
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * the controller
     */
    private ControllerRef thisController = new ControllerRef();

    /**
     * the storage array of the controller
     */
    private SAIdentifier saId = new SAIdentifier();

    public AccessibleController()
    {
    }

    public ControllerRef getThisController()
    {
        return thisController;
    }

    public void setThisController(ControllerRef copy)
    {
        thisController = copy;
    }

    public SAIdentifier getSaId()
    {
        return saId;
    }

    public void setSaId(SAIdentifier copy)
    {
        saId = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        // The start position from prepareLength is handed back to setLength after both fields,
        // framing them as one record whose byte length xdrDecode reads first.
        int startPos = xdr.prepareLength();
        thisController.xdrEncode(xdr);
        saId.xdrEncode(xdr);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        if (xdr.getPosition() < endPos) {
            thisController.xdrDecode(xdr);
        }
        // A record that ends after the controller leaves saId as it was before the call rather
        // than clearing it.
        if (xdr.getPosition() < endPos) {
            saId.xdrDecode(xdr);
        }
        xdr.skip(endPos - xdr.getPosition());
    }

}

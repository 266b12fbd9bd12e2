/*
 * Holds the list of reachable controllers as a length-framed record: a count, then each
 * controller's own framed encoding. Decoding reads the count, checks it against the bytes left,
 * and builds a fresh AccessibleController for each entry, decoding it in place. Any bytes left
 * after the last element are skipped.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * The controllers reachable through the address called
 */
public class AccessibleControllerList
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * the controllers
     */
    private AccessibleController[] controllers = new AccessibleController[0];

    public AccessibleControllerList()
    {
    }

    public AccessibleController[] getControllers()
    {
        return controllers;
    }

    public void setControllers(AccessibleController[] copy)
    {
        controllers = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        // A null array is written as count 0, so it comes back as an empty array.
        int controllersCount = (null == controllers) ? 0 : controllers.length;
        xdr.putInt(controllersCount);
        for (int i = 0; i < controllersCount; i++) {
            controllers[i].xdrEncode(xdr);
        }
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        // If the record length is zero, the count is never read and controllers keeps the array it
        // held before the call.
        if (xdr.getPosition() < endPos) {
            int controllersCount = xdr.getInt();
            // Bounds the count by the bytes left after the count itself; for example, with endPos
            // 100 and the position at 40, a count of 61 throws.
            if (controllersCount < 0 || controllersCount > endPos - xdr.getPosition()) {
                throw new RPCError("invalid controllers count: " + controllersCount);
            }
            controllers = new AccessibleController[controllersCount];
            for (int i = 0; i < controllersCount; i++) {
                controllers[i] = new AccessibleController();
                controllers[i].xdrDecode(xdr);
            }
        }
        xdr.skip(endPos - xdr.getPosition());
    }

}

/*
 * Selects one chunk of a debug information collection on a controller: a controller reference, a
 * collection handle and a chunk number, written in that order into one length-framed record.
 * xdrDecode reads them in the same order, each only while the record has bytes left, and skips any
 * excess.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Selects a chunk of controller debug information
 */
public class DebugInfoExtent
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * the controller
     */
    private ControllerRef controller = new ControllerRef();

    /**
     * handle of the collection
     */
    private DebugInfoHandle handle = new DebugInfoHandle();

    /**
     * the chunk
     */
    private int chunkNumber;

    public DebugInfoExtent()
    {
    }

    public ControllerRef getController()
    {
        return controller;
    }

    public void setController(ControllerRef copy)
    {
        controller = copy;
    }

    public DebugInfoHandle getHandle()
    {
        return handle;
    }

    public void setHandle(DebugInfoHandle copy)
    {
        handle = copy;
    }

    public int getChunkNumber()
    {
        return chunkNumber;
    }

    public void setChunkNumber(int copy)
    {
        chunkNumber = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        // prepareLength and setLength bracket all three fields, so the outer byte length covers
        // the nested controller and handle frames plus the 4-byte chunk number.
        int startPos = xdr.prepareLength();
        controller.xdrEncode(xdr);
        handle.xdrEncode(xdr);
        xdr.putInt(chunkNumber);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        if (xdr.getPosition() < endPos) {
            controller.xdrDecode(xdr);
        }
        if (xdr.getPosition() < endPos) {
            handle.xdrDecode(xdr);
        }
        // A record whose length covers only the controller and handle frames leaves chunkNumber at
        // its old value, which is 0 on a fresh object.
        if (xdr.getPosition() < endPos) {
            chunkNumber = xdr.getInt();
        }
        xdr.skip(endPos - xdr.getPosition());
    }

}

/*
 * Groups a SnapshotRef, a UserAssignedLabel and a currentManager ControllerRef and moves them as
 * one length-framed XDR record in that order. Decoding fills the existing nested objects in place
 * rather than replacing them.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * A snapshot volume
 */
public class SnapshotVolume
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * the snapshot
     */
    private SnapshotRef snapshotRef = new SnapshotRef();

    /**
     * the label
     */
    private UserAssignedLabel label = new UserAssignedLabel();

    /**
     * controller that owns the volume
     */
    private ControllerRef currentManager = new ControllerRef();

    public SnapshotVolume()
    {
    }

    public SnapshotRef getSnapshotRef()
    {
        return snapshotRef;
    }

    /**
     * The setters keep the caller's object, not a copy, so later changes to it show up in the
     * encoding.
     */
    public void setSnapshotRef(SnapshotRef copy)
    {
        snapshotRef = copy;
    }

    public UserAssignedLabel getLabel()
    {
        return label;
    }

    public void setLabel(UserAssignedLabel copy)
    {
        label = copy;
    }

    public ControllerRef getCurrentManager()
    {
        return currentManager;
    }

    public void setCurrentManager(ControllerRef copy)
    {
        currentManager = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        // This order must match the order in xdrDecode, because the fields are written with no
        // tags to tell them apart.
        snapshotRef.xdrEncode(xdr);
        label.xdrEncode(xdr);
        currentManager.xdrEncode(xdr);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        // A field is decoded only while the position is short of endPos; the check gates only
        // where a field starts, so a field that starts inside the frame is read in full.
        if (xdr.getPosition() < endPos) {
            snapshotRef.xdrDecode(xdr);
        }
        if (xdr.getPosition() < endPos) {
            label.xdrDecode(xdr);
        }
        if (xdr.getPosition() < endPos) {
            currentManager.xdrDecode(xdr);
        }
        xdr.skip(endPos - xdr.getPosition());
    }

}

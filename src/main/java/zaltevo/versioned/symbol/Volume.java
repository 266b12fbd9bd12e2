/*
 * Groups a VolumeRef, a UserAssignedLabel, a currentManager ControllerRef and an int volumeHandle
 * and moves them as one length-framed XDR record in that order. Nested objects are decoded in
 * place, so decoding into a reused Volume keeps any field that the frame does not reach.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * A volume
 */
public class Volume
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * the volume
     */
    private VolumeRef volumeRef = new VolumeRef();

    /**
     * the label
     */
    private UserAssignedLabel label = new UserAssignedLabel();

    /**
     * controller that owns the volume
     */
    private ControllerRef currentManager = new ControllerRef();

    /**
     * handle of the volume
     */
    private int volumeHandle;

    public Volume()
    {
    }

    public VolumeRef getVolumeRef()
    {
        return volumeRef;
    }

    public void setVolumeRef(VolumeRef copy)
    {
        volumeRef = copy;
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

    public int getVolumeHandle()
    {
        return volumeHandle;
    }

    /**
     * A plain int with no range check, written as one XDR integer after the three nested objects.
     */
    public void setVolumeHandle(int copy)
    {
        volumeHandle = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        volumeRef.xdrEncode(xdr);
        label.xdrEncode(xdr);
        currentManager.xdrEncode(xdr);
        // volumeHandle goes last, so it is the first field that a short frame drops.
        xdr.putInt(volumeHandle);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        if (xdr.getPosition() < endPos) {
            volumeRef.xdrDecode(xdr);
        }
        if (xdr.getPosition() < endPos) {
            label.xdrDecode(xdr);
        }
        if (xdr.getPosition() < endPos) {
            currentManager.xdrDecode(xdr);
        }
        // Worked example: if the three nested objects use up the frame's bytes, the position
        // equals endPos here, so volumeHandle keeps its value (0 on a new Volume) and skip moves
        // by 0.
        if (xdr.getPosition() < endPos) {
            volumeHandle = xdr.getInt();
        }
        xdr.skip(endPos - xdr.getPosition());
    }

}

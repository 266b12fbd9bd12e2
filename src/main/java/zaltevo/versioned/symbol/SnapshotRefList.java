/*
 * Holds an array of SnapshotRef and moves it as a length-framed XDR record: a count, then each
 * reference in order.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * List of snapshot volume references
 */
public class SnapshotRefList
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * the snapshot references
     */
    private SnapshotRef[] snapshotRef = new SnapshotRef[0];

    public SnapshotRefList()
    {
    }

    public void setSnapshotRef(SnapshotRef[] copy)
    {
        // Stores the caller's array as it is; a null array encodes as count 0.
        snapshotRef = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        int snapshotRefCount = (null == snapshotRef) ? 0 : snapshotRef.length;
        xdr.putInt(snapshotRefCount);
        // Every element must be non-null, since each one is encoded in turn.
        for (int i = 0; i < snapshotRefCount; i++) {
            snapshotRef[i].xdrEncode(xdr);
        }
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        if (xdr.getPosition() < endPos) {
            int snapshotRefCount = xdr.getInt();
            // The count is capped by the bytes left in the frame, so a bad count cannot allocate
            // more slots than the frame has bytes; with 8 bytes left after the count, 9 is
            // rejected and 8 is allowed.
            if (snapshotRefCount < 0 || snapshotRefCount > endPos - xdr.getPosition()) {
                throw new RPCError("invalid snapshot ref count: " + snapshotRefCount);
            }
            snapshotRef = new SnapshotRef[snapshotRefCount];
            for (int i = 0; i < snapshotRefCount; i++) {
                snapshotRef[i] = new SnapshotRef();
                snapshotRef[i].xdrDecode(xdr);
            }
        }
        xdr.skip(endPos - xdr.getPosition());
    }

}

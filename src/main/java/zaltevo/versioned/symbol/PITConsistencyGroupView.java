/*
 * Describes a consistency-group view: its own view reference, the group it belongs to, a label,
 * and two 64-bit values for view time and sequence number. xdrDecode fills an instance from an XDR
 * record that starts with a length, and xdrEncode writes it back with the fields in the same
 * order.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class PITConsistencyGroupView implements XDRType, SYMbolAPIConstants {

    private static final long serialVersionUID = 1L;

    private PITConsistencyGroupViewRef cgViewRefVar;

    private PITConsistencyGroupRef groupRefVar;

    private UserAssignedLabel labelVar;

    private long viewTimeVar;

    private long viewSequenceNumberVar;

    /**
     * All three object fields are created so xdrDecode can fill them in place; the two longs start
     * at zero.
     */
    public PITConsistencyGroupView() {

        cgViewRefVar = new PITConsistencyGroupViewRef();

        groupRefVar = new PITConsistencyGroupRef();

        labelVar = new UserAssignedLabel();

    }

    /**
     * Shallow copy: the view reference, group reference and label objects are shared with from.
     */
    public PITConsistencyGroupView(final PITConsistencyGroupView from) {

        cgViewRefVar = from.cgViewRefVar;

        groupRefVar = from.groupRefVar;

        labelVar = from.labelVar;

        viewTimeVar = from.viewTimeVar;

        viewSequenceNumberVar = from.viewSequenceNumberVar;

    }

    public PITConsistencyGroupViewRef getCgViewRef() {
        return cgViewRefVar;
    }

    public void setCgViewRef(PITConsistencyGroupViewRef value) {
        cgViewRefVar = value;
    }

    public PITConsistencyGroupRef getGroupRef() {
        return groupRefVar;
    }

    public void setGroupRef(PITConsistencyGroupRef value) {
        groupRefVar = value;
    }

    public UserAssignedLabel getLabel() {
        return labelVar;
    }

    public void setLabel(UserAssignedLabel value) {
        labelVar = value;
    }

    public long getViewTime() {
        return viewTimeVar;
    }

    public void setViewTime(long value) {
        viewTimeVar = value;
    }

    public long getViewSequenceNumber() {
        return viewSequenceNumberVar;
    }

    public void setViewSequenceNumber(long value) {
        viewSequenceNumberVar = value;
    }

    // XDRType interface
    public void xdrEncode(final XDROutputStream xdr) throws RPCError {

        // Reserves the length slot that setLength completes after the two longs are written.
        int lengthLocation = xdr.prepareLength();

        cgViewRefVar.xdrEncode(xdr);

        groupRefVar.xdrEncode(xdr);

        labelVar.xdrEncode(xdr);

        // Both 64-bit values are written with putLong and read back with getLong, so their widths
        // match on both sides.
        xdr.putLong(viewTimeVar);

        xdr.putLong(viewSequenceNumberVar);

        xdr.setLength(lengthLocation);

    }

    public void xdrDecode(final XDRInputStream xdr) throws RPCError {

        int length = xdr.getInt();

        // Record end; each read below is guarded against it.
        int stopLocation = xdr.getPosition() + length;

        // For example, a record that ends right after the label leaves viewTime and
        // viewSequenceNumber at their current values.
        if (xdr.getPosition() < stopLocation) {

            cgViewRefVar.xdrDecode(xdr);
        }

        if (xdr.getPosition() < stopLocation) {

            groupRefVar.xdrDecode(xdr);
        }

        if (xdr.getPosition() < stopLocation) {

            labelVar.xdrDecode(xdr);
        }

        if (xdr.getPosition() < stopLocation) {

            viewTimeVar = xdr.getLong();
        }

        if (xdr.getPosition() < stopLocation) {

            viewSequenceNumberVar = xdr.getLong();
        }

        // Skips any bytes past the known fields so the next read starts at stopLocation.
        xdr.skip(stopLocation - xdr.getPosition());

    }

}

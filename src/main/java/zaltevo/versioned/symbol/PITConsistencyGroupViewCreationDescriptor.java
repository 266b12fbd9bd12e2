/*
 * Requests views of a consistency group at a given point-in-time sequence number, carrying a group
 * reference, that number, an array of view creation descriptors and a label. The fields travel in
 * an XDR record that starts with a length. The array is written as a count followed by each
 * element's own encoding. xdrDecode checks the count against the bytes left before building new
 * elements.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class PITConsistencyGroupViewCreationDescriptor implements XDRType,
        SYMbolAPIConstants {

    private static final long serialVersionUID = 1L;

    private PITConsistencyGroupRef cgRefVar;

    private long pitSequenceNumberVar;

    /**
     * Left null by the constructors; each element encodes itself, so every entry must be non-null
     * at encoding time.
     */
    private PITViewCreationDescriptor[] viewCreationDescriptorVar;

    private UserAssignedLabel labelVar;

    public PITConsistencyGroupViewCreationDescriptor() {

        cgRefVar = new PITConsistencyGroupRef();

        labelVar = new UserAssignedLabel();

    }

    public PITConsistencyGroupViewCreationDescriptor(
            final PITConsistencyGroupViewCreationDescriptor from) {

        cgRefVar = from.cgRefVar;

        pitSequenceNumberVar = from.pitSequenceNumberVar;

        // The array is shared with from, not cloned, and so are its elements.
        viewCreationDescriptorVar = from.viewCreationDescriptorVar;

        labelVar = from.labelVar;

    }

    public PITConsistencyGroupRef getCgRef() {
        return cgRefVar;
    }

    public void setCgRef(PITConsistencyGroupRef value) {
        cgRefVar = value;
    }

    public long getPitSequenceNumber() {
        return pitSequenceNumberVar;
    }

    public void setPitSequenceNumber(long value) {
        pitSequenceNumberVar = value;
    }

    public PITViewCreationDescriptor[] getViewCreationDescriptor() {
        return viewCreationDescriptorVar;
    }

    public void setViewCreationDescriptor(PITViewCreationDescriptor[] value) {
        viewCreationDescriptorVar = value;
    }

    public UserAssignedLabel getLabel() {
        return labelVar;
    }

    public void setLabel(UserAssignedLabel value) {
        labelVar = value;
    }

    // XDRType interface
    public void xdrEncode(final XDROutputStream xdr) throws RPCError {

        int lengthLocation = xdr.prepareLength();

        cgRefVar.xdrEncode(xdr);

        xdr.putLong(pitSequenceNumberVar);

        // A null array is sent as count zero; decoding that count gives an empty array rather than
        // null.
        int count = viewCreationDescriptorVar == null ? 0
                : viewCreationDescriptorVar.length;

        xdr.putInt(count);

        for (int i = 0; i < count; i++) {

            viewCreationDescriptorVar[i].xdrEncode(xdr);
        }

        labelVar.xdrEncode(xdr);

        xdr.setLength(lengthLocation);

    }

    public void xdrDecode(final XDRInputStream xdr) throws RPCError {

        int length = xdr.getInt();

        int stopLocation = xdr.getPosition() + length;

        if (xdr.getPosition() < stopLocation) {

            cgRefVar.xdrDecode(xdr);
        }

        if (xdr.getPosition() < stopLocation) {

            pitSequenceNumberVar = xdr.getLong();
        }

        if (xdr.getPosition() < stopLocation) {

            int count = xdr.getInt();

            // Bounds the count by the remaining bytes divided by 4, counting each element as at
            // least 4 bytes; for example, 20 bytes left allows at most 5. An out-of-range count
            // throws IllegalArgumentException before allocation.
            if (count < 0 || count > (stopLocation - xdr.getPosition()) / 4) {
                throw new IllegalArgumentException(
                        "Invalid viewCreationDescriptor array length: " + count);
            }

            viewCreationDescriptorVar = new PITViewCreationDescriptor[count];

            for (int i = 0; i < count; i++) {

                // Each element is a new instance decoded in place, so the decoded array shares
                // nothing with any earlier array.
                viewCreationDescriptorVar[i] = new PITViewCreationDescriptor();

                viewCreationDescriptorVar[i].xdrDecode(xdr);
            }
        }

        // The label follows the array, so it is read only if bytes remain after the last element.
        if (xdr.getPosition() < stopLocation) {

            labelVar.xdrDecode(xdr);
        }

        // Discards any trailing bytes so the stream ends exactly at this record's boundary.
        xdr.skip(stopLocation - xdr.getPosition());

    }

}

/*
 * Describes which point-in-time images of a consistency group to delete, given as a group
 * reference and an array of sequence numbers. On the wire the array is a count followed by that
 * many 64-bit values. Both sit inside an XDR record that starts with a length, and xdrDecode
 * checks the count against the bytes left before allocating the array.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class PITConsistencyGroupPITDeletionDescriptor implements XDRType,
        SYMbolAPIConstants {

    private static final long serialVersionUID = 1L;

    private PITConsistencyGroupRef cgRefVar;

    /**
     * Not created by the constructors, so it stays null until it is set or decoded.
     */
    private long[] pitSequenceNumberVar;

    public PITConsistencyGroupPITDeletionDescriptor() {

        cgRefVar = new PITConsistencyGroupRef();

    }

    public PITConsistencyGroupPITDeletionDescriptor(
            final PITConsistencyGroupPITDeletionDescriptor from) {

        cgRefVar = from.cgRefVar;

        // The array itself is shared with from, not cloned.
        pitSequenceNumberVar = from.pitSequenceNumberVar;

    }

    public PITConsistencyGroupRef getCgRef() {
        return cgRefVar;
    }

    public void setCgRef(PITConsistencyGroupRef value) {
        cgRefVar = value;
    }

    public long[] getPitSequenceNumber() {
        return pitSequenceNumberVar;
    }

    public void setPitSequenceNumber(long[] value) {
        pitSequenceNumberVar = value;
    }

    // XDRType interface
    public void xdrEncode(final XDROutputStream xdr) throws RPCError {

        int lengthLocation = xdr.prepareLength();

        cgRefVar.xdrEncode(xdr);

        // A null array is sent as count zero; decoding that count yields an empty array rather
        // than null.
        int count = pitSequenceNumberVar == null ? 0
                : pitSequenceNumberVar.length;

        xdr.putInt(count);

        for (int i = 0; i < count; i++) {

            xdr.putLong(pitSequenceNumberVar[i]);
        }

        xdr.setLength(lengthLocation);

    }

    public void xdrDecode(final XDRInputStream xdr) throws RPCError {

        int length = xdr.getInt();

        int stopLocation = xdr.getPosition() + length;

        if (xdr.getPosition() < stopLocation) {

            cgRefVar.xdrDecode(xdr);
        }

        if (xdr.getPosition() < stopLocation) {

            int count = xdr.getInt();

            // Each long takes 8 bytes, so the count cannot exceed the remaining bytes divided by
            // 8; for example, 40 bytes left allows at most 5. A negative or larger count throws
            // IllegalArgumentException before any allocation.
            if (count < 0 || count > (stopLocation - xdr.getPosition()) / 8) {
                throw new IllegalArgumentException(
                        "Invalid pitSequenceNumber array length: " + count);
            }

            pitSequenceNumberVar = new long[count];

            for (int i = 0; i < count; i++) {

                pitSequenceNumberVar[i] = xdr.getLong();
            }
        }

        // Skips any bytes left after the array so the next read starts at stopLocation.
        xdr.skip(stopLocation - xdr.getPosition());

    }

}

/*
 * Names a consistency group and a 64-bit point-in-time sequence number, and serializes both in an
 * XDR record that starts with a length. The group reference is written before the sequence number,
 * and decoding expects that order.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class PITConsistencyGroupRollbackStartDescriptor implements XDRType,
        SYMbolAPIConstants {

    private static final long serialVersionUID = 1L;

    private PITConsistencyGroupRef cgRefVar;

    private long pitSequenceNumberVar;

    public PITConsistencyGroupRollbackStartDescriptor() {

        cgRefVar = new PITConsistencyGroupRef();

    }

    /**
     * Shallow copy: the group reference object is shared with from.
     */
    public PITConsistencyGroupRollbackStartDescriptor(
            final PITConsistencyGroupRollbackStartDescriptor from) {

        cgRefVar = from.cgRefVar;

        pitSequenceNumberVar = from.pitSequenceNumberVar;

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

    // XDRType interface
    public void xdrEncode(final XDROutputStream xdr) throws RPCError {

        int lengthLocation = xdr.prepareLength();

        cgRefVar.xdrEncode(xdr);

        xdr.putLong(pitSequenceNumberVar);

        xdr.setLength(lengthLocation);

    }

    public void xdrDecode(final XDRInputStream xdr) throws RPCError {

        int length = xdr.getInt();

        int stopLocation = xdr.getPosition() + length;

        // A record that ends after the group reference leaves the sequence number at its current
        // value, zero on a new instance.
        if (xdr.getPosition() < stopLocation) {

            cgRefVar.xdrDecode(xdr);
        }

        if (xdr.getPosition() < stopLocation) {

            pitSequenceNumberVar = xdr.getLong();
        }

        // Discards any bytes after the known fields so the stream ends at the record boundary.
        xdr.skip(stopLocation - xdr.getPosition());

    }

}

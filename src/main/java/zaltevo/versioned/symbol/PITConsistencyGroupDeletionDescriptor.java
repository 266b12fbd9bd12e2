/*
 * Carries a request to delete a consistency group, given as a group reference plus a flag on
 * whether repository members are retained. It serializes both as an XDR record that starts with a
 * length. Encoding and decoding walk the two fields in the same order, so that order must stay
 * matched.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class PITConsistencyGroupDeletionDescriptor implements XDRType,
        SYMbolAPIConstants {

    private static final long serialVersionUID = 1L;

    private PITConsistencyGroupRef cgRefVar;

    private boolean retainRepositoryMembersVar;

    public PITConsistencyGroupDeletionDescriptor() {

        cgRefVar = new PITConsistencyGroupRef();

    }

    /**
     * Shallow copy: cgRefVar is shared with from, so decoding into either instance changes the
     * reference both see.
     */
    public PITConsistencyGroupDeletionDescriptor(
            final PITConsistencyGroupDeletionDescriptor from) {

        cgRefVar = from.cgRefVar;

        retainRepositoryMembersVar = from.retainRepositoryMembersVar;

    }

    public PITConsistencyGroupRef getCgRef() {
        return cgRefVar;
    }

    public void setCgRef(PITConsistencyGroupRef value) {
        cgRefVar = value;
    }

    public boolean getRetainRepositoryMembers() {
        return retainRepositoryMembersVar;
    }

    public void setRetainRepositoryMembers(boolean value) {
        retainRepositoryMembersVar = value;
    }

    // XDRType interface
    public void xdrEncode(final XDROutputStream xdr) throws RPCError {

        // Reserves the length slot that setLength completes and that xdrDecode reads back first.
        int lengthLocation = xdr.prepareLength();

        cgRefVar.xdrEncode(xdr);

        xdr.putBoolean(retainRepositoryMembersVar);

        xdr.setLength(lengthLocation);

    }

    public void xdrDecode(final XDRInputStream xdr) throws RPCError {

        int length = xdr.getInt();

        int stopLocation = xdr.getPosition() + length;

        // Fields are read only while bytes remain; a record that ends after the reference leaves
        // the flag at its current value, false on a new instance.
        if (xdr.getPosition() < stopLocation) {

            cgRefVar.xdrDecode(xdr);
        }

        if (xdr.getPosition() < stopLocation) {

            retainRepositoryMembersVar = xdr.getBoolean();
        }

        // Skips any unread trailing bytes so the stream ends exactly at this record's boundary.
        xdr.skip(stopLocation - xdr.getPosition());

    }

}

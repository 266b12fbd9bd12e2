/*
 * Holds a reference to an existing consistency group together with new values for its label,
 * repository-full policy, warning threshold, auto-delete limit and rollback priority. It moves
 * them through an XDR record that starts with a length. From the label onward, the layout matches
 * the creation descriptor, with the group reference placed first and no schedule. xdrEncode and
 * xdrDecode must keep the same field order.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class PITConsistencyGroupParamsUpdateDescriptor implements XDRType,
        SYMbolAPIConstants {

    private static final long serialVersionUID = 1L;

    private PITConsistencyGroupRef cgRefVar;

    private UserAssignedLabel labelVar;

    private PITRepositoryFullPolicy repFullPolicyVar;

    private int fullWarnThresholdVar;

    private int autoDeleteLimitVar;

    private RollbackPriority rollbackPriorityVar;

    /**
     * The object fields are built here so encoding can call into them; the ints start at zero, so
     * an update sent without setting them carries zeros.
     */
    public PITConsistencyGroupParamsUpdateDescriptor() {

        cgRefVar = new PITConsistencyGroupRef();

        labelVar = new UserAssignedLabel();

        repFullPolicyVar = new PITRepositoryFullPolicy();

        rollbackPriorityVar = new RollbackPriority();

    }

    /**
     * Shallow copy: all object fields are shared with from, so mutating or decoding into one
     * instance affects the other.
     */
    public PITConsistencyGroupParamsUpdateDescriptor(
            final PITConsistencyGroupParamsUpdateDescriptor from) {

        cgRefVar = from.cgRefVar;

        labelVar = from.labelVar;

        repFullPolicyVar = from.repFullPolicyVar;

        fullWarnThresholdVar = from.fullWarnThresholdVar;

        autoDeleteLimitVar = from.autoDeleteLimitVar;

        rollbackPriorityVar = from.rollbackPriorityVar;

    }

    public PITConsistencyGroupRef getCgRef() {
        return cgRefVar;
    }

    public void setCgRef(PITConsistencyGroupRef value) {
        cgRefVar = value;
    }

    public UserAssignedLabel getLabel() {
        return labelVar;
    }

    public void setLabel(UserAssignedLabel value) {
        labelVar = value;
    }

    public PITRepositoryFullPolicy getRepFullPolicy() {
        return repFullPolicyVar;
    }

    public void setRepFullPolicy(PITRepositoryFullPolicy value) {
        repFullPolicyVar = value;
    }

    public int getFullWarnThreshold() {
        return fullWarnThresholdVar;
    }

    public void setFullWarnThreshold(int value) {
        fullWarnThresholdVar = value;
    }

    public int getAutoDeleteLimit() {
        return autoDeleteLimitVar;
    }

    public void setAutoDeleteLimit(int value) {
        autoDeleteLimitVar = value;
    }

    public RollbackPriority getRollbackPriority() {
        return rollbackPriorityVar;
    }

    public void setRollbackPriority(RollbackPriority value) {
        rollbackPriorityVar = value;
    }

    // XDRType interface
    public void xdrEncode(final XDROutputStream xdr) throws RPCError {

        // Reserves the length slot that setLength completes once every field below is written.
        int lengthLocation = xdr.prepareLength();

        // Each object field must be non-null at this point, or its xdrEncode call throws
        // NullPointerException.
        cgRefVar.xdrEncode(xdr);

        labelVar.xdrEncode(xdr);

        repFullPolicyVar.xdrEncode(xdr);

        xdr.putInt(fullWarnThresholdVar);

        xdr.putInt(autoDeleteLimitVar);

        rollbackPriorityVar.xdrEncode(xdr);

        xdr.setLength(lengthLocation);

    }

    public void xdrDecode(final XDRInputStream xdr) throws RPCError {

        int length = xdr.getInt();

        // Absolute end of this record, computed from the position right after the length was read.
        int stopLocation = xdr.getPosition() + length;

        // Each field is read only if bytes remain, so a record that ends early leaves the later
        // fields unchanged.
        if (xdr.getPosition() < stopLocation) {

            cgRefVar.xdrDecode(xdr);
        }

        if (xdr.getPosition() < stopLocation) {

            labelVar.xdrDecode(xdr);
        }

        if (xdr.getPosition() < stopLocation) {

            repFullPolicyVar.xdrDecode(xdr);
        }

        // Both ints are read with getInt, matching the putInt calls in xdrEncode, so their widths
        // agree on both sides.
        if (xdr.getPosition() < stopLocation) {

            fullWarnThresholdVar = xdr.getInt();
        }

        if (xdr.getPosition() < stopLocation) {

            autoDeleteLimitVar = xdr.getInt();
        }

        if (xdr.getPosition() < stopLocation) {

            rollbackPriorityVar.xdrDecode(xdr);
        }

        // Discards any bytes beyond the known fields so the stream stops at the record boundary.
        xdr.skip(stopLocation - xdr.getPosition());

    }

}

/*
 * Holds the settings used to create a consistency group and converts them to and from an XDR
 * record that starts with a length. xdrEncode writes the fields in a fixed order behind a length
 * slot. xdrDecode reads them back in the same order and stops at the recorded length. Because both
 * methods depend on that field order, any field that is added or moved must be changed in both.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class PITConsistencyGroupCreationDescriptor implements XDRType, SYMbolAPIConstants {

    private static final long serialVersionUID = 1L;

    private UserAssignedLabel labelVar;

    private PITRepositoryFullPolicy repFullPolicyVar;

    private int fullWarnThresholdVar;

    private int autoDeleteLimitVar;

    private RollbackPriority rollbackPriorityVar;

    private OptionalScheduleCreationDescriptor cgScheduleVar;

    /**
     * Only the object-typed fields are created here, so encoding and in-place decoding have
     * instances to call into; the two int fields start at zero.
     */
    public PITConsistencyGroupCreationDescriptor() {

        labelVar = new UserAssignedLabel();

        repFullPolicyVar = new PITRepositoryFullPolicy();

        rollbackPriorityVar = new RollbackPriority();

        cgScheduleVar = new OptionalScheduleCreationDescriptor();

    }

    /**
     * Shallow copy: the new instance shares the same label, policy, priority and schedule objects
     * as from, so mutating or decoding into one also changes what the other sees.
     */
    public PITConsistencyGroupCreationDescriptor(
            final PITConsistencyGroupCreationDescriptor from) {

        labelVar = from.labelVar;

        repFullPolicyVar = from.repFullPolicyVar;

        fullWarnThresholdVar = from.fullWarnThresholdVar;

        autoDeleteLimitVar = from.autoDeleteLimitVar;

        rollbackPriorityVar = from.rollbackPriorityVar;

        cgScheduleVar = from.cgScheduleVar;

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

    public OptionalScheduleCreationDescriptor getCgSchedule() {
        return cgScheduleVar;
    }

    public void setCgSchedule(OptionalScheduleCreationDescriptor value) {
        cgScheduleVar = value;
    }

    // XDRType interface
    public void xdrEncode(final XDROutputStream xdr) throws RPCError {

        // Reserves a slot for the record length, which setLength completes after all fields are
        // written; xdrDecode reads this value first.
        int lengthLocation = xdr.prepareLength();

        // Every object field must be non-null here, because a null passed to a setter makes this
        // call throw NullPointerException.
        labelVar.xdrEncode(xdr);

        repFullPolicyVar.xdrEncode(xdr);

        xdr.putInt(fullWarnThresholdVar);

        xdr.putInt(autoDeleteLimitVar);

        rollbackPriorityVar.xdrEncode(xdr);

        cgScheduleVar.xdrEncode(xdr);

        xdr.setLength(lengthLocation);

    }

    public void xdrDecode(final XDRInputStream xdr) throws RPCError {

        int length = xdr.getInt();

        // Marks the end of this record; for example, position 100 with length 24 gives a
        // stopLocation of 124.
        int stopLocation = xdr.getPosition() + length;

        // Each field is read only while bytes remain, so a shorter record leaves the later fields
        // at their current values, the constructor defaults on a new instance.
        if (xdr.getPosition() < stopLocation) {

            labelVar.xdrDecode(xdr);
        }

        if (xdr.getPosition() < stopLocation) {

            repFullPolicyVar.xdrDecode(xdr);
        }

        if (xdr.getPosition() < stopLocation) {

            fullWarnThresholdVar = xdr.getInt();
        }

        if (xdr.getPosition() < stopLocation) {

            autoDeleteLimitVar = xdr.getInt();
        }

        if (xdr.getPosition() < stopLocation) {

            rollbackPriorityVar.xdrDecode(xdr);
        }

        if (xdr.getPosition() < stopLocation) {

            cgScheduleVar.xdrDecode(xdr);
        }

        // Discards any bytes past the fields this class reads, which leaves the stream at
        // stopLocation for the next reader.
        xdr.skip(stopLocation - xdr.getPosition());

    }

}

/*
 * Holds the settings for an async mirror group (a label, four integer values and the group
 * reference) and converts them to and from an XDR stream. xdrEncode writes the fields in a fixed
 * order inside a length frame. xdrDecode reads them back in that same order and stops at the end
 * of the frame, so the two methods must change together. The integers start at zero and the nested
 * objects start as fresh instances. Apart from the two XDR methods, the members are plain get/set
 * pairs.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorGroupParamsUpdateDescriptor implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;
    
    private UserAssignedLabel groupLabel;
    private int syncIntervalMinutes;
    private int syncCompletionTimeAlertThresholdMinutes;
    private int recoveryPointAgeAlertThresholdMinutes;
    private int repositoryUtilizationWarnThreshold;
    private AsyncMirrorGroupRef groupRef;
    
    public AsyncMirrorGroupParamsUpdateDescriptor() {
        // The nested objects are created here because xdrEncode and xdrDecode call into them
        // directly; a null passed to setGroupLabel or setGroupRef makes either method throw
        // NullPointerException.
        groupLabel = new UserAssignedLabel();
        groupRef = new AsyncMirrorGroupRef();
    }
    
    /**
     * Copies field by field, but the label and group reference objects are shared with inValue, so
     * a change made through either descriptor shows in both.
     */
    public AsyncMirrorGroupParamsUpdateDescriptor(AsyncMirrorGroupParamsUpdateDescriptor inValue) {
        groupLabel = inValue.groupLabel;
        syncIntervalMinutes = inValue.syncIntervalMinutes;
        syncCompletionTimeAlertThresholdMinutes = inValue.syncCompletionTimeAlertThresholdMinutes;
        recoveryPointAgeAlertThresholdMinutes = inValue.recoveryPointAgeAlertThresholdMinutes;
        repositoryUtilizationWarnThreshold = inValue.repositoryUtilizationWarnThreshold;
        groupRef = inValue.groupRef;
    }
    
    public UserAssignedLabel getGroupLabel() {
        return groupLabel;
    }
    
    public void setGroupLabel(UserAssignedLabel inValue) {
        groupLabel = inValue;
    }
    
    public int getSyncIntervalMinutes() {
        return syncIntervalMinutes;
    }
    
    public void setSyncIntervalMinutes(int inValue) {
        syncIntervalMinutes = inValue;
    }
    
    public int getSyncCompletionTimeAlertThresholdMinutes() {
        return syncCompletionTimeAlertThresholdMinutes;
    }
    
    public void setSyncCompletionTimeAlertThresholdMinutes(int inValue) {
        syncCompletionTimeAlertThresholdMinutes = inValue;
    }
    
    public int getRecoveryPointAgeAlertThresholdMinutes() {
        return recoveryPointAgeAlertThresholdMinutes;
    }
    
    public void setRecoveryPointAgeAlertThresholdMinutes(int inValue) {
        recoveryPointAgeAlertThresholdMinutes = inValue;
    }
    
    public int getRepositoryUtilizationWarnThreshold() {
        return repositoryUtilizationWarnThreshold;
    }
    
    public void setRepositoryUtilizationWarnThreshold(int inValue) {
        repositoryUtilizationWarnThreshold = inValue;
    }
    
    public AsyncMirrorGroupRef getGroupRef() {
        return groupRef;
    }
    
    public void setGroupRef(AsyncMirrorGroupRef inValue) {
        groupRef = inValue;
    }
    
    public void xdrEncode(XDROutputStream outStream) throws RPCError
    {
        // The position returned here is handed to setLength after the last field, which gives the
        // body the leading length that xdrDecode reads first.
        int startPos = outStream.prepareLength();
        // The order of these writes is the wire order and must match the reads in xdrDecode
        // exactly.
        groupLabel.xdrEncode(outStream);
        outStream.putInt(syncIntervalMinutes);
        outStream.putInt(syncCompletionTimeAlertThresholdMinutes);
        outStream.putInt(recoveryPointAgeAlertThresholdMinutes);
        outStream.putInt(repositoryUtilizationWarnThreshold);
        groupRef.xdrEncode(outStream);
        outStream.setLength(startPos);
    }
    
    public void xdrDecode(XDRInputStream inStream) throws RPCError
    {
        int endPos = inStream.getInt();
        // The length counts the bytes after the length word, so the end is measured from the
        // position just past it. For example, a length of 0 read when the stream then sits at 100
        // gives endPos 100, and no field is read.
        endPos += inStream.getPosition();
        // Each field is read only while bytes remain in the frame, so a shorter body leaves the
        // later fields at their current values.
        if (inStream.getPosition() < endPos)
          groupLabel.xdrDecode(inStream);
        if (inStream.getPosition() < endPos)
          syncIntervalMinutes = inStream.getInt();
        if (inStream.getPosition() < endPos)
          syncCompletionTimeAlertThresholdMinutes = inStream.getInt();
        if (inStream.getPosition() < endPos)
          recoveryPointAgeAlertThresholdMinutes = inStream.getInt();
        if (inStream.getPosition() < endPos)
          repositoryUtilizationWarnThreshold = inStream.getInt();
        if (inStream.getPosition() < endPos)
          groupRef.xdrDecode(inStream);
        // Skips any bytes the body holds beyond the known fields, which leaves the stream at
        // endPos for whatever follows.
        inStream.skip(endPos - inStream.getPosition());
    }
}

/*
 * Gathers the settings used to create an asynchronous mirror group: its mirror connection, its
 * label, the sync interval, three alert or warning thresholds and an authenticator for the remote
 * array. xdrEncode writes the seven fields in a fixed order inside a length-prefixed body, and
 * xdrDecode reads them back in the same order, each only while bytes remain before the body's end.
 * The field order in the two methods must match, since nothing on the wire names a field.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorGroupCreationDescriptor implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;

    private AsyncMirrorGroupMirrorConnectionDescriptor connectionDescriptor;
    private UserAssignedLabel groupLabel;
    private int syncIntervalMinutes;
    private int syncCompletionTimeAlertThresholdMinutes;
    private int recoveryPointAgeAlertThresholdMinutes;
    private int repositoryUtilizationWarnThreshold;
    /**
     * This is the last field sent, so a shorter body that ends before it leaves the authenticator
     * built by the constructor in place.
     */
    private RemoteArrayAuthenticator remotePassword;

    /**
     * Every nested object is created here, so a fresh instance can be encoded without calling
     * setters and decode has objects to fill.
     */
    public AsyncMirrorGroupCreationDescriptor() {
        this.connectionDescriptor = new AsyncMirrorGroupMirrorConnectionDescriptor();
        this.groupLabel = new UserAssignedLabel();
        this.syncIntervalMinutes = 0;
        this.syncCompletionTimeAlertThresholdMinutes = 0;
        this.recoveryPointAgeAlertThresholdMinutes = 0;
        this.repositoryUtilizationWarnThreshold = 0;
        this.remotePassword = new RemoteArrayAuthenticator();
    }

    /**
     * Shares the connection descriptor, label and authenticator objects with the source, so a
     * change made through a getter on one affects the other.
     */
    public AsyncMirrorGroupCreationDescriptor(AsyncMirrorGroupCreationDescriptor that) {
        this.connectionDescriptor = that.connectionDescriptor;
        this.groupLabel = that.groupLabel;
        this.syncIntervalMinutes = that.syncIntervalMinutes;
        this.syncCompletionTimeAlertThresholdMinutes = that.syncCompletionTimeAlertThresholdMinutes;
        this.recoveryPointAgeAlertThresholdMinutes = that.recoveryPointAgeAlertThresholdMinutes;
        this.repositoryUtilizationWarnThreshold = that.repositoryUtilizationWarnThreshold;
        this.remotePassword = that.remotePassword;
    }

    public AsyncMirrorGroupMirrorConnectionDescriptor getConnectionDescriptor() {
        return connectionDescriptor;
    }

    public void setConnectionDescriptor(AsyncMirrorGroupMirrorConnectionDescriptor connectionDescriptor) {
        this.connectionDescriptor = connectionDescriptor;
    }

    public UserAssignedLabel getGroupLabel() {
        return groupLabel;
    }

    public void setGroupLabel(UserAssignedLabel groupLabel) {
        this.groupLabel = groupLabel;
    }

    public int getSyncIntervalMinutes() {
        return syncIntervalMinutes;
    }

    public void setSyncIntervalMinutes(int syncIntervalMinutes) {
        this.syncIntervalMinutes = syncIntervalMinutes;
    }

    public int getSyncCompletionTimeAlertThresholdMinutes() {
        return syncCompletionTimeAlertThresholdMinutes;
    }

    public void setSyncCompletionTimeAlertThresholdMinutes(int syncCompletionTimeAlertThresholdMinutes) {
        this.syncCompletionTimeAlertThresholdMinutes = syncCompletionTimeAlertThresholdMinutes;
    }

    public int getRecoveryPointAgeAlertThresholdMinutes() {
        return recoveryPointAgeAlertThresholdMinutes;
    }

    public void setRecoveryPointAgeAlertThresholdMinutes(int recoveryPointAgeAlertThresholdMinutes) {
        this.recoveryPointAgeAlertThresholdMinutes = recoveryPointAgeAlertThresholdMinutes;
    }

    public int getRepositoryUtilizationWarnThreshold() {
        return repositoryUtilizationWarnThreshold;
    }

    public void setRepositoryUtilizationWarnThreshold(int repositoryUtilizationWarnThreshold) {
        this.repositoryUtilizationWarnThreshold = repositoryUtilizationWarnThreshold;
    }

    public RemoteArrayAuthenticator getRemotePassword() {
        return remotePassword;
    }

    public void setRemotePassword(RemoteArrayAuthenticator remotePassword) {
        this.remotePassword = remotePassword;
    }

    public void xdrEncode(XDROutputStream stream) throws RPCError {
        // prepareLength marks where the body starts. setLength at the end records its size, which
        // the decoder reads as the first int.
        int start = stream.prepareLength();

        connectionDescriptor.xdrEncode(stream);
        groupLabel.xdrEncode(stream);
        stream.putInt(syncIntervalMinutes);
        stream.putInt(syncCompletionTimeAlertThresholdMinutes);
        stream.putInt(recoveryPointAgeAlertThresholdMinutes);
        stream.putInt(repositoryUtilizationWarnThreshold);
        remotePassword.xdrEncode(stream);

        stream.setLength(start);
    }

    public void xdrDecode(XDRInputStream stream) throws RPCError {
        int length = stream.getInt();
        // endpos is the position after the length plus that length; for example, position 200 and
        // length 40 give 240.
        int endpos = length + stream.getPosition();

        if (stream.getPosition() < endpos)
            connectionDescriptor.xdrDecode(stream);

        if (stream.getPosition() < endpos)
            groupLabel.xdrDecode(stream);

        // If the body ends after the label, the four int settings keep their prior values, which
        // are zero on a freshly built object.
        if (stream.getPosition() < endpos)
            syncIntervalMinutes = stream.getInt();

        if (stream.getPosition() < endpos)
            syncCompletionTimeAlertThresholdMinutes = stream.getInt();

        if (stream.getPosition() < endpos)
            recoveryPointAgeAlertThresholdMinutes = stream.getInt();

        if (stream.getPosition() < endpos)
            repositoryUtilizationWarnThreshold = stream.getInt();

        // Read last, and only if bytes remain, matching its place as the final encoded field.
        if (stream.getPosition() < endpos)
            remotePassword.xdrDecode(stream);

        // Consumes any trailing bytes left in the body so the caller resumes at endpos.
        stream.skip(endpos - stream.getPosition());
    }
}

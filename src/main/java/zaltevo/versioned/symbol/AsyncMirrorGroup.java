/*
 * Describes one async mirror group as exchanged over XDR: its reference, local WWN, label, state,
 * local and remote roles, role-change progress, four timing and utilization thresholds, remote
 * channel target, current sync activity and orphan flag. xdrEncode writes these fourteen values in
 * declaration order inside a length-counted record. xdrDecode reads them back in the same order,
 * reading each one only while the stream is before the record's end, and then skips whatever
 * remains. Nested objects are decoded in place, while worldWideName is replaced with the array
 * returned by getVariableOpaque.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Complete descriptor for the state of an AsyncMirrorGroup.
 */
public class AsyncMirrorGroup
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;
    
    /**
     * @ignore
     * The unique identifier for this mirror group.
     */
    private AsyncMirrorGroupRef groupRef = new AsyncMirrorGroupRef();

    /**
     * @ignore
     * WWN of local member
     */
    private byte[] worldWideName;

    /**
     * @ignore
     * The user-assigned label for this mirror group.
     */
    private UserAssignedLabel label = new UserAssignedLabel();

    /**
     * @ignore
     * Status for this mirror group.
     */
    private AsyncMirrorGroupState groupState = new AsyncMirrorGroupState();

    /**
     * @ignore
     * Role of the local subgroup.
     */
    private AsyncMirrorGroupRole localRole = new AsyncMirrorGroupRole();

    /**
     * @ignore
     * Role of the remote subgroup.
     */
    private AsyncMirrorGroupRole remoteRole = new AsyncMirrorGroupRole();

    /**
     * @ignore
     * Indicates progress of role change (if any).
     */
    private AsyncMirrorGroupRoleChangeProgress roleChangeProgress = new AsyncMirrorGroupRoleChangeProgress();

    /**
     * @ignore
     * The interval, in minutes, between two successive
     * async-mirror synchronizations.
     */
    private int syncIntervalMinutes;

    /**
     * @ignore
     * The alert threshold (in minutes) for expected time to
     * complete an async-mirror synchronization.
     */
    private int syncCompletionTimeAlertThresholdMinutes;

    /**
     * @ignore
     * The alert threshold (in minutes) for expected age of the
     * mirror recovery point.
     */
    private int recoveryPointAgeAlertThresholdMinutes;

    /**
     * @ignore
     * The alert threshold for mirror repository utilization, as a
     * percentage of usable capacity.
     */
    private int repositoryUtilizationWarnThreshold;

    /**
     * @ignore
     * The remote target via which mirroring occurs.
     */
    private ScsiNodeRef mirrorChannelRemoteTarget = new ScsiNodeRef();

    /**
     * @ignore
     * Live descriptor of a sync operation - if any - currently
     * active for the given mirror group.
     */
    private AsyncMirrorSyncActivity syncActivity = new AsyncMirrorSyncActivity();

    /**
     * @ignore
     * True if this group is an orphan group.
     */
    private boolean orphanGroup;

    /**
     * Every object field except worldWideName starts as a newly constructed instance;
     * worldWideName stays null until setWorldWideName or xdrDecode assigns it, the four ints start
     * at 0 and orphanGroup starts false.
     */
    public AsyncMirrorGroup()
    {
    }

    /**
     * Copies references only, so the two groups share every nested object and the same WWN byte
     * array; writing into that array or decoding into a nested object through one group changes
     * the other.
     */
    public AsyncMirrorGroup(AsyncMirrorGroup copy)
    {
        super();
        groupRef = copy.groupRef;
        worldWideName = copy.worldWideName;
        label = copy.label;
        groupState = copy.groupState;
        localRole = copy.localRole;
        remoteRole = copy.remoteRole;
        roleChangeProgress = copy.roleChangeProgress;
        syncIntervalMinutes = copy.syncIntervalMinutes;
        syncCompletionTimeAlertThresholdMinutes = copy.syncCompletionTimeAlertThresholdMinutes;
        recoveryPointAgeAlertThresholdMinutes = copy.recoveryPointAgeAlertThresholdMinutes;
        repositoryUtilizationWarnThreshold = copy.repositoryUtilizationWarnThreshold;
        mirrorChannelRemoteTarget = copy.mirrorChannelRemoteTarget;
        syncActivity = copy.syncActivity;
        orphanGroup = copy.orphanGroup;
    }

    public AsyncMirrorGroupRef getGroupRef()
    {
        return groupRef;
    }

    public void setGroupRef(AsyncMirrorGroupRef copy)
    {
        groupRef = copy;
    }

    /**
     * Returns the stored array itself, so writing into it changes this group's WWN and the bytes a
     * later xdrEncode sends.
     */
    public byte[] getWorldWideName()
    {
        return worldWideName;
    }

    /**
     * Keeps the caller's array without copying it, so any later change the caller makes to it
     * shows up here and in what xdrEncode writes.
     */
    public void setWorldWideName(byte[] copy)
    {
        worldWideName = copy;
    }

    public UserAssignedLabel getLabel()
    {
        return label;
    }

    public void setLabel(UserAssignedLabel copy)
    {
        label = copy;
    }

    public AsyncMirrorGroupState getGroupState()
    {
        return groupState;
    }

    public void setGroupState(AsyncMirrorGroupState copy)
    {
        groupState = copy;
    }

    public AsyncMirrorGroupRole getLocalRole()
    {
        return localRole;
    }

    public void setLocalRole(AsyncMirrorGroupRole copy)
    {
        localRole = copy;
    }

    public AsyncMirrorGroupRole getRemoteRole()
    {
        return remoteRole;
    }

    public void setRemoteRole(AsyncMirrorGroupRole copy)
    {
        remoteRole = copy;
    }

    public AsyncMirrorGroupRoleChangeProgress getRoleChangeProgress()
    {
        return roleChangeProgress;
    }

    public void setRoleChangeProgress(AsyncMirrorGroupRoleChangeProgress copy)
    {
        roleChangeProgress = copy;
    }

    public int getSyncIntervalMinutes()
    {
        return syncIntervalMinutes;
    }

    public void setSyncIntervalMinutes(int copy)
    {
        syncIntervalMinutes = copy;
    }

    public int getSyncCompletionTimeAlertThresholdMinutes()
    {
        return syncCompletionTimeAlertThresholdMinutes;
    }

    public void setSyncCompletionTimeAlertThresholdMinutes(int copy)
    {
        syncCompletionTimeAlertThresholdMinutes = copy;
    }

    public int getRecoveryPointAgeAlertThresholdMinutes()
    {
        return recoveryPointAgeAlertThresholdMinutes;
    }

    public void setRecoveryPointAgeAlertThresholdMinutes(int copy)
    {
        recoveryPointAgeAlertThresholdMinutes = copy;
    }

    public int getRepositoryUtilizationWarnThreshold()
    {
        return repositoryUtilizationWarnThreshold;
    }

    /**
     * Stores the value as given; no range is checked here, so a negative number or a percentage
     * above 100 is passed on unchanged by xdrEncode.
     */
    public void setRepositoryUtilizationWarnThreshold(int copy)
    {
        repositoryUtilizationWarnThreshold = copy;
    }

    public ScsiNodeRef getMirrorChannelRemoteTarget()
    {
        return mirrorChannelRemoteTarget;
    }

    public void setMirrorChannelRemoteTarget(ScsiNodeRef copy)
    {
        mirrorChannelRemoteTarget = copy;
    }

    public AsyncMirrorSyncActivity getSyncActivity()
    {
        return syncActivity;
    }

    public void setSyncActivity(AsyncMirrorSyncActivity copy)
    {
        syncActivity = copy;
    }

    public boolean getOrphanGroup()
    {
        return orphanGroup;
    }

    public void setOrphanGroup(boolean copy)
    {
        orphanGroup = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        // prepareLength returns the position that setLength receives once orphanGroup is written,
        // so the length counts all fourteen values; xdrDecode reads this length first.
        int startPos = xdr.prepareLength();
        groupRef.xdrEncode(xdr);
        // The WWN is written as variable-length opaque data rather than through a nested type,
        // which is why xdrDecode reads it back with getVariableOpaque.
        xdr.putVariableOpaque(worldWideName);
        label.xdrEncode(xdr);
        groupState.xdrEncode(xdr);
        localRole.xdrEncode(xdr);
        remoteRole.xdrEncode(xdr);
        roleChangeProgress.xdrEncode(xdr);
        // The four int settings sit between roleChangeProgress and mirrorChannelRemoteTarget;
        // moving them here without moving the matching reads in xdrDecode would shift every later
        // field.
        xdr.putInt(syncIntervalMinutes);
        xdr.putInt(syncCompletionTimeAlertThresholdMinutes);
        xdr.putInt(recoveryPointAgeAlertThresholdMinutes);
        xdr.putInt(repositoryUtilizationWarnThreshold);
        mirrorChannelRemoteTarget.xdrEncode(xdr);
        syncActivity.xdrEncode(xdr);
        xdr.putBoolean(orphanGroup);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        // Each read is guarded by the record's end: if the length ends right after the four
        // thresholds, for example, mirrorChannelRemoteTarget, syncActivity and orphanGroup keep
        // whatever values this instance already held.
        if (xdr.getPosition() < endPos) {
            groupRef.xdrDecode(xdr);
        }
        if (xdr.getPosition() < endPos) {
            // Assigns a new reference rather than writing into the old array, so a copy that
            // shared the previous array keeps its old bytes.
            worldWideName = xdr.getVariableOpaque();
        }
        if (xdr.getPosition() < endPos) {
            label.xdrDecode(xdr);
        }
        if (xdr.getPosition() < endPos) {
            groupState.xdrDecode(xdr);
        }
        if (xdr.getPosition() < endPos) {
            localRole.xdrDecode(xdr);
        }
        if (xdr.getPosition() < endPos) {
            remoteRole.xdrDecode(xdr);
        }
        if (xdr.getPosition() < endPos) {
            roleChangeProgress.xdrDecode(xdr);
        }
        if (xdr.getPosition() < endPos) {
            syncIntervalMinutes = xdr.getInt();
        }
        if (xdr.getPosition() < endPos) {
            syncCompletionTimeAlertThresholdMinutes = xdr.getInt();
        }
        if (xdr.getPosition() < endPos) {
            recoveryPointAgeAlertThresholdMinutes = xdr.getInt();
        }
        if (xdr.getPosition() < endPos) {
            repositoryUtilizationWarnThreshold = xdr.getInt();
        }
        if (xdr.getPosition() < endPos) {
            mirrorChannelRemoteTarget.xdrDecode(xdr);
        }
        if (xdr.getPosition() < endPos) {
            syncActivity.xdrDecode(xdr);
        }
        if (xdr.getPosition() < endPos) {
            orphanGroup = xdr.getBoolean();
        }
        // Moves past any bytes left in the record beyond the fourteen values read above, so the
        // next read starts after this record.
        xdr.skip(endPos - xdr.getPosition());
    }

}

/*
 * Bundles the request for creating a thin volume, including a nested descriptor for its
 * repository, and serializes it as a length-prefixed XDR body. xdrEncode writes the ten fields in
 * a fixed order, and xdrDecode reads them back in that order. The decoder assigns each field only
 * while the position is still before the body end, then skips leftover bytes. Nested parts are
 * objects created with the instance and filled in place during decoding, so none of them may be
 * set to null before encoding or decoding.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ThinVolumeCreationDescriptor implements XDRType,
                SYMbolAPIConstants {

    private static final long serialVersionUID = 1L;

    /**
     * Encoded and decoded first. If the outer body ends right after it, every later field keeps
     * its current value.
     */
    private ConcatVolumeCreationDescriptor repositoryCreationDescriptor = new ConcatVolumeCreationDescriptor();

    private UserAssignedLabel volumeLabel = new UserAssignedLabel();

    private ControllerRef manager = new ControllerRef();

    private long virtualCapacity;

    private long provisionedCapacityQuota;

    private int readAhead;

    private boolean noMapping;

    private ThinVolumeRepositoryExpansionPolicy repositoryExpansionPolicy = new ThinVolumeRepositoryExpansionPolicy();

    private int growthAlertThreshold;

    private ProtectionType protectionType = new ProtectionType();

    public ThinVolumeCreationDescriptor() {
    }

    /**
     * Shallow copy: the repository descriptor, label, manager, expansion policy and protection
     * type objects are shared with the source, and only the primitive fields are copied.
     */
    public ThinVolumeCreationDescriptor(ThinVolumeCreationDescriptor value) {
        this.repositoryCreationDescriptor = value.repositoryCreationDescriptor;
        this.volumeLabel = value.volumeLabel;
        this.manager = value.manager;
        this.virtualCapacity = value.virtualCapacity;
        this.provisionedCapacityQuota = value.provisionedCapacityQuota;
        this.readAhead = value.readAhead;
        this.noMapping = value.noMapping;
        this.repositoryExpansionPolicy = value.repositoryExpansionPolicy;
        this.growthAlertThreshold = value.growthAlertThreshold;
        this.protectionType = value.protectionType;
    }

    public ConcatVolumeCreationDescriptor getRepositoryCreationDescriptor() {
        return repositoryCreationDescriptor;
    }

    public void setRepositoryCreationDescriptor(
                    ConcatVolumeCreationDescriptor repositoryCreationDescriptor) {
        this.repositoryCreationDescriptor = repositoryCreationDescriptor;
    }

    public UserAssignedLabel getVolumeLabel() {
        return volumeLabel;
    }

    public void setVolumeLabel(UserAssignedLabel volumeLabel) {
        this.volumeLabel = volumeLabel;
    }

    public ControllerRef getManager() {
        return manager;
    }

    public void setManager(ControllerRef manager) {
        this.manager = manager;
    }

    public long getVirtualCapacity() {
        return virtualCapacity;
    }

    public void setVirtualCapacity(long virtualCapacity) {
        this.virtualCapacity = virtualCapacity;
    }

    public long getProvisionedCapacityQuota() {
        return provisionedCapacityQuota;
    }

    public void setProvisionedCapacityQuota(long provisionedCapacityQuota) {
        this.provisionedCapacityQuota = provisionedCapacityQuota;
    }

    public int getReadAhead() {
        return readAhead;
    }

    public void setReadAhead(int readAhead) {
        this.readAhead = readAhead;
    }

    public boolean getNoMapping() {
        return noMapping;
    }

    public void setNoMapping(boolean noMapping) {
        this.noMapping = noMapping;
    }

    public ThinVolumeRepositoryExpansionPolicy getRepositoryExpansionPolicy() {
        return repositoryExpansionPolicy;
    }

    public void setRepositoryExpansionPolicy(
                    ThinVolumeRepositoryExpansionPolicy repositoryExpansionPolicy) {
        this.repositoryExpansionPolicy = repositoryExpansionPolicy;
    }

    public int getGrowthAlertThreshold() {
        return growthAlertThreshold;
    }

    public void setGrowthAlertThreshold(int growthAlertThreshold) {
        this.growthAlertThreshold = growthAlertThreshold;
    }

    public ProtectionType getProtectionType() {
        return protectionType;
    }

    public void setProtectionType(ProtectionType protectionType) {
        this.protectionType = protectionType;
    }

    /**
     * This field order is the wire contract with xdrDecode below, so both sequences must change
     * together. A field added at the end keeps older readers aligned, because they skip what they
     * do not read.
     */
    public void xdrEncode(XDROutputStream os) throws RPCError {
        final int length_pos = os.prepareLength();
        this.repositoryCreationDescriptor.xdrEncode(os);
        this.volumeLabel.xdrEncode(os);
        this.manager.xdrEncode(os);
        os.putLong(this.virtualCapacity);
        os.putLong(this.provisionedCapacityQuota);
        os.putInt(this.readAhead);
        os.putBoolean(this.noMapping);
        this.repositoryExpansionPolicy.xdrEncode(os);
        os.putInt(this.growthAlertThreshold);
        this.protectionType.xdrEncode(os);
        // Completes the length bracket opened by prepareLength, so it has to follow the last field
        // written.
        os.setLength(length_pos);
    }

    public void xdrDecode(XDRInputStream is) throws RPCError {
        // endPos is the length read first plus the position right after it. For example, a length
        // of 0 makes every check below fail, leaves all ten fields as they were, and skips
        // nothing.
        final int endPos = is.getInt() + is.getPosition();
        if (is.getPosition() < endPos) {
            this.repositoryCreationDescriptor.xdrDecode(is);
        }
        if (is.getPosition() < endPos) {
            this.volumeLabel.xdrDecode(is);
        }
        if (is.getPosition() < endPos) {
            this.manager.xdrDecode(is);
        }
        if (is.getPosition() < endPos) {
            this.virtualCapacity = is.getLong();
        }
        if (is.getPosition() < endPos) {
            this.provisionedCapacityQuota = is.getLong();
        }
        if (is.getPosition() < endPos) {
            this.readAhead = is.getInt();
        }
        if (is.getPosition() < endPos) {
            this.noMapping = is.getBoolean();
        }
        if (is.getPosition() < endPos) {
            this.repositoryExpansionPolicy.xdrDecode(is);
        }
        if (is.getPosition() < endPos) {
            this.growthAlertThreshold = is.getInt();
        }
        if (is.getPosition() < endPos) {
            this.protectionType.xdrDecode(is);
        }
        // Discards any bytes the checks above did not consume, so the caller's next read starts
        // right after this descriptor.
        is.skip(endPos - is.getPosition());
    }

}

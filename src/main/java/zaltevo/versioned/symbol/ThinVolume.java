/*
 * Holds the attributes of one thin volume and converts them to and from an XDR byte stream.
 * xdrEncode writes every field in a fixed order inside a length-prefixed body, and xdrDecode reads
 * the fields back in the same order. The decoder takes a field only while the read position is
 * still inside that body, then skips whatever is left. Nested values are objects created with the
 * instance and decoded in place, so the field order in both methods must stay identical. The copy
 * constructor and the setters store references rather than duplicating them.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Has no validation anywhere: setters store values as given, and xdrEncode sends whatever is
 * stored.
 */
public class ThinVolume implements XDRType, SYMbolAPIConstants {

    private static final long serialVersionUID = 1L;

    private int volumeHandle;

    /**
     * Left null until it is set or decoded. It is the only reference field here without an initial
     * object, and it is written as a variable-length block with putVariableOpaque.
     */
    private byte[] worldWideName;

    /**
     * This field and the other nested fields start as empty objects because xdrDecode fills them
     * by calling their own xdrDecode. If a setter replaces one with null, both encode and decode
     * throw a NullPointerException on that field.
     */
    private UserAssignedLabel label = new UserAssignedLabel();

    private int allocationGranularity;

    private long capacity;

    private int reconPriority;

    private ThinVolumeRef volumeRef = new ThinVolumeRef();

    private ThinVolumeStatus status = new ThinVolumeStatus();

    private ConcatVolumeRef repositoryRef = new ConcatVolumeRef();

    private ControllerRef currentManager = new ControllerRef();

    private ControllerRef preferredManager = new ControllerRef();

    private VolumePerms perms = new VolumePerms();

    private int mgmtClientAttribute;

    private boolean preReadRedundancyCheckEnabled;

    private ProtectionType protectionType = new ProtectionType();

    private boolean applicationTagOwned;

    private long maxVirtualCapacity;

    private long initialProvisionedCapacity;

    private long currentProvisionedCapacity;

    private long provisionedCapacityQuota;

    private int growthAlertThreshold;

    private ThinVolumeRepositoryExpansionPolicy expansionPolicy = new ThinVolumeRepositoryExpansionPolicy();

    private VolumeCache volumeCache = new VolumeCache();

    private boolean offline;

    public ThinVolume() {
    }

    /**
     * Shallow copy: primitives are copied, but the byte array and every nested object are shared
     * with the source. Changing the label or status of one instance through its getter therefore
     * changes the other as well.
     */
    public ThinVolume(ThinVolume value) {
        this.volumeHandle = value.volumeHandle;
        this.worldWideName = value.worldWideName;
        this.label = value.label;
        this.allocationGranularity = value.allocationGranularity;
        this.capacity = value.capacity;
        this.reconPriority = value.reconPriority;
        this.volumeRef = value.volumeRef;
        this.status = value.status;
        this.repositoryRef = value.repositoryRef;
        this.currentManager = value.currentManager;
        this.preferredManager = value.preferredManager;
        this.perms = value.perms;
        this.mgmtClientAttribute = value.mgmtClientAttribute;
        this.preReadRedundancyCheckEnabled = value.preReadRedundancyCheckEnabled;
        this.protectionType = value.protectionType;
        this.applicationTagOwned = value.applicationTagOwned;
        this.maxVirtualCapacity = value.maxVirtualCapacity;
        this.initialProvisionedCapacity = value.initialProvisionedCapacity;
        this.currentProvisionedCapacity = value.currentProvisionedCapacity;
        this.provisionedCapacityQuota = value.provisionedCapacityQuota;
        this.growthAlertThreshold = value.growthAlertThreshold;
        this.expansionPolicy = value.expansionPolicy;
        this.volumeCache = value.volumeCache;
        this.offline = value.offline;
    }

    public int getVolumeHandle() {
        return volumeHandle;
    }

    public void setVolumeHandle(final int volumeHandle) {
        this.volumeHandle = volumeHandle;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it alters this volume's name
     * and what xdrEncode sends next.
     */
    public byte[] getWorldWideName() {
        return worldWideName;
    }

    public void setWorldWideName(final byte[] worldWideName) {
        this.worldWideName = worldWideName;
    }

    public UserAssignedLabel getLabel() {
        return label;
    }

    public void setLabel(final UserAssignedLabel label) {
        this.label = label;
    }

    public int getAllocationGranularity() {
        return allocationGranularity;
    }

    public void setAllocationGranularity(final int allocationGranularity) {
        this.allocationGranularity = allocationGranularity;
    }

    public long getCapacity() {
        return capacity;
    }

    public void setCapacity(final long capacity) {
        this.capacity = capacity;
    }

    public int getReconPriority() {
        return reconPriority;
    }

    public void setReconPriority(final int reconPriority) {
        this.reconPriority = reconPriority;
    }

    public ThinVolumeRef getVolumeRef() {
        return volumeRef;
    }

    public void setVolumeRef(final ThinVolumeRef volumeRef) {
        this.volumeRef = volumeRef;
    }

    public ThinVolumeStatus getStatus() {
        return status;
    }

    public void setStatus(final ThinVolumeStatus status) {
        this.status = status;
    }

    public ConcatVolumeRef getRepositoryRef() {
        return repositoryRef;
    }

    public void setRepositoryRef(final ConcatVolumeRef repositoryRef) {
        this.repositoryRef = repositoryRef;
    }

    public ControllerRef getCurrentManager() {
        return currentManager;
    }

    public void setCurrentManager(final ControllerRef currentManager) {
        this.currentManager = currentManager;
    }

    public ControllerRef getPreferredManager() {
        return preferredManager;
    }

    public void setPreferredManager(final ControllerRef preferredManager) {
        this.preferredManager = preferredManager;
    }

    public VolumePerms getPerms() {
        return perms;
    }

    public void setPerms(final VolumePerms perms) {
        this.perms = perms;
    }

    public int getMgmtClientAttribute() {
        return mgmtClientAttribute;
    }

    public void setMgmtClientAttribute(final int mgmtClientAttribute) {
        this.mgmtClientAttribute = mgmtClientAttribute;
    }

    public boolean getPreReadRedundancyCheckEnabled() {
        return preReadRedundancyCheckEnabled;
    }

    public void setPreReadRedundancyCheckEnabled(final boolean preReadRedundancyCheckEnabled) {
        this.preReadRedundancyCheckEnabled = preReadRedundancyCheckEnabled;
    }

    public ProtectionType getProtectionType() {
        return protectionType;
    }

    public void setProtectionType(final ProtectionType protectionType) {
        this.protectionType = protectionType;
    }

    public boolean getApplicationTagOwned() {
        return applicationTagOwned;
    }

    public void setApplicationTagOwned(final boolean applicationTagOwned) {
        this.applicationTagOwned = applicationTagOwned;
    }

    public long getMaxVirtualCapacity() {
        return maxVirtualCapacity;
    }

    public void setMaxVirtualCapacity(final long maxVirtualCapacity) {
        this.maxVirtualCapacity = maxVirtualCapacity;
    }

    public long getInitialProvisionedCapacity() {
        return initialProvisionedCapacity;
    }

    public void setInitialProvisionedCapacity(final long initialProvisionedCapacity) {
        this.initialProvisionedCapacity = initialProvisionedCapacity;
    }

    public long getCurrentProvisionedCapacity() {
        return currentProvisionedCapacity;
    }

    public void setCurrentProvisionedCapacity(final long currentProvisionedCapacity) {
        this.currentProvisionedCapacity = currentProvisionedCapacity;
    }

    public long getProvisionedCapacityQuota() {
        return provisionedCapacityQuota;
    }

    public void setProvisionedCapacityQuota(final long provisionedCapacityQuota) {
        this.provisionedCapacityQuota = provisionedCapacityQuota;
    }

    public int getGrowthAlertThreshold() {
        return growthAlertThreshold;
    }

    public void setGrowthAlertThreshold(final int growthAlertThreshold) {
        this.growthAlertThreshold = growthAlertThreshold;
    }

    public ThinVolumeRepositoryExpansionPolicy getExpansionPolicy() {
        return expansionPolicy;
    }

    public void setExpansionPolicy(final ThinVolumeRepositoryExpansionPolicy expansionPolicy) {
        this.expansionPolicy = expansionPolicy;
    }

    public VolumeCache getVolumeCache() {
        return volumeCache;
    }

    public void setVolumeCache(final VolumeCache volumeCache) {
        this.volumeCache = volumeCache;
    }

    public boolean getOffline() {
        return offline;
    }

    public void setOffline(final boolean offline) {
        this.offline = offline;
    }

    /**
     * Writes the fields in declaration order, and xdrDecode relies on that exact order. A new
     * field added after offline in both methods keeps older readers working, because they skip
     * body bytes beyond the fields they know.
     */
    public void xdrEncode(final XDROutputStream os) throws RPCError {
        // The position returned here is handed to setLength after the last field. Together they
        // bracket the body whose length xdrDecode reads as its first int.
        final int length_pos = os.prepareLength();
        os.putInt(this.volumeHandle);
        os.putVariableOpaque(this.worldWideName);
        this.label.xdrEncode(os);
        os.putInt(this.allocationGranularity);
        os.putLong(this.capacity);
        os.putInt(this.reconPriority);
        this.volumeRef.xdrEncode(os);
        this.status.xdrEncode(os);
        this.repositoryRef.xdrEncode(os);
        this.currentManager.xdrEncode(os);
        this.preferredManager.xdrEncode(os);
        this.perms.xdrEncode(os);
        os.putInt(this.mgmtClientAttribute);
        os.putBoolean(this.preReadRedundancyCheckEnabled);
        this.protectionType.xdrEncode(os);
        os.putBoolean(this.applicationTagOwned);
        os.putLong(this.maxVirtualCapacity);
        os.putLong(this.initialProvisionedCapacity);
        os.putLong(this.currentProvisionedCapacity);
        os.putLong(this.provisionedCapacityQuota);
        os.putInt(this.growthAlertThreshold);
        this.expansionPolicy.xdrEncode(os);
        this.volumeCache.xdrEncode(os);
        os.putBoolean(this.offline);
        // Must stay the last call, because it completes the length for exactly the bytes written
        // since prepareLength. A field put after it would lie outside the body, and a decoder
        // would take it as the start of the next value.
        os.setLength(length_pos);
    }

    /**
     * Reads a length-prefixed body and assigns fields in the order xdrEncode writes them. Each
     * field is read only if the position has not yet reached the body end. A shorter encoding
     * therefore leaves the later fields with the values they already held, which are the
     * constructor defaults on a fresh object.
     */
    public void xdrDecode(final XDRInputStream is) throws RPCError {
        // The leading int is the body's byte count, added to the position just after it to get the
        // end offset. Example: a count of 4 read when the position is then 100 gives endPos 104.
        // Reading the 4-byte volumeHandle moves the position to 104, so every later check fails
        // and the remaining fields stay unchanged.
        final int endPos = is.getInt() + is.getPosition();
        // The test is made only before a field starts, so a field that begins inside the body is
        // read in full.
        if (is.getPosition() < endPos) {
            this.volumeHandle = is.getInt();
        }
        if (is.getPosition() < endPos) {
            this.worldWideName = is.getVariableOpaque();
        }
        if (is.getPosition() < endPos) {
            this.label.xdrDecode(is);
        }
        if (is.getPosition() < endPos) {
            this.allocationGranularity = is.getInt();
        }
        if (is.getPosition() < endPos) {
            this.capacity = is.getLong();
        }
        if (is.getPosition() < endPos) {
            this.reconPriority = is.getInt();
        }
        if (is.getPosition() < endPos) {
            this.volumeRef.xdrDecode(is);
        }
        if (is.getPosition() < endPos) {
            this.status.xdrDecode(is);
        }
        if (is.getPosition() < endPos) {
            this.repositoryRef.xdrDecode(is);
        }
        if (is.getPosition() < endPos) {
            this.currentManager.xdrDecode(is);
        }
        if (is.getPosition() < endPos) {
            this.preferredManager.xdrDecode(is);
        }
        if (is.getPosition() < endPos) {
            this.perms.xdrDecode(is);
        }
        if (is.getPosition() < endPos) {
            this.mgmtClientAttribute = is.getInt();
        }
        if (is.getPosition() < endPos) {
            this.preReadRedundancyCheckEnabled = is.getBoolean();
        }
        if (is.getPosition() < endPos) {
            this.protectionType.xdrDecode(is);
        }
        if (is.getPosition() < endPos) {
            this.applicationTagOwned = is.getBoolean();
        }
        if (is.getPosition() < endPos) {
            this.maxVirtualCapacity = is.getLong();
        }
        if (is.getPosition() < endPos) {
            this.initialProvisionedCapacity = is.getLong();
        }
        if (is.getPosition() < endPos) {
            this.currentProvisionedCapacity = is.getLong();
        }
        if (is.getPosition() < endPos) {
            this.provisionedCapacityQuota = is.getLong();
        }
        if (is.getPosition() < endPos) {
            this.growthAlertThreshold = is.getInt();
        }
        if (is.getPosition() < endPos) {
            this.expansionPolicy.xdrDecode(is);
        }
        if (is.getPosition() < endPos) {
            this.volumeCache.xdrDecode(is);
        }
        if (is.getPosition() < endPos) {
            // offline is the last field, so a body that ends before it leaves the flag at its
            // previous value, false on a fresh object.
            this.offline = is.getBoolean();
        }
        // Moves past any bytes left in the body, such as trailing fields this class does not read,
        // so the stream is positioned at the next value. With the example above, this skips 0
        // bytes.
        is.skip(endPos - is.getPosition());
    }

}

/*
 * Describes one long-running volume operation as a discriminated union: a VolumeAction value picks
 * which one of many detail objects travels with it. All detail objects are created up front and
 * kept, but encoding writes the action followed only by the single object the action value
 * selects, inside a length-prefixed XDR record. Decoding reads the action back to choose which
 * object to fill. The case tables in xdrEncode and xdrDecode must list the same values and fields
 * in step, or a record would be read into the wrong object or misframed.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class LongLivedOperation implements XDRType, SYMbolAPIConstants {

    /**
     * Copies all eighteen references, so the copy shares every detail object with the source;
     * decoding into one changes what the other reports.
     */
    public LongLivedOperation(LongLivedOperation operation) {
        volAction = operation.volAction;
        copyback = operation.copyback;
        reconstruct = operation.reconstruct;
        capacityExpansion = operation.capacityExpansion;
        raidMigration = operation.raidMigration;
        raidMigrationandExpansion = operation.raidMigrationandExpansion;
        segSize = operation.segSize;
        volExpansion = operation.volExpansion;
        volAndCapExpansion = operation.volAndCapExpansion;
        defrag = operation.defrag;
        init = operation.init;
        format = operation.format;
        sync = operation.sync;
        copy = operation.copy;
        parityScan = operation.parityScan;
        rollback = operation.rollback;
        pitRollback = operation.pitRollback;
        initialSync = operation.initialSync;
    }

    /**
     * Creates every field so whichever one the action names exists without having to be set first.
     * Several fields share a type: ten are VolumeGroupOperation and two are
     * InitializationOperation, told apart only by the action value that selects them.
     */
    public LongLivedOperation() {
        volAction = new VolumeAction();
        copyback = new VolumeGroupOperation();
        reconstruct = new VolumeGroupOperation();
        capacityExpansion = new VolumeGroupOperation();
        raidMigration = new VolumeGroupOperation();
        raidMigrationandExpansion = new VolumeGroupOperation();
        segSize = new VolumeGroupOperation();
        volExpansion = new VolumeGroupOperation();
        volAndCapExpansion = new VolumeGroupOperation();
        defrag = new VolumeGroupOperation();
        init = new InitializationOperation();
        format = new InitializationOperation();
        sync = new MirrorSyncOperation();
        copy = new VolumeCopyOperation();
        parityScan = new VolumeGroupOperation();
        rollback = new SnapshotRollbackOperation();
        pitRollback = new PITRollbackOperation();
        initialSync = new AsyncMirrorGroupInitialSyncOperation();
    }

    public VolumeAction getVolAction() {
        return volAction;
    }

    /**
     * Replacing the action changes which detail field is serialized; the detail object itself must
     * be set separately to match.
     */
    public void setVolAction(VolumeAction volAction) {
        this.volAction = volAction;
    }

    public VolumeGroupOperation getCopyback() {
        return copyback;
    }

    public void setCopyback(VolumeGroupOperation copyback) {
        this.copyback = copyback;
    }

    public VolumeGroupOperation getReconstruct() {
        return reconstruct;
    }

    public void setReconstruct(VolumeGroupOperation reconstruct) {
        this.reconstruct = reconstruct;
    }

    public VolumeGroupOperation getCapacityExpansion() {
        return capacityExpansion;
    }

    public void setCapacityExpansion(VolumeGroupOperation capacityExpansion) {
        this.capacityExpansion = capacityExpansion;
    }

    public VolumeGroupOperation getRaidMigration() {
        return raidMigration;
    }

    public void setRaidMigration(VolumeGroupOperation raidMigration) {
        this.raidMigration = raidMigration;
    }

    public VolumeGroupOperation getRaidMigrationandExpansion() {
        return raidMigrationandExpansion;
    }

    public void setRaidMigrationandExpansion(VolumeGroupOperation raidMigrationandExpansion) {
        this.raidMigrationandExpansion = raidMigrationandExpansion;
    }

    public VolumeGroupOperation getSegSize() {
        return segSize;
    }

    public void setSegSize(VolumeGroupOperation segSize) {
        this.segSize = segSize;
    }

    public VolumeGroupOperation getVolExpansion() {
        return volExpansion;
    }

    public void setVolExpansion(VolumeGroupOperation volExpansion) {
        this.volExpansion = volExpansion;
    }

    public VolumeGroupOperation getVolAndCapExpansion() {
        return volAndCapExpansion;
    }

    public void setVolAndCapExpansion(VolumeGroupOperation volAndCapExpansion) {
        this.volAndCapExpansion = volAndCapExpansion;
    }

    public VolumeGroupOperation getDefrag() {
        return defrag;
    }

    public void setDefrag(VolumeGroupOperation defrag) {
        this.defrag = defrag;
    }

    public InitializationOperation getInit() {
        return init;
    }

    public void setInit(InitializationOperation init) {
        this.init = init;
    }

    public InitializationOperation getFormat() {
        return format;
    }

    public void setFormat(InitializationOperation format) {
        this.format = format;
    }

    public MirrorSyncOperation getSync() {
        return sync;
    }

    public void setSync(MirrorSyncOperation sync) {
        this.sync = sync;
    }

    public VolumeCopyOperation getCopy() {
        return copy;
    }

    public void setCopy(VolumeCopyOperation copy) {
        this.copy = copy;
    }

    public VolumeGroupOperation getParityScan() {
        return parityScan;
    }

    public void setParityScan(VolumeGroupOperation parityScan) {
        this.parityScan = parityScan;
    }

    public SnapshotRollbackOperation getRollback() {
        return rollback;
    }

    public void setRollback(SnapshotRollbackOperation rollback) {
        this.rollback = rollback;
    }

    public PITRollbackOperation getPitRollback() {
        return pitRollback;
    }

    public void setPitRollback(PITRollbackOperation pitRollback) {
        this.pitRollback = pitRollback;
    }

    public AsyncMirrorGroupInitialSyncOperation getInitialSync() {
        return initialSync;
    }

    public void setInitialSync(AsyncMirrorGroupInitialSyncOperation initialSync) {
        this.initialSync = initialSync;
    }

    public void xdrEncode(XDROutputStream stream) throws RPCError {
        // Marks the start so setLength can fill in the byte count once the body length is known.
        int startPos = stream.prepareLength();
        volAction.xdrEncode(stream);
        // Values 2 to 10, 12 to 14 and 17 to 21 each add one detail object; e.g. value 5 writes
        // capacityExpansion and value 13 writes format. Any other value, such as 11, 15 or 16,
        // writes the action alone.
        switch(volAction.getValue()) {
            case 2:
                copyback.xdrEncode(stream);
                break;
            case 3:
                // Value 3 selects init while 13 selects format; both are InitializationOperation,
                // so swapping them would still encode but land in the wrong field on decode.
                init.xdrEncode(stream);
                break;
            case 4:
                reconstruct.xdrEncode(stream);
                break;
            case 5:
                capacityExpansion.xdrEncode(stream);
                break;
            case 6:
                raidMigration.xdrEncode(stream);
                break;
            case 7:
                raidMigrationandExpansion.xdrEncode(stream);
                break;
            case 8:
                segSize.xdrEncode(stream);
                break;
            case 9:
                volExpansion.xdrEncode(stream);
                break;
            case 10:
                volAndCapExpansion.xdrEncode(stream);
                break;
            case 12:
                defrag.xdrEncode(stream);
                break;
            case 13:
                format.xdrEncode(stream);
                break;
            case 14:
                sync.xdrEncode(stream);
                break;
            // Case order differs from field order here: 17 is parityScan and 18 is copy.
            case 17:
                parityScan.xdrEncode(stream);
                break;
            case 18:
                // copy is a VolumeCopyOperation, distinct from the copyback field chosen by value
                // 2.
                copy.xdrEncode(stream);
                break;
            case 19:
                rollback.xdrEncode(stream);
                break;
            case 20:
                pitRollback.xdrEncode(stream);
                break;
            case 21:
                initialSync.xdrEncode(stream);
        }

        // Fills the length prefix marked at startPos with the size of everything written after it.
        stream.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream stream) throws RPCError {
        // The prefix gives the body length, so end is the absolute position just past this record.
        int end = stream.getInt() + stream.getPosition();
        // Unlike the field-by-field records nearby, the action is read without checking against
        // end, since the switch cannot pick a branch without it.
        volAction.xdrDecode(stream);
        // Only the selected object is overwritten; every other detail object keeps whatever it
        // held before, so reusing one instance across decodes can leave stale data in unselected
        // fields.
        switch(volAction.getValue()) {
            case 2:
                copyback.xdrDecode(stream);
                break;
            case 3:
                init.xdrDecode(stream);
                break;
            case 4:
                reconstruct.xdrDecode(stream);
                break;
            case 5:
                capacityExpansion.xdrDecode(stream);
                break;
            case 6:
                raidMigration.xdrDecode(stream);
                break;
            case 7:
                raidMigrationandExpansion.xdrDecode(stream);
                break;
            case 8:
                segSize.xdrDecode(stream);
                break;
            case 9:
                volExpansion.xdrDecode(stream);
                break;
            case 10:
                volAndCapExpansion.xdrDecode(stream);
                break;
            case 12:
                defrag.xdrDecode(stream);
                break;
            case 13:
                format.xdrDecode(stream);
                break;
            case 14:
                sync.xdrDecode(stream);
                break;
            case 17:
                parityScan.xdrDecode(stream);
                break;
            case 18:
                copy.xdrDecode(stream);
                break;
            case 19:
                rollback.xdrDecode(stream);
                break;
            case 20:
                pitRollback.xdrDecode(stream);
                break;
            case 21:
                initialSync.xdrDecode(stream);
        }

        // Skips any bytes the selected object didn't consume, e.g. the body of a record whose
        // action has no case here, so the next read starts at the following record.
        stream.skip(end - stream.getPosition());
    }

    private static final long serialVersionUID = 1L;
    private VolumeAction volAction;
    /**
     * Each detail field below is meaningful only when volAction holds the value that selects it in
     * the switches; e.g. defrag only for 12, initialSync only for 21.
     */
    private VolumeGroupOperation copyback;
    private VolumeGroupOperation reconstruct;
    private VolumeGroupOperation capacityExpansion;
    private VolumeGroupOperation raidMigration;
    private VolumeGroupOperation raidMigrationandExpansion;
    private VolumeGroupOperation segSize;
    private VolumeGroupOperation volExpansion;
    private VolumeGroupOperation volAndCapExpansion;
    private VolumeGroupOperation defrag;
    /**
     * init and format are separate instances of the same type so that values 3 and 13 each have
     * their own slot.
     */
    private InitializationOperation init;
    private InitializationOperation format;
    private MirrorSyncOperation sync;
    private VolumeCopyOperation copy;
    private VolumeGroupOperation parityScan;
    private SnapshotRollbackOperation rollback;
    private PITRollbackOperation pitRollback;
    private AsyncMirrorGroupInitialSyncOperation initialSync;
}

/*
 * Bundles nineteen fields (nested references, status wrappers, capacities and counters) into one
 * length-prefixed XDR record. xdrEncode writes them in declaration order and xdrDecode reads them
 * back in that same order, so the two sequences must be edited together. Adding a field anywhere
 * but the end changes where each later field sits in the record. Decoding tolerates records of
 * other sizes: fields past the record's end keep their current values, and extra trailing bytes
 * are skipped.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class PITGroup implements XDRType,SYMbolAPIConstants{
	//////////////// Members ////////////////
	private static final long serialVersionUID = 1L;
	private PITGroupRef pitGroupRef;
	private UserAssignedLabel label;
	private PITGroupStatus status;
	private AbstractVolRef baseVolume;
	private ConcatVolumeRef repositoryVolume;
	private int clusterSize;
	private long maxRepositoryCapacity;
	private long maxBaseCapacity;
	private long unusableRepositoryCapacity;
	private PITRepositoryFullPolicy repFullPolicy;
	private int fullWarnThreshold;
	private int autoDeleteLimit;
	private VolumeAction action;
	private PITRollbackStatus rollbackStatus;
	private RollbackPriority rollbackPriority;
	/**
	 * Written as a separate boolean next to consistencyGroupRef. The code does not tie the two
	 * together, and the reference is encoded whether the flag is true or false.
	 */
	private boolean consistencyGroup;
	private PITConsistencyGroupRef consistencyGroupRef;
	private PITCreationPendingStatus creationPendingStatus;
	private int volumeHandle;
	
	//////////////// Constructors ////////////////
	public PITGroup (){
	// Each of the eleven object-typed fields gets an instance here so that encoding and decoding
	// never meet null; the primitive fields start at 0 or false.
	pitGroupRef = new PITGroupRef();
	label = new UserAssignedLabel();
	status = new PITGroupStatus();
	baseVolume = new AbstractVolRef();
	repositoryVolume = new ConcatVolumeRef();
	repFullPolicy = new PITRepositoryFullPolicy();
	action = new VolumeAction();
	rollbackStatus = new PITRollbackStatus();
	rollbackPriority = new RollbackPriority();
	consistencyGroupRef = new PITConsistencyGroupRef();
	creationPendingStatus = new PITCreationPendingStatus();
	}
	
	public PITGroup (PITGroup arg){
        // Object fields are copied by reference, so this group and arg share them, and a later
        // xdrDecode on either one rewrites those shared objects in place. The eight primitive
        // fields are independent copies.
        pitGroupRef = arg.pitGroupRef;
        label = arg.label;
        status = arg.status;
        baseVolume = arg.baseVolume;
        repositoryVolume = arg.repositoryVolume;
        clusterSize = arg.clusterSize;
        maxRepositoryCapacity = arg.maxRepositoryCapacity;
        maxBaseCapacity = arg.maxBaseCapacity;
        unusableRepositoryCapacity = arg.unusableRepositoryCapacity;
        repFullPolicy = arg.repFullPolicy;
        fullWarnThreshold = arg.fullWarnThreshold;
        autoDeleteLimit = arg.autoDeleteLimit;
        action = arg.action;
        rollbackStatus = arg.rollbackStatus;
        rollbackPriority = arg.rollbackPriority;
        consistencyGroup = arg.consistencyGroup;
        consistencyGroupRef = arg.consistencyGroupRef;
        creationPendingStatus = arg.creationPendingStatus;
        volumeHandle = arg.volumeHandle;
	}

	//////////////// Getters & Setters ////////////////
	public PITGroupRef getPitGroupRef(){
		return pitGroupRef;
	}
	public void setPitGroupRef(PITGroupRef val){
		this.pitGroupRef = val;
	}
	public UserAssignedLabel getLabel(){
		return label;
	}
	public void setLabel(UserAssignedLabel val){
		this.label = val;
	}
	public PITGroupStatus getStatus(){
		return status;
	}
	public void setStatus(PITGroupStatus val){
		this.status = val;
	}
	public AbstractVolRef getBaseVolume(){
		return baseVolume;
	}
	public void setBaseVolume(AbstractVolRef val){
		this.baseVolume = val;
	}
	public ConcatVolumeRef getRepositoryVolume(){
		return repositoryVolume;
	}
	public void setRepositoryVolume(ConcatVolumeRef val){
		this.repositoryVolume = val;
	}
	public int getClusterSize(){
		return clusterSize;
	}
	public void setClusterSize(int val){
		this.clusterSize = val;
	}
	public long getMaxRepositoryCapacity(){
		return maxRepositoryCapacity;
	}
	public void setMaxRepositoryCapacity(long val){
		this.maxRepositoryCapacity = val;
	}
	public long getMaxBaseCapacity(){
		return maxBaseCapacity;
	}
	public void setMaxBaseCapacity(long val){
		this.maxBaseCapacity = val;
	}
	public long getUnusableRepositoryCapacity(){
		return unusableRepositoryCapacity;
	}
	public void setUnusableRepositoryCapacity(long val){
		this.unusableRepositoryCapacity = val;
	}
	public PITRepositoryFullPolicy getRepFullPolicy(){
		return repFullPolicy;
	}
	public void setRepFullPolicy(PITRepositoryFullPolicy val){
		this.repFullPolicy = val;
	}
	public int getFullWarnThreshold(){
		return fullWarnThreshold;
	}
	public void setFullWarnThreshold(int val){
		this.fullWarnThreshold = val;
	}
	public int getAutoDeleteLimit(){
		return autoDeleteLimit;
	}
	public void setAutoDeleteLimit(int val){
		this.autoDeleteLimit = val;
	}
	public VolumeAction getAction(){
		return action;
	}
	public void setAction(VolumeAction val){
		this.action = val;
	}
	public PITRollbackStatus getRollbackStatus(){
		return rollbackStatus;
	}
	public void setRollbackStatus(PITRollbackStatus val){
		this.rollbackStatus = val;
	}
	public RollbackPriority getRollbackPriority(){
		return rollbackPriority;
	}
	public void setRollbackPriority(RollbackPriority val){
		this.rollbackPriority = val;
	}
	public boolean getConsistencyGroup(){
		return consistencyGroup;
	}
	public void setConsistencyGroup(boolean val){
		this.consistencyGroup = val;
	}
	public PITConsistencyGroupRef getConsistencyGroupRef(){
		return consistencyGroupRef;
	}
	public void setConsistencyGroupRef(PITConsistencyGroupRef val){
		this.consistencyGroupRef = val;
	}
	public PITCreationPendingStatus getCreationPendingStatus(){
		return creationPendingStatus;
	}
	public void setCreationPendingStatus(PITCreationPendingStatus val){
		this.creationPendingStatus = val;
	}
	public int getVolumeHandle(){
		return volumeHandle;
	}
	public void setVolumeHandle(int val){
		this.volumeHandle = val;
	}

	//////////////// Encoder & Decoder stuff ////////////////
	public void xdrEncode(XDROutputStream xdr_os) throws RPCError {
		// The length slot opened here is closed by setLength(old_pos) after the last field, and
		// every field write must stay between the two so the decoder's leading length covers it.
		int old_pos = xdr_os.prepareLength();
		this.pitGroupRef.xdrEncode(xdr_os);
		this.label.xdrEncode(xdr_os);
		this.status.xdrEncode(xdr_os);
		this.baseVolume.xdrEncode(xdr_os);
		this.repositoryVolume.xdrEncode(xdr_os);
		// Primitive fields are written directly with putInt, putLong and putBoolean, interleaved
		// with the nested encoders in the exact order xdrDecode reads them.
		xdr_os.putInt(this.clusterSize);
		xdr_os.putLong(this.maxRepositoryCapacity);
		xdr_os.putLong(this.maxBaseCapacity);
		xdr_os.putLong(this.unusableRepositoryCapacity);
		this.repFullPolicy.xdrEncode(xdr_os);
		xdr_os.putInt(this.fullWarnThreshold);
		xdr_os.putInt(this.autoDeleteLimit);
		this.action.xdrEncode(xdr_os);
		this.rollbackStatus.xdrEncode(xdr_os);
		this.rollbackPriority.xdrEncode(xdr_os);
		xdr_os.putBoolean(this.consistencyGroup);
		this.consistencyGroupRef.xdrEncode(xdr_os);
		this.creationPendingStatus.xdrEncode(xdr_os);
		// volumeHandle is the last field written, so it is the first one a shorter record leaves
		// out.
		xdr_os.putInt(this.volumeHandle);
		xdr_os.setLength(old_pos);
	}

	//////////////// Decode ////////////////
	public void xdrDecode(XDRInputStream xdr_is) throws RPCError {
		// For example, a length of 200 read with the position then at 1000 gives endPos 1200, and
		// each field below is read only while the position is under 1200.
		int endPos = xdr_is.getInt() + xdr_is.getPosition();
		// Each test happens before a field starts, so a field that begins just under endPos is
		// still read in full.
		if (xdr_is.getPosition() < endPos) {
			this.pitGroupRef.xdrDecode(xdr_is);
		}
		if (xdr_is.getPosition() < endPos) {
			this.label.xdrDecode(xdr_is);
		}
		if (xdr_is.getPosition() < endPos) {
			this.status.xdrDecode(xdr_is);
		}
		if (xdr_is.getPosition() < endPos) {
			this.baseVolume.xdrDecode(xdr_is);
		}
		if (xdr_is.getPosition() < endPos) {
			this.repositoryVolume.xdrDecode(xdr_is);
		}
		if (xdr_is.getPosition() < endPos) {
			// If the record ends before this point, clusterSize and every later field keep the
			// values they held before the call, which are 0 or false on a fresh object.
			this.clusterSize = xdr_is.getInt();
		}
		if (xdr_is.getPosition() < endPos) {
			this.maxRepositoryCapacity = xdr_is.getLong();
		}
		if (xdr_is.getPosition() < endPos) {
			this.maxBaseCapacity = xdr_is.getLong();
		}
		if (xdr_is.getPosition() < endPos) {
			this.unusableRepositoryCapacity = xdr_is.getLong();
		}
		if (xdr_is.getPosition() < endPos) {
			this.repFullPolicy.xdrDecode(xdr_is);
		}
		if (xdr_is.getPosition() < endPos) {
			this.fullWarnThreshold = xdr_is.getInt();
		}
		if (xdr_is.getPosition() < endPos) {
			this.autoDeleteLimit = xdr_is.getInt();
		}
		if (xdr_is.getPosition() < endPos) {
			this.action.xdrDecode(xdr_is);
		}
		if (xdr_is.getPosition() < endPos) {
			this.rollbackStatus.xdrDecode(xdr_is);
		}
		if (xdr_is.getPosition() < endPos) {
			this.rollbackPriority.xdrDecode(xdr_is);
		}
		if (xdr_is.getPosition() < endPos) {
			this.consistencyGroup = xdr_is.getBoolean();
		}
		if (xdr_is.getPosition() < endPos) {
			// Nested objects are decoded in place, so a reference shared through the copy
			// constructor changes for both groups.
			this.consistencyGroupRef.xdrDecode(xdr_is);
		}
		if (xdr_is.getPosition() < endPos) {
			this.creationPendingStatus.xdrDecode(xdr_is);
		}
		if (xdr_is.getPosition() < endPos) {
			this.volumeHandle = xdr_is.getInt();
		}
		// The skip consumes the bytes between the last field read and endPos, such as fields
		// appended after volumeHandle, and leaves the stream at the start of whatever follows this
		// record.
		xdr_is.skip(endPos - xdr_is.getPosition());
	}

}

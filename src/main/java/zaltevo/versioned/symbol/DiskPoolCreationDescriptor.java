/*
 * Carries the settings for creating a disk pool: a VolumeCandidate, a label, two utilization
 * thresholds and three operation priorities, sent as a length-prefixed XDR record. xdrEncode
 * writes the seven members in declaration order. xdrDecode reads them back in that same order,
 * taking each only while the record still has bytes, then skips what is left. The setters accept
 * any value, so every object member must be non-null before encoding.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DiskPoolCreationDescriptor implements XDRType, SYMbolAPIConstants {
	private static final long serialVersionUID = 1L;
    private VolumeCandidate candidate;
    private UserAssignedLabel label;
    /**
     * Both thresholds are plain ints sent exactly as stored. Nothing in this class orders them or
     * checks their range.
     */
    private int poolUtilizationWarningThreshold;
    private int poolUtilizationCriticalThreshold;
    private DiskPoolOperationPriority degradedReconstructPriority;
    private DiskPoolOperationPriority criticalReconstructPriority;
    private DiskPoolOperationPriority backgroundOperationPriority;

	/*
	 * default constructor
	 */
	public DiskPoolCreationDescriptor(){
		// All object members are allocated so decoding can fill them in place. The two thresholds
		// start at 0.
		candidate = new VolumeCandidate();
		label = new UserAssignedLabel();
		degradedReconstructPriority = new DiskPoolOperationPriority();
		criticalReconstructPriority = new DiskPoolOperationPriority();
		backgroundOperationPriority = new DiskPoolOperationPriority();
	}
	
	/*
	 * copy constructor
	 */
	public DiskPoolCreationDescriptor(DiskPoolCreationDescriptor diskPoolCreationDescriptor){
		// This copies references, not contents, so the copy shares candidate, label and the three
		// priority objects with the source.
		candidate = diskPoolCreationDescriptor.candidate;
		label = diskPoolCreationDescriptor.label;
		poolUtilizationWarningThreshold = diskPoolCreationDescriptor.poolUtilizationWarningThreshold;
		poolUtilizationCriticalThreshold = diskPoolCreationDescriptor.poolUtilizationCriticalThreshold;
		degradedReconstructPriority = diskPoolCreationDescriptor.degradedReconstructPriority;
		criticalReconstructPriority = diskPoolCreationDescriptor.criticalReconstructPriority;
		backgroundOperationPriority = diskPoolCreationDescriptor.backgroundOperationPriority;
	}
	
	public VolumeCandidate getCandidate(){
		return candidate;
	}
	
	public void setCandidate(VolumeCandidate candidate){
		this.candidate = candidate;
	}
	
	public UserAssignedLabel getLabel(){
		return label;
	}
	
	public void setLabel(UserAssignedLabel label){
		this.label = label;
	}
	
	public int getPoolUtilizationWarningThreshold(){
		return poolUtilizationWarningThreshold;
	}
	
	public void setPoolUtilizationWarningThreshold(int poolUtilizationWarningThreshold){
		this.poolUtilizationWarningThreshold = poolUtilizationWarningThreshold;
	}
	
	public int getPoolUtilizationCriticalThreshold(){
		return poolUtilizationCriticalThreshold;
	}
	
	public void setPoolUtilizationCriticalThreshold(int poolUtilizationCriticalThreshold){
		this.poolUtilizationCriticalThreshold = poolUtilizationCriticalThreshold;
	}
	
	public DiskPoolOperationPriority getDegradedReconstructPriority(){
		return degradedReconstructPriority;
	}
	
	public void setDegradedReconstructPriority(DiskPoolOperationPriority degradedReconstructPriority){
		this.degradedReconstructPriority = degradedReconstructPriority;
	}
	
	public DiskPoolOperationPriority getCriticalReconstructPriority(){
		return criticalReconstructPriority;
	}
	
	public void setCriticalReconstructPriority(DiskPoolOperationPriority criticalReconstructPriority){
		this.criticalReconstructPriority = criticalReconstructPriority;
	}
	
	public DiskPoolOperationPriority getBackgroundOperationPriority(){
		return backgroundOperationPriority;
	}
	
	public void setBackgroundOperationPriority(DiskPoolOperationPriority backgroundOperationPriority){
		this.backgroundOperationPriority = backgroundOperationPriority;
	}
	
	@Override
	public void xdrEncode(XDROutputStream out) throws RPCError {
		// prepareLength returns a position that setLength uses once every member has been written,
		// so the record carries the length that xdrDecode reads first.
		int startPos = out.prepareLength();
		candidate.xdrEncode(out);
		label.xdrEncode(out);
		out.putInt(poolUtilizationWarningThreshold);
		out.putInt(poolUtilizationCriticalThreshold);
		degradedReconstructPriority.xdrEncode(out);
		criticalReconstructPriority.xdrEncode(out);
		backgroundOperationPriority.xdrEncode(out);
		out.setLength(startPos);
	}

	@Override
	public void xdrDecode(XDRInputStream in) throws RPCError {
		// The length int is read before getPosition is called, so endPos is the offset just past
		// this record. For example, a length of 28 stored at position 96 leaves the position at
		// 100 and gives an endPos of 128.
		int endPos = in.getInt() + in.getPosition();
		// A guard checks only where a member starts, so a member that begins before endPos is read
		// in full. Members after the record's end keep their existing values, such as the
		// constructor's defaults.
		if(in.getPosition() < endPos){
			candidate.xdrDecode(in);
		}
		if(in.getPosition() < endPos){
			label.xdrDecode(in);
		}
		if(in.getPosition() < endPos){
			poolUtilizationWarningThreshold = in.getInt();
		}
		if(in.getPosition() < endPos){
			poolUtilizationCriticalThreshold = in.getInt();
		}
		if(in.getPosition() < endPos){
			degradedReconstructPriority.xdrDecode(in);
		}
		if(in.getPosition() < endPos){
			criticalReconstructPriority.xdrDecode(in);
		}
		if(in.getPosition() < endPos){
			backgroundOperationPriority.xdrDecode(in);
		}
		// Drops any bytes past backgroundOperationPriority so the stream ends at endPos.
		in.skip(endPos - in.getPosition());
	}

}

/*
 * Holds the state of a disk pool and sends it as a length-prefixed XDR record. The state covers
 * reserved reconstruction capacity and drive counts, utilization thresholds and state, unusable
 * capacity, three operation priorities and an allocation granularity. xdrEncode writes the eleven
 * members in declaration order, and xdrDecode reads them in that same order. Decoding accepts a
 * short record: a member is read only while the position is still before the record's end, and
 * anything after the last known member is skipped. The encode and decode sequences must change
 * together, or every later field is misread.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DiskPoolData implements XDRType, SYMbolAPIConstants {
	private static final long serialVersionUID = 1L;
    /**
     * Numeric members are sent with putInt or putLong exactly as stored, with no scaling or range
     * checks in this class.
     */
    private int reconstructionReservedDriveCount;
    private long reconstructionReservedAmt;
    private int reconstructionReservedDriveCountCurrent;
    private int poolUtilizationWarningThreshold;
    private int poolUtilizationCriticalThreshold;
    private DiskPoolUtilizationState poolUtilizationState;
    private long unusableCapacity;
    private DiskPoolOperationPriority degradedReconstructPriority;
    private DiskPoolOperationPriority criticalReconstructPriority;
    private DiskPoolOperationPriority backgroundOperationPriority;
    private long allocGranularity;	

	/*
	 * default constructor
	 */
	public DiskPoolData(){
		// Only the four object members are allocated. The numeric members start at 0, which is
		// what xdrEncode sends if they are never set.
		poolUtilizationState = new DiskPoolUtilizationState();
		degradedReconstructPriority = new DiskPoolOperationPriority();
		criticalReconstructPriority = new DiskPoolOperationPriority();
		backgroundOperationPriority = new DiskPoolOperationPriority();
	}
	
	/*
	 * copy constructor
	 */
	public DiskPoolData(DiskPoolData diskPoolData){
		// This is a shallow copy: poolUtilizationState and the three priority objects are shared
		// with the source, so changing one through either object affects both.
		reconstructionReservedDriveCount = diskPoolData.reconstructionReservedDriveCount;
		reconstructionReservedAmt = diskPoolData.reconstructionReservedAmt;
		reconstructionReservedDriveCountCurrent = diskPoolData.reconstructionReservedDriveCountCurrent;
		poolUtilizationWarningThreshold = diskPoolData.poolUtilizationWarningThreshold;
		poolUtilizationCriticalThreshold = diskPoolData.poolUtilizationCriticalThreshold;
		poolUtilizationState = diskPoolData.poolUtilizationState;
		unusableCapacity = diskPoolData.unusableCapacity;
		degradedReconstructPriority = diskPoolData.degradedReconstructPriority;
		criticalReconstructPriority = diskPoolData.criticalReconstructPriority;
		backgroundOperationPriority = diskPoolData.backgroundOperationPriority;
		allocGranularity = diskPoolData.allocGranularity;
	}
	
	public int getReconstructionReservedDriveCount(){
		return reconstructionReservedDriveCount;
	}
	
	public void setReconstructionReservedDriveCount(int reconstructionReservedDriveCount){
		this.reconstructionReservedDriveCount = reconstructionReservedDriveCount;
	}
	
	public long getReconstructionReservedAmt(){
		return reconstructionReservedAmt;
	}
	
	public void setReconstructionReservedAmt(long reconstructionReservedAmt){
		this.reconstructionReservedAmt = reconstructionReservedAmt;
	}
	
	public int getReconstructionReservedDriveCountCurrent(){
		return reconstructionReservedDriveCountCurrent;
	}
	
	public void setReconstructionReservedDriveCountCurrent(int reconstructionReservedDriveCountCurrent){
		this.reconstructionReservedDriveCountCurrent = reconstructionReservedDriveCountCurrent;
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
	
	public DiskPoolUtilizationState getPoolUtilizationState(){
		return poolUtilizationState;
	}
	
	public void setPoolUtilizationState(DiskPoolUtilizationState poolUtilizationState){
		this.poolUtilizationState = poolUtilizationState;
	}
	
	public long getUnusableCapacity(){
		return unusableCapacity;
	}
	
	public void setUnusableCapacity(long unusableCapacity){
		this.unusableCapacity = unusableCapacity;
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
	
	public long getAllocGranularity(){
		return allocGranularity;
	}
	
	public void setAllocGranularity(long allocGranularity){
		this.allocGranularity = allocGranularity;
	}
	
	@Override
	public void xdrEncode(XDROutputStream out) throws RPCError {
		// The start position from prepareLength is kept until all eleven members are written, then
		// passed to setLength to record the total size that xdrDecode reads first.
		int startPos = out.prepareLength();
		// As XDR integers, the four ints take 4 bytes each and the three longs 8 each. That gives
		// 16 + 24 = 40 fixed bytes, plus whatever the four nested records write.
		out.putInt(reconstructionReservedDriveCount);
		out.putLong(reconstructionReservedAmt);
		out.putInt(reconstructionReservedDriveCountCurrent);
		out.putInt(poolUtilizationWarningThreshold);
		out.putInt(poolUtilizationCriticalThreshold);
		// Nested types write their own length-prefixed records, so their sizes come from their own
		// xdrEncode.
		poolUtilizationState.xdrEncode(out);
		out.putLong(unusableCapacity);
		degradedReconstructPriority.xdrEncode(out);
		criticalReconstructPriority.xdrEncode(out);
		backgroundOperationPriority.xdrEncode(out);
		out.putLong(allocGranularity);
		out.setLength(startPos);
	}

	@Override
	public void xdrDecode(XDRInputStream in) throws RPCError {
		// The length int is consumed before getPosition is evaluated. A length of 80 read from
		// position 200 therefore leaves the position at 204 and sets endPos to 284.
		int endPos = in.getInt() + in.getPosition();
		// The guards run in order, so a record that ends right after
		// poolUtilizationCriticalThreshold leaves poolUtilizationState through allocGranularity
		// unchanged.
		if(in.getPosition() < endPos){
			reconstructionReservedDriveCount = in.getInt();
		}
		if(in.getPosition() < endPos){
			reconstructionReservedAmt = in.getLong();
		}
		if(in.getPosition() < endPos){
			reconstructionReservedDriveCountCurrent = in.getInt();
		}
		if(in.getPosition() < endPos){
			poolUtilizationWarningThreshold = in.getInt();
		}
		if(in.getPosition() < endPos){
			poolUtilizationCriticalThreshold = in.getInt();
		}
		if(in.getPosition() < endPos){
			// Nested members decode into the existing objects and read their own length prefixes,
			// so they advance the position by their full encoded size.
			poolUtilizationState.xdrDecode(in);
		}
		if(in.getPosition() < endPos){
			unusableCapacity = in.getLong();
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
		if(in.getPosition() < endPos){
			// allocGranularity is the last member, so any record shorter than the full layout
			// leaves it at its existing value, 0 for a new object.
			allocGranularity = in.getLong();
		}
		// The skip is zero when every member was read and the record held nothing more. A longer
		// record has its extra bytes consumed here.
		in.skip(endPos - in.getPosition());
	}

}

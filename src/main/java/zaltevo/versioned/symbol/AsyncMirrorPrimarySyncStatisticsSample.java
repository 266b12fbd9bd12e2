/*
 * Holds one sample of mirror sync statistics and moves it to and from an XDR stream; nothing here
 * computes the values. A sample covers the sync type, its start time, completion detail and owning
 * controller, and the sample window. It also carries the member state, repository and alert
 * thresholds, and I/O counters such as bytes sent, I/O time, and response-time and throughput
 * extremes. xdrEncode writes every field in declaration order inside a length-prefixed record.
 * xdrDecode reads the same order back, stopping at the record's end and skipping any bytes it
 * leaves.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Every field below is part of the wire layout, so adding, removing or reordering one changes the
 * byte format and has to be mirrored in both xdrEncode and xdrDecode.
 */
public class AsyncMirrorPrimarySyncStatisticsSample implements XDRType, SYMbolAPIConstants
{
	private static final long serialVersionUID = 1L;
	/**
	 * This field and the other three object-valued fields (completionDetail, owner, memberState)
	 * start as fresh instances, so xdrDecode can fill them in place and a newly built sample
	 * encodes without nulls.
	 */
	private AsyncMirrorSyncType syncType = new AsyncMirrorSyncType();
	/**
	 * A long passed through unchanged; unlike the sample window fields it has no Seconds suffix,
	 * so check callers before comparing the two.
	 */
	private long syncStartTimestamp;
	private AsyncMirrorSyncCompletionDetail completionDetail = new AsyncMirrorSyncCompletionDetail();
	private ControllerRef owner = new ControllerRef();
	/**
	 * sampleStartTimeSeconds and sampleEndTimeSeconds bound the sample window; nothing in this
	 * class checks that start precedes end.
	 */
	private long sampleStartTimeSeconds;
	private long sampleEndTimeSeconds;
	/**
	 * Encoded between the window and the threshold ints, so the size of its own encoding shifts
	 * the position of every later field.
	 */
	private AsyncMirrorGroupMemberState memberState = new AsyncMirrorGroupMemberState();
	/**
	 * The thresholds and the current repository percentage are plain ints with no range check, so
	 * values outside 0 to 100 pass through encode and decode unchanged.
	 */
	private int repositoryUtilizationWarnThreshold;
	private int repositoryUtilizationPercentage;
	/**
	 * The minute-based interval, duration, alert-threshold and age fields are all 4-byte XDR ints,
	 * read and written in this declaration order.
	 */
	private int syncIntervalMinutes;
	private int syncDurationMinutes;
	private int syncCompletionTimeAlertThresholdMinutes;
	private int recoveryPointAgeAlertThresholdMinutes;
	private int recoveryPointAgeMinutes;
	/**
	 * cumulativeBytesSent and cumulativeIOTime are longs (8-byte XDR hypers), while totalIOCount
	 * is an int and holds at most 2,147,483,647.
	 */
	private long cumulativeBytesSent;
	private long cumulativeIOTime;
	private int totalIOCount;
	/**
	 * Each response-time extreme is a pair: a microsecond value and a Bytes field written
	 * immediately after it.
	 */
	private int longestResponseTimeMicroSeconds;
	private int longestResponseTimeBytes;
	private int shortestResponseTimeMicroSeconds;
	private int shortestResponseTimeBytes;
	/**
	 * The throughput extremes close the record, so an encoding that ends before them leaves both
	 * at their current values.
	 */
	private long highestThroughputInBytesPerSecond;
	private long lowestThroughputInBytesPerSecond;
    
    public AsyncMirrorPrimarySyncStatisticsSample() {}
    
    /**
     * Copies all 23 fields; the four object-valued ones are shared with other, not cloned.
     */
    public AsyncMirrorPrimarySyncStatisticsSample(AsyncMirrorPrimarySyncStatisticsSample other) {
        syncType = other.syncType;
        syncStartTimestamp = other.syncStartTimestamp;
        completionDetail = other.completionDetail;
        owner = other.owner;
        sampleStartTimeSeconds = other.sampleStartTimeSeconds;
        sampleEndTimeSeconds = other.sampleEndTimeSeconds;
        memberState = other.memberState;
        repositoryUtilizationWarnThreshold = other.repositoryUtilizationWarnThreshold;
        repositoryUtilizationPercentage = other.repositoryUtilizationPercentage;
        syncIntervalMinutes = other.syncIntervalMinutes;
        syncDurationMinutes = other.syncDurationMinutes;
        syncCompletionTimeAlertThresholdMinutes = other.syncCompletionTimeAlertThresholdMinutes;
        recoveryPointAgeAlertThresholdMinutes = other.recoveryPointAgeAlertThresholdMinutes;
        recoveryPointAgeMinutes = other.recoveryPointAgeMinutes;
        cumulativeBytesSent = other.cumulativeBytesSent;
        cumulativeIOTime = other.cumulativeIOTime;
        totalIOCount = other.totalIOCount;
        longestResponseTimeMicroSeconds = other.longestResponseTimeMicroSeconds;
        longestResponseTimeBytes = other.longestResponseTimeBytes;
        shortestResponseTimeMicroSeconds = other.shortestResponseTimeMicroSeconds;
        shortestResponseTimeBytes = other.shortestResponseTimeBytes;
        highestThroughputInBytesPerSecond = other.highestThroughputInBytesPerSecond;
        lowestThroughputInBytesPerSecond = other.lowestThroughputInBytesPerSecond;
    }
    
    public AsyncMirrorSyncType getSyncType() {
        return this.syncType;
    }
    
    /**
     * Setters store the reference as given; the object-valued fields must be non-null before
     * xdrEncode, which calls xdrEncode on each of them.
     */
    public void setSyncType(AsyncMirrorSyncType val) {
        this.syncType = val;
    }
    
    public long getSyncStartTimestamp() {
        return this.syncStartTimestamp;
    }
    
    public void setSyncStartTimestamp(long val) {
        this.syncStartTimestamp = val;
    }
    
    public AsyncMirrorSyncCompletionDetail getCompletionDetail() {
        return this.completionDetail;
    }
    
    public void setCompletionDetail(AsyncMirrorSyncCompletionDetail val) {
        this.completionDetail = val;
    }
    
    public ControllerRef getOwner() {
        return this.owner;
    }
    
    public void setOwner(ControllerRef val) {
        this.owner = val;
    }
    
    public long getSampleStartTimeSeconds() {
        return this.sampleStartTimeSeconds;
    }
    
    public void setSampleStartTimeSeconds(long val) {
        this.sampleStartTimeSeconds = val;
    }
    
    public long getSampleEndTimeSeconds() {
        return this.sampleEndTimeSeconds;
    }
    
    public void setSampleEndTimeSeconds(long val) {
        this.sampleEndTimeSeconds = val;
    }
    
    public AsyncMirrorGroupMemberState getMemberState() {
        return this.memberState;
    }
    
    public void setMemberState(AsyncMirrorGroupMemberState val) {
        this.memberState = val;
    }
    
    public int getRepositoryUtilizationWarnThreshold() {
        return this.repositoryUtilizationWarnThreshold;
    }
    
    public void setRepositoryUtilizationWarnThreshold(int val) {
        this.repositoryUtilizationWarnThreshold = val;
    }
    
    public int getRepositoryUtilizationPercentage() {
        return this.repositoryUtilizationPercentage;
    }
    
    public void setRepositoryUtilizationPercentage(int val) {
        this.repositoryUtilizationPercentage = val;
    }
    
    public int getSyncIntervalMinutes() {
        return this.syncIntervalMinutes;
    }
    
    public void setSyncIntervalMinutes(int val) {
        this.syncIntervalMinutes = val;
    }
    
    public int getSyncDurationMinutes() {
        return this.syncDurationMinutes;
    }
    
    public void setSyncDurationMinutes(int val) {
        this.syncDurationMinutes = val;
    }
    
    public int getSyncCompletionTimeAlertThresholdMinutes() {
        return this.syncCompletionTimeAlertThresholdMinutes;
    }
    
    public void setSyncCompletionTimeAlertThresholdMinutes(int val) {
        this.syncCompletionTimeAlertThresholdMinutes = val;
    }
    
    public int getRecoveryPointAgeAlertThresholdMinutes() {
        return this.recoveryPointAgeAlertThresholdMinutes;
    }
    
    public void setRecoveryPointAgeAlertThresholdMinutes(int val) {
        this.recoveryPointAgeAlertThresholdMinutes = val;
    }
    
    public int getRecoveryPointAgeMinutes() {
        return this.recoveryPointAgeMinutes;
    }
    
    public void setRecoveryPointAgeMinutes(int val) {
        this.recoveryPointAgeMinutes = val;
    }
    
    public long getCumulativeBytesSent() {
        return this.cumulativeBytesSent;
    }
    
    public void setCumulativeBytesSent(long val) {
        this.cumulativeBytesSent = val;
    }
    
    public long getCumulativeIOTime() {
        return this.cumulativeIOTime;
    }
    
    public void setCumulativeIOTime(long val) {
        this.cumulativeIOTime = val;
    }
    
    public int getTotalIOCount() {
        return this.totalIOCount;
    }
    
    public void setTotalIOCount(int val) {
        this.totalIOCount = val;
    }
    
    public int getLongestResponseTimeMicroSeconds() {
        return this.longestResponseTimeMicroSeconds;
    }
    
    public void setLongestResponseTimeMicroSeconds(int val) {
        this.longestResponseTimeMicroSeconds = val;
    }
    
    public int getLongestResponseTimeBytes() {
        return this.longestResponseTimeBytes;
    }
    
    public void setLongestResponseTimeBytes(int val) {
        this.longestResponseTimeBytes = val;
    }
    
    public int getShortestResponseTimeMicroSeconds() {
        return this.shortestResponseTimeMicroSeconds;
    }
    
    public void setShortestResponseTimeMicroSeconds(int val) {
        this.shortestResponseTimeMicroSeconds = val;
    }
    
    public int getShortestResponseTimeBytes() {
        return this.shortestResponseTimeBytes;
    }
    
    public void setShortestResponseTimeBytes(int val) {
        this.shortestResponseTimeBytes = val;
    }
    
    public long getHighestThroughputInBytesPerSecond() {
        return this.highestThroughputInBytesPerSecond;
    }
    
    public void setHighestThroughputInBytesPerSecond(long val) {
        this.highestThroughputInBytesPerSecond = val;
    }
    
    public long getLowestThroughputInBytesPerSecond() {
        return this.lowestThroughputInBytesPerSecond;
    }
    
    public void setLowestThroughputInBytesPerSecond(long val) {
        this.lowestThroughputInBytesPerSecond = val;
    }
    
    public void xdrEncode(XDROutputStream xdr) throws RPCError  {
        // The mark from prepareLength goes to setLength after the last field, so the prefix covers
        // exactly the bytes written between the two calls.
        int lengthMark=xdr.prepareLength();
        // Field order here is the wire order and must match xdrDecode exactly; the decoder has no
        // field tags and tells fields apart only by position.
        this.syncType.xdrEncode(xdr);
        xdr.putLong(this.syncStartTimestamp);
        this.completionDetail.xdrEncode(xdr);
        this.owner.xdrEncode(xdr);
        xdr.putLong(this.sampleStartTimeSeconds);
        xdr.putLong(this.sampleEndTimeSeconds);
        this.memberState.xdrEncode(xdr);
        xdr.putInt(this.repositoryUtilizationWarnThreshold);
        xdr.putInt(this.repositoryUtilizationPercentage);
        xdr.putInt(this.syncIntervalMinutes);
        xdr.putInt(this.syncDurationMinutes);
        xdr.putInt(this.syncCompletionTimeAlertThresholdMinutes);
        xdr.putInt(this.recoveryPointAgeAlertThresholdMinutes);
        xdr.putInt(this.recoveryPointAgeMinutes);
        xdr.putLong(this.cumulativeBytesSent);
        xdr.putLong(this.cumulativeIOTime);
        xdr.putInt(this.totalIOCount);
        xdr.putInt(this.longestResponseTimeMicroSeconds);
        xdr.putInt(this.longestResponseTimeBytes);
        xdr.putInt(this.shortestResponseTimeMicroSeconds);
        xdr.putInt(this.shortestResponseTimeBytes);
        xdr.putLong(this.highestThroughputInBytesPerSecond);
        xdr.putLong(this.lowestThroughputInBytesPerSecond);
        xdr.setLength(lengthMark);
    }
    
    public void xdrDecode(XDRInputStream xdr) throws RPCError {
        // end position of this structure, from its length prefix
        int end=xdr.getInt();
        // end is the absolute position just past this record: a prefix of 120 read leaving the
        // stream at 64 gives end 184.
        end+=xdr.getPosition();
        // Each guard lets a shorter encoding stop cleanly: if the record ends right after
        // recoveryPointAgeMinutes, the I/O counters and extremes are never read and keep their
        // prior values (zero on a fresh instance).
        if(xdr.getPosition()<end) {
            this.syncType.xdrDecode(xdr);
        }
        if(xdr.getPosition()<end) {
            this.syncStartTimestamp = xdr.getLong();
        }
        if(xdr.getPosition()<end) {
            this.completionDetail.xdrDecode(xdr);
        }
        if(xdr.getPosition()<end) {
            this.owner.xdrDecode(xdr);
        }
        if(xdr.getPosition()<end) {
            this.sampleStartTimeSeconds = xdr.getLong();
        }
        if(xdr.getPosition()<end) {
            this.sampleEndTimeSeconds = xdr.getLong();
        }
        if(xdr.getPosition()<end) {
            // The position checks after this use wherever the nested decode left the stream.
            this.memberState.xdrDecode(xdr);
        }
        if(xdr.getPosition()<end) {
            this.repositoryUtilizationWarnThreshold = xdr.getInt();
        }
        if(xdr.getPosition()<end) {
            this.repositoryUtilizationPercentage = xdr.getInt();
        }
        if(xdr.getPosition()<end) {
            this.syncIntervalMinutes = xdr.getInt();
        }
        if(xdr.getPosition()<end) {
            this.syncDurationMinutes = xdr.getInt();
        }
        if(xdr.getPosition()<end) {
            this.syncCompletionTimeAlertThresholdMinutes = xdr.getInt();
        }
        if(xdr.getPosition()<end) {
            this.recoveryPointAgeAlertThresholdMinutes = xdr.getInt();
        }
        if(xdr.getPosition()<end) {
            this.recoveryPointAgeMinutes = xdr.getInt();
        }
        if(xdr.getPosition()<end) {
            this.cumulativeBytesSent = xdr.getLong();
        }
        if(xdr.getPosition()<end) {
            this.cumulativeIOTime = xdr.getLong();
        }
        if(xdr.getPosition()<end) {
            this.totalIOCount = xdr.getInt();
        }
        if(xdr.getPosition()<end) {
            this.longestResponseTimeMicroSeconds = xdr.getInt();
        }
        if(xdr.getPosition()<end) {
            this.longestResponseTimeBytes = xdr.getInt();
        }
        if(xdr.getPosition()<end) {
            this.shortestResponseTimeMicroSeconds = xdr.getInt();
        }
        if(xdr.getPosition()<end) {
            this.shortestResponseTimeBytes = xdr.getInt();
        }
        if(xdr.getPosition()<end) {
            this.highestThroughputInBytesPerSecond = xdr.getLong();
        }
        if(xdr.getPosition()<end) {
            this.lowestThroughputInBytesPerSecond = xdr.getLong();
        }
        // Skips any bytes left after the last known field, keeping the stream at the start of
        // whatever follows.
        xdr.skip(end-xdr.getPosition());
    }
    
}

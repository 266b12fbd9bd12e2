/*
 * Holds the default settings of a disk pool (two utilization thresholds, three operation
 * priorities and several size and count limits) and moves them to and from an XDR stream as one
 * length-framed body. The getters and setters simply read and replace fields. xdrEncode writes
 * every field in declaration order, and xdrDecode reads them back in that same order. Decoding
 * stops at the framed length, so a shorter body leaves the later fields unchanged and a longer one
 * has its extra bytes skipped. The three priority objects are created by the default constructor
 * and must stay non-null for either codec method to run.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * This structure contains disk pool default attributes
 */
public class DiskPoolDefaultAttributes implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;

    // Generic disk pool parameters
    private int poolUtilizationWarningThreshold;
    private int poolUtilizationCriticalThreshold;

    /**
     * Each priority is encoded as a single XDR int. The codec methods call into these objects
     * directly, so a null set here makes xdrEncode or xdrDecode throw NullPointerException.
     */
    private DiskPoolOperationPriority degradedReconstructPriority;
    private DiskPoolOperationPriority criticalReconstructPriority;
    private DiskPoolOperationPriority backgroundOperationPriority;
    private long maxVolumeSizeInMegabytes;

    private int maxDCEDriveCount;
    private long reposGranularity;

    private long maxTotalDiskPoolSupportInMegabytes; // Maximum usable capacity in megabytes that is supported on a pool

    /**
     * Construct with default values
     */
    public DiskPoolDefaultAttributes() {
        // Created eagerly so that xdrDecode can fill them in place, because decoding never
        // allocates them itself.
        degradedReconstructPriority = new DiskPoolOperationPriority();
        criticalReconstructPriority = new DiskPoolOperationPriority();
        backgroundOperationPriority = new DiskPoolOperationPriority();
    }
    
    /**
     * Copy constructor
     * @param diskPoolDefaultAttributes   Object to copy.
     */
    public DiskPoolDefaultAttributes( final DiskPoolDefaultAttributes diskPoolDefaultAttributes ) {
        // Generic disk pool parameters
        this.poolUtilizationWarningThreshold = diskPoolDefaultAttributes.poolUtilizationWarningThreshold;
        this.poolUtilizationCriticalThreshold = diskPoolDefaultAttributes.poolUtilizationCriticalThreshold;

        // Only the references are copied, so the copy and the source share the same three priority
        // objects, and setValue on one is seen through the other.
        this.degradedReconstructPriority = diskPoolDefaultAttributes.degradedReconstructPriority;
        this.criticalReconstructPriority = diskPoolDefaultAttributes.criticalReconstructPriority;
        this.backgroundOperationPriority = diskPoolDefaultAttributes.backgroundOperationPriority;
        this.maxVolumeSizeInMegabytes = diskPoolDefaultAttributes.maxVolumeSizeInMegabytes;
        this.maxDCEDriveCount = diskPoolDefaultAttributes.maxDCEDriveCount;
        this.reposGranularity = diskPoolDefaultAttributes.reposGranularity;
        this.maxTotalDiskPoolSupportInMegabytes = diskPoolDefaultAttributes.maxTotalDiskPoolSupportInMegabytes;
    }

    
    /**
     * Get poolUtilizationWarningThreshold
     * @return poolUtilizationWarningThreshold
     */
    public int getPoolUtilizationWarningThreshold() {
        return poolUtilizationWarningThreshold;
    }

    
    /**
     * Set poolUtilizationWarningThreshold
     * @param poolUtilizationWarningThreshold  New poolUtilizationWarningThreshold
     */
    public void setPoolUtilizationWarningThreshold( final int poolUtilizationWarningThreshold ) {
        this.poolUtilizationWarningThreshold = poolUtilizationWarningThreshold;
    }

    
    /**
     * Get poolUtilizationCriticalThreshold
     * @return poolUtilizationCriticalThreshold
     */
    public int getPoolUtilizationCriticalThreshold() {
        return poolUtilizationCriticalThreshold;
    }

    
    /**
     * Set poolUtilizationCriticalThreshold
     * @param poolUtilizationCriticalThreshold  New poolUtilizationCriticalThreshold
     */
    public void setPoolUtilizationCriticalThreshold( final int poolUtilizationCriticalThreshold ) {
        this.poolUtilizationCriticalThreshold = poolUtilizationCriticalThreshold;
    }

    
    /**
     * Get degradedReconstructPriority
     * @return degradedReconstructPriority
     */
    public DiskPoolOperationPriority getDegradedReconstructPriority() {
        return degradedReconstructPriority;
    }

    
    /**
     * Set degradedReconstructPriority
     * @param degradedReconstructPriority  New degradedReconstructPriority
     */
    public void setDegradedReconstructPriority( final DiskPoolOperationPriority degradedReconstructPriority ) {
        this.degradedReconstructPriority = degradedReconstructPriority;
    }

    
    /**
     * Get criticalReconstructPriority
     * @return criticalReconstructPriority
     */
    public DiskPoolOperationPriority getCriticalReconstructPriority() {
        return criticalReconstructPriority;
    }

    
    /**
     * Set criticalReconstructPriority
     * @param criticalReconstructPriority  New criticalReconstructPriority
     */
    public void setCriticalReconstructPriority( final DiskPoolOperationPriority criticalReconstructPriority ) {
        this.criticalReconstructPriority = criticalReconstructPriority;
    }

    
    /**
     * Get backgroundOperationPriority
     * @return backgroundOperationPriority
     */
    public DiskPoolOperationPriority getBackgroundOperationPriority() {
        return backgroundOperationPriority;
    }

    
    /**
     * Set backgroundOperationPriority
     * @param backgroundOperationPriority  New backgroundOperationPriority
     */
    public void setBackgroundOperationPriority( final DiskPoolOperationPriority backgroundOperationPriority ) {
        this.backgroundOperationPriority = backgroundOperationPriority;
    }

    
    /**
     * Get maxVolumeSizeInMegabytes
     * @return maxVolumeSizeInMegabytes
     */
    public long getMaxVolumeSizeInMegabytes() {
        return maxVolumeSizeInMegabytes;
    }

    
    /**
     * Set maxVolumeSizeInMegabytes
     * @param maxVolumeSizeInMegabytes  New maxVolumeSizeInMegabytes
     */
    public void setMaxVolumeSizeInMegabytes( final long maxVolumeSizeInMegabytes ) {
        this.maxVolumeSizeInMegabytes = maxVolumeSizeInMegabytes;
    }

    
    /**
     * Get maxDCEDriveCount
     * @return maxDCEDriveCount
     */
    public int getMaxDCEDriveCount() {
        return maxDCEDriveCount;
    }

    
    /**
     * Set maxDCEDriveCount
     * @param maxDCEDriveCount  New maxDCEDriveCount
     */
    public void setMaxDCEDriveCount( final int maxDCEDriveCount ) {
        this.maxDCEDriveCount = maxDCEDriveCount;
    }

    
    /**
     * Get reposGranularity
     * @return reposGranularity
     */
    public long getReposGranularity() {
        return reposGranularity;
    }

    
    /**
     * Set reposGranularity
     * @param reposGranularity  New reposGranularity
     */
    public void setReposGranularity( final long reposGranularity ) {
        this.reposGranularity = reposGranularity;
    }

    
    /**
     * Get maxTotalDiskPoolSupportInMegabytes
     * @return maxTotalDiskPoolSupportInMegabytes
     */
    public long getMaxTotalDiskPoolSupportInMegabytes() {
        return maxTotalDiskPoolSupportInMegabytes;
    }

    
    /**
     * Set maxTotalDiskPoolSupportInMegabytes
     * @param maxTotalDiskPoolSupportInMegabytes  New maxTotalDiskPoolSupportInMegabytes
     */
    public void setMaxTotalDiskPoolSupportInMegabytes( final long maxTotalDiskPoolSupportInMegabytes ) {
        this.maxTotalDiskPoolSupportInMegabytes = maxTotalDiskPoolSupportInMegabytes;
    }

    
    /**
     * Encode the XDR data.
     * @throws RPCError if an error occurs.
     */
    public void xdrEncode( final XDROutputStream xdrOutputStream  )
        throws RPCError {
        // The returned position is handed back to setLength after the last field, so the body is
        // framed by the length word that xdrDecode reads first.
        int lengthPosition = xdrOutputStream.prepareLength();

        // Field order here is the wire order and must match xdrDecode. In standard XDR, ints take
        // 4 bytes and longs 8, so a full body is 2×4 + 3×4 + 8 + 4 + 8 + 8 = 48 bytes.
        xdrOutputStream.putInt( poolUtilizationWarningThreshold );
        xdrOutputStream.putInt( poolUtilizationCriticalThreshold );
        degradedReconstructPriority.xdrEncode( xdrOutputStream );
        criticalReconstructPriority.xdrEncode( xdrOutputStream );
        backgroundOperationPriority.xdrEncode( xdrOutputStream );
        xdrOutputStream.putLong( maxVolumeSizeInMegabytes );
        xdrOutputStream.putInt( maxDCEDriveCount );
        xdrOutputStream.putLong( reposGranularity );
        xdrOutputStream.putLong( maxTotalDiskPoolSupportInMegabytes );

        xdrOutputStream.setLength( lengthPosition );
    }


    /**
     * Decode the XDR data.
     * @throws RPCError if an error occurs.
     */
    public void xdrDecode( final XDRInputStream xdrInputStream )
        throws RPCError {
        // Java evaluates operands left to right, so getInt consumes the length word before
        // getPosition is read. lengthLimit is therefore the position just past the body; for
        // example, a length of 48 whose read ends at position 100 gives 148.
        int lengthLimit =
            xdrInputStream.getInt() + xdrInputStream.getPosition();

        // Each field is read only if it starts before lengthLimit. With a body length of 8
        // starting at position 100, the two thresholds move the position to 108, and every later
        // field keeps the value it had before decoding.
        if( xdrInputStream.getPosition() < lengthLimit )
            poolUtilizationWarningThreshold = xdrInputStream.getInt();

        if( xdrInputStream.getPosition() < lengthLimit )
            poolUtilizationCriticalThreshold = xdrInputStream.getInt();

        // Decoded in place into the existing object, so a reference already obtained from the
        // getter sees the new value.
        if( xdrInputStream.getPosition() < lengthLimit )
            degradedReconstructPriority.xdrDecode( xdrInputStream );

        if( xdrInputStream.getPosition() < lengthLimit )
            criticalReconstructPriority.xdrDecode( xdrInputStream );

        if( xdrInputStream.getPosition() < lengthLimit )
            backgroundOperationPriority.xdrDecode( xdrInputStream );

        if( xdrInputStream.getPosition() < lengthLimit )
            maxVolumeSizeInMegabytes = xdrInputStream.getLong();

        if( xdrInputStream.getPosition() < lengthLimit )
            maxDCEDriveCount = xdrInputStream.getInt();

        if( xdrInputStream.getPosition() < lengthLimit )
            reposGranularity = xdrInputStream.getLong();

        if( xdrInputStream.getPosition() < lengthLimit )
            maxTotalDiskPoolSupportInMegabytes = xdrInputStream.getLong();

        // Discards any bytes past the last known field, leaving the stream at the start of
        // whatever follows this body.
        xdrInputStream.skip( lengthLimit - xdrInputStream.getPosition() );
    }
}

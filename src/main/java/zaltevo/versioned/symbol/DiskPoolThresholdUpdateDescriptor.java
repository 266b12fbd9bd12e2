package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Used to request an update to utilization threshold
 */
public class DiskPoolThresholdUpdateDescriptor implements XDRType, SYMbolAPIConstants {

    private static final long serialVersionUID = 1L;
    private VolumeGroupRef volumeGroupRef;
    private DiskPoolThresholdType thresholdType;
    private int newThresholdValue;


    /**
     * Construct with default values
     */
    public DiskPoolThresholdUpdateDescriptor() {
        // Both members are created so that encode and decode can call them without null checks.
        // The threshold type starts at 0, its INVALID constant, and newThresholdValue starts at 0.
        volumeGroupRef = new VolumeGroupRef();
        thresholdType = new DiskPoolThresholdType();
    }
    
    /**
     * Copy constructor
     * @param diskPoolThresholdUpdateDescriptor   Object to copy.
     */
    public DiskPoolThresholdUpdateDescriptor(
        final DiskPoolThresholdUpdateDescriptor diskPoolThresholdUpdateDescriptor
    ) {
        // The group reference and threshold type are shared with the source. Only
        // newThresholdValue is independent.
        this.volumeGroupRef = diskPoolThresholdUpdateDescriptor.volumeGroupRef;
        this.thresholdType = diskPoolThresholdUpdateDescriptor.thresholdType;
        this.newThresholdValue = diskPoolThresholdUpdateDescriptor.newThresholdValue;
    }


    /**
     * Get volumeGroupRef
     * @return volumeGroupRef
     */
    public VolumeGroupRef getVolumeGroupRef() {
        return volumeGroupRef;
    }


    /**
     * Set volumeGroupRef
     * @param volumeGroupRef  New volumeGroupRef
     */
    public void setVolumeGroupRef( final VolumeGroupRef volumeGroupRef ) {
        this.volumeGroupRef = volumeGroupRef;
    }


    /**
     * Get thresholdType
     * @return thresholdType
     */
    public DiskPoolThresholdType getThresholdType() {
        return thresholdType;
    }


    /**
     * Set thresholdType
     * @param thresholdType  New thresholdType
     */
    public void setThresholdType( final DiskPoolThresholdType thresholdType ) {
        this.thresholdType = thresholdType;
    }


    /**
     * Get newThresholdValue
     * @return newThresholdValue
     */
    public int getNewThresholdValue() {
        return newThresholdValue;
    }


    /**
     * Set newThresholdValue
     * @param newThresholdValue  New newThresholdValue
     */
    public void setNewThresholdValue( final int newThresholdValue ) {
        this.newThresholdValue = newThresholdValue;
    }


    /**
     * Encode the XDR data.
     * @throws RPCError if an error occurs.
     */
    public void xdrEncode( final XDROutputStream xdrOutputStream  )
        throws RPCError {
        // Reserves the length word. setLength back-fills it after the body, so it must stay last.
        int lengthPosition = xdrOutputStream.prepareLength();

        // Wire order is group reference, threshold type, then the new value. xdrDecode must read
        // in this same order.
        volumeGroupRef.xdrEncode( xdrOutputStream );
        thresholdType.xdrEncode( xdrOutputStream );
        xdrOutputStream.putInt( newThresholdValue );

        xdrOutputStream.setLength( lengthPosition );
    }


    /**
     * Decode the XDR data.
     * @throws RPCError if an error occurs.
     */
    public void xdrDecode( final XDRInputStream xdrInputStream )
        throws RPCError {
        // The limit counts only the bytes after the length word, because getInt runs before
        // getPosition is evaluated.
        int lengthLimit =
            xdrInputStream.getInt() + xdrInputStream.getPosition();

        if( xdrInputStream.getPosition() < lengthLimit )
            volumeGroupRef.xdrDecode( xdrInputStream );

        if( xdrInputStream.getPosition() < lengthLimit )
            thresholdType.xdrDecode( xdrInputStream );

        // A record that stops before this field leaves newThresholdValue as it was.
        if( xdrInputStream.getPosition() < lengthLimit )
            newThresholdValue = xdrInputStream.getInt();

        // Passes over any fields a peer appended, leaving the stream at the end of this record.
        xdrInputStream.skip( lengthLimit - xdrInputStream.getPosition() );
    }
}

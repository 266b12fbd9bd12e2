package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Used to request an update to total reserved drive count.
 */
public class DiskPoolReservedDriveCountUpdateDescriptor implements XDRType, SYMbolAPIConstants {

    private static final long serialVersionUID = 1L;
    private VolumeGroupRef volumeGroupRef;
    private int newDriveCount;


    /**
     * Construct with default values
     */
    public DiskPoolReservedDriveCountUpdateDescriptor() {
        // The group reference is created so that encode and decode can use it directly.
        // newDriveCount starts at 0.
        volumeGroupRef = new VolumeGroupRef();
    }
    
    /**
     * Copy constructor
     * @param diskPoolReservedDriveCountUpdateDescriptor   Object to copy.
     */
    public DiskPoolReservedDriveCountUpdateDescriptor(
        final DiskPoolReservedDriveCountUpdateDescriptor diskPoolReservedDriveCountUpdateDescriptor
    ) {
        // The group reference is shared with the source. Only the count is an independent copy.
        this.volumeGroupRef     = diskPoolReservedDriveCountUpdateDescriptor.volumeGroupRef;
        this.newDriveCount      = diskPoolReservedDriveCountUpdateDescriptor.newDriveCount;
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
     * Get newDriveCount
     * @return newDriveCount
     */
    public int getNewDriveCount() {
        return newDriveCount;
    }


    /**
     * Set newDriveCount
     * @param newDriveCount  New newDriveCount
     */
    public void setNewDriveCount( final int newDriveCount ) {
        this.newDriveCount = newDriveCount;
    }


    /**
     * Encode the XDR data.
     * @throws RPCError if an error occurs.
     */
    public void xdrEncode( final XDROutputStream xdrOutputStream  )
        throws RPCError {
        // Reserves the length word. setLength back-fills it once the body is written, so it must
        // remain the final call.
        int lengthPosition = xdrOutputStream.prepareLength();

        volumeGroupRef.xdrEncode( xdrOutputStream );
        xdrOutputStream.putInt( newDriveCount );

        xdrOutputStream.setLength( lengthPosition );
    }


    /**
     * Decode the XDR data.
     * @throws RPCError if an error occurs.
     */
    public void xdrDecode( final XDRInputStream xdrInputStream )
        throws RPCError {
        // The length word is consumed before the position is taken, so the limit marks the end of
        // this record's body.
        int lengthLimit =
            xdrInputStream.getInt() + xdrInputStream.getPosition();

        if( xdrInputStream.getPosition() < lengthLimit )
            volumeGroupRef.xdrDecode( xdrInputStream );

        // A record that ends after the group reference leaves newDriveCount unchanged.
        if( xdrInputStream.getPosition() < lengthLimit )
            newDriveCount = xdrInputStream.getInt();

        // Passes over trailing bytes this class does not read, so the next field starts at the
        // record boundary.
        xdrInputStream.skip( lengthLimit - xdrInputStream.getPosition() );
    }
}

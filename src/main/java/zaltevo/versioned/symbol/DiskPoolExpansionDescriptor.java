/*
 * Carries a volume group reference plus an array of drive references, and encodes them as one
 * length-framed XDR body with the array written as a count followed by each element. Decoding
 * mirrors that order and reads no field that starts at or past the framed length. It builds the
 * array only as far as both the count and the body allow.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes a disk pool and the drives to expand it by
 */
public class DiskPoolExpansionDescriptor implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;

    private VolumeGroupRef volumeGroupRef;
    /**
     * May be null. xdrEncode writes a null array as count 0, which decodes back as an empty array
     * rather than null.
     */
    private DriveRef[] driveRef;

    /**
     * Construct with default values
     */
    public DiskPoolExpansionDescriptor() {
        volumeGroupRef = new VolumeGroupRef();
    }
    
    /**
     * Copy constructor
     * @param diskPoolExpansionDescriptor   Object to copy.
     */
    public DiskPoolExpansionDescriptor( final DiskPoolExpansionDescriptor diskPoolExpansionDescriptor ) {
        this.volumeGroupRef = diskPoolExpansionDescriptor.volumeGroupRef;
        // Shares both the reference object and the array with the source, so changing an element
        // in one is seen through the other.
        this.driveRef = diskPoolExpansionDescriptor.driveRef;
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
     * Get driveRef
     * @return driveRef
     */
    public DriveRef[] getDriveRef() {
        return driveRef;
    }


    /**
     * Set driveRef
     * @param driveRef  New driveRef
     */
    public void setDriveRef( final DriveRef[] driveRef ) {
        this.driveRef = driveRef;
    }


    /**
     * Encode the XDR data.
     * @throws RPCError if an error occurs.
     */
    public void xdrEncode( final XDROutputStream xdrOutputStream  )
        throws RPCError {
        int lengthPosition = xdrOutputStream.prepareLength();

        volumeGroupRef.xdrEncode( xdrOutputStream );
        if( driveRef == null )
            xdrOutputStream.putInt( 0 );
        else {
            xdrOutputStream.putInt( driveRef.length );
            // Each element is encoded by calling into it, so every entry must be non-null.
            for( int index = 0; index < driveRef.length; index++ )
                driveRef[ index ].xdrEncode( xdrOutputStream );
        }

        xdrOutputStream.setLength( lengthPosition );
    }


    /**
     * Decode the XDR data.
     * @throws RPCError if an error occurs.
     */
    public void xdrDecode( final XDRInputStream xdrInputStream )
        throws RPCError {
        int lengthLimit =
            xdrInputStream.getInt() + xdrInputStream.getPosition();

        if( xdrInputStream.getPosition() < lengthLimit )
            volumeGroupRef.xdrDecode( xdrInputStream );

        // If the body ends before this point, driveRef keeps its prior value, which is null for a
        // freshly constructed object.
        if( xdrInputStream.getPosition() < lengthLimit ) {
            int drivesLength = xdrInputStream.getInt();
            // Bytes left in the body. The initial list capacity is capped by this and floored at
            // 0, so a negative or oversized count does not set the list's size.
            int remaining = lengthLimit - xdrInputStream.getPosition();
            List<DriveRef> drives =
                new ArrayList<DriveRef>( Math.max( 0, Math.min( drivesLength, remaining ) ) );
            // Stops at the declared count or at the body end. A count of 5 with the limit reached
            // after 3 entries yields a 3-element array, and a negative count yields an empty one.
            for( int index = 0;
                 index < drivesLength && xdrInputStream.getPosition() < lengthLimit;
                 index++ ) {
                DriveRef drive = new DriveRef();
                drive.xdrDecode( xdrInputStream );
                drives.add( drive );
            }
            driveRef = drives.toArray( new DriveRef[ drives.size() ] );
        }

        xdrInputStream.skip( lengthLimit - xdrInputStream.getPosition() );
    }
}

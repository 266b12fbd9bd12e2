package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Used to request an update to a priority
 */
public class DiskPoolPriorityUpdateDescriptor implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;
    
    private VolumeGroupRef volumeGroupRef;
    private DiskPoolPriorityType priorityType;
    private DiskPoolOperationPriority newPriorityValue;

    /**
     * Construct with default values
     */
    public DiskPoolPriorityUpdateDescriptor() {
        // All three members are created so that encode and decode can call them without null
        // checks. The type and the priority both start at 0, the INVALID constant of their class.
        volumeGroupRef = new VolumeGroupRef();
        priorityType   = new DiskPoolPriorityType();
        newPriorityValue     = new DiskPoolOperationPriority();
    }
    
    /**
     * Copy constructor
     * @param diskPoolPriorityUpdateDescriptor   Object to copy.
     */
    public DiskPoolPriorityUpdateDescriptor(
        final DiskPoolPriorityUpdateDescriptor diskPoolPriorityUpdateDescriptor
    ) {
        // The members are shared with the source, not duplicated, so changing one through either
        // object is visible through both.
        this.volumeGroupRef     = diskPoolPriorityUpdateDescriptor.volumeGroupRef;
        this.priorityType       = diskPoolPriorityUpdateDescriptor.priorityType;
        this.newPriorityValue   = diskPoolPriorityUpdateDescriptor.newPriorityValue;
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
     * Get priorityType
     * @return priorityType
     */
    public DiskPoolPriorityType getPriorityType() {
        return priorityType;
    }


    /**
     * Set priorityType
     * @param priorityType  New priorityType
     */
    public void setPriorityType( final DiskPoolPriorityType priorityType ) {
        this.priorityType = priorityType;
    }


    /**
     * Get newPriorityValue
     * @return newPriorityValue
     */
    public DiskPoolOperationPriority getNewPriorityValue() {
        return newPriorityValue;
    }


    /**
     * Set newPriorityValue
     * @param newPriorityValue  New newPriorityValue
     */
    public void setNewPriorityValue( final DiskPoolOperationPriority newPriorityValue ) {
        this.newPriorityValue = newPriorityValue;
    }


    /**
     * Encode the XDR data.
     * @throws RPCError if an error occurs.
     */
    public void xdrEncode( final XDROutputStream xdrOutputStream  )
        throws RPCError {
        // Reserves the length word. setLength back-fills it after the three members, so it must
        // stay last.
        int lengthPosition = xdrOutputStream.prepareLength();

        volumeGroupRef.xdrEncode( xdrOutputStream );
        // Wire order is group reference, priority type, then new priority. xdrDecode reads in this
        // same order.
        priorityType.xdrEncode( xdrOutputStream );
        newPriorityValue.xdrEncode( xdrOutputStream );

        xdrOutputStream.setLength( lengthPosition );
    }


    /**
     * Decode the XDR data.
     * @throws RPCError if an error occurs.
     */
    public void xdrDecode( final XDRInputStream xdrInputStream )
        throws RPCError {
        // The limit counts only bytes after the length word. A length of 12 read at position 40
        // gives 44 + 12 = 56.
        int lengthLimit =
            xdrInputStream.getInt() + xdrInputStream.getPosition();

        if( xdrInputStream.getPosition() < lengthLimit )
            volumeGroupRef.xdrDecode( xdrInputStream );

        if( xdrInputStream.getPosition() < lengthLimit )
            priorityType.xdrDecode( xdrInputStream );

        // A record that ends before this field leaves newPriorityValue as it was.
        if( xdrInputStream.getPosition() < lengthLimit )
            newPriorityValue.xdrDecode( xdrInputStream );

        // Passes over any bytes added after the known fields, so the caller resumes at the record
        // end.
        xdrInputStream.skip( lengthLimit - xdrInputStream.getPosition() );
    }
}

/*
 * Pairs a flash cache reference with an array of drive references for XDR transfer. The reference
 * is written first, then an int count and each drive, all inside a length-prefixed block. Decoding
 * rebuilds the array from the count after bounding it by the space left in the block.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * FlashCacheReconfigureDrivesDescriptor
 */

public class FlashCacheReconfigureDrivesDescriptor implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;
    
    /*
     * Properties accessible through this class
     *   FlashCacheRef         flashCacheRef           (get, set)
     *   DriveRef[]            driveRef                (get, set)
     */
    private FlashCacheRef flashCacheRef;
    private DriveRef[] driveRef;

    /**
     * driveRef stays null until set or decoded; encoding treats null as zero drives.
     */
    public FlashCacheReconfigureDrivesDescriptor()
    {
        flashCacheRef = new FlashCacheRef();
    }

    /**
     * The array itself is shared, so writes into its slots show in both objects.
     */
    public FlashCacheReconfigureDrivesDescriptor(FlashCacheReconfigureDrivesDescriptor other)
    {
        this.flashCacheRef = other.flashCacheRef;
        this.driveRef = other.driveRef;
    }
    
    /* flashCacheRef */
    public FlashCacheRef getFlashCacheRef()
    {
        return this.flashCacheRef;
    }

    public void setFlashCacheRef(FlashCacheRef value)
    {
        this.flashCacheRef = value;
    }

    /* driveRef */
    public DriveRef[] getDriveRef()
    {
        return this.driveRef;
    }

    public void setDriveRef(DriveRef[] value)
    {
        this.driveRef = value;
    }

    @Override
    public void xdrEncode(XDROutputStream output) throws RPCError
    {
        int startPos = output.prepareLength();
        // Null and empty both give a count of 0, so a null array comes back from decoding as an
        // empty array.
        int len = (driveRef == null) ? 0 : driveRef.length;
        
        flashCacheRef.xdrEncode(output);
        output.putInt(len);
        for (int ii = 0; ii < len; ii++)
        {
            driveRef[ii].xdrEncode(output);
        }
        output.setLength(startPos);
    }

    @Override
    public void xdrDecode(XDRInputStream input) throws RPCError
    {
        int end = input.getInt() + input.getPosition();
        int len;

        if (input.getPosition() < end)   // FlashCacheRef flashCacheRef
            flashCacheRef.xdrDecode(input);
        if (input.getPosition() < end)    // DriveRef[] driveRef
        {
            // Bounds the count by the positions left before end, before allocating. A count of -1,
            // or one above the space left, throws IllegalArgumentException.
            len = checkLength(input.getInt(), end - input.getPosition());
            driveRef = new DriveRef[len];
            for (int ii = 0; ii < len; ii++)
            {
                driveRef[ii] = new DriveRef();
                driveRef[ii].xdrDecode(input);
            }
        }
        input.skip(end - input.getPosition());
    }

    /**
     * Because this guard is private, each array record keeps its own copy of the same check.
     */
    private static int checkLength(int len, int remaining)
    {
        if (len < 0 || len > remaining)
            throw new IllegalArgumentException("invalid array length: " + len);
        return len;
    }
}

// End of file FlashCacheReconfigureDrivesDescriptor.java

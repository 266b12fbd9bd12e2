/*
 * Pairs a flash cache reference with a DriveRefList and moves them through XDR as one
 * length-prefixed block, reference first. Decoding fills the existing nested objects, stops
 * reading fields once the block ends, and skips anything past them.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * FlashCacheRecoveryData
 */

public class FlashCacheRecoveryData implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;
    
    /*
     * Properties accessible through this class
     *   FlashCacheRef         flashCache              (get, set)
     *   DriveRefList          driveRefList            (get, set)
     */
    private FlashCacheRef flashCache;
    private DriveRefList driveRefList;

    /**
     * Both nested objects exist from construction, so encoding can dereference them and decoding
     * can fill them in place.
     */
    public FlashCacheRecoveryData()
    {
        flashCache = new FlashCacheRef();
        driveRefList = new DriveRefList();
    }

    /**
     * A shallow copy: the reference and the list object are shared with the source.
     */
    public FlashCacheRecoveryData(FlashCacheRecoveryData other)
    {
        this.flashCache = other.flashCache;
        this.driveRefList = other.driveRefList;
    }
    
    /* flashCache */
    public FlashCacheRef getFlashCache()
    {
        return this.flashCache;
    }

    public void setFlashCache(FlashCacheRef value)
    {
        this.flashCache = value;
    }

    /* driveRefList */
    public DriveRefList getDriveRefList()
    {
        return this.driveRefList;
    }

    public void setDriveRefList(DriveRefList value)
    {
        this.driveRefList = value;
    }

    @Override
    public void xdrEncode(XDROutputStream output) throws RPCError
    {
        int startPos = output.prepareLength();
        
        flashCache.xdrEncode(output);
        driveRefList.xdrEncode(output);
        output.setLength(startPos);
    }

    @Override
    public void xdrDecode(XDRInputStream input) throws RPCError
    {
        // With a size of 0, nothing is decoded and both fields keep their current contents.
        int end = input.getInt() + input.getPosition();

        if (input.getPosition() < end)   // FlashCacheRef flashCache
            flashCache.xdrDecode(input);
        if (input.getPosition() < end)   // DriveRefList driveRefList
            driveRefList.xdrDecode(input);
        input.skip(end - input.getPosition());
    }
}

// End of file FlashCacheRecoveryData.java

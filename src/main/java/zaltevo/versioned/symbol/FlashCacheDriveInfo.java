/*
 * Models a discriminated union: a flash cache type, followed for most type values by a
 * FlashCacheWithDrives body. The type value decides whether the body is present. xdrEncode and
 * xdrDecode make the same choice, so writer and reader stay aligned. Both sit inside a
 * length-prefixed block.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * FlashCacheDriveInfo
 */

public class FlashCacheDriveInfo implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;
    
    /*
     * Properties accessible through this class
     *   FlashCacheType         flashCacheType          (get, set)
     *   FlashCacheWithDrives   fcWithDrives            (get, set)
     */
    private FlashCacheType flashCacheType;
    private FlashCacheWithDrives fcWithDrives;

    public FlashCacheDriveInfo()
    {
        flashCacheType = new FlashCacheType();
        fcWithDrives = new FlashCacheWithDrives();
    }

    public FlashCacheDriveInfo(FlashCacheDriveInfo other)
    {
        this.flashCacheType = other.flashCacheType;
        this.fcWithDrives = other.fcWithDrives;
    }
    
    /* flashCacheType */
    public FlashCacheType getFlashCacheType()
    {
        return this.flashCacheType;
    }

    public void setFlashCacheType(FlashCacheType value)
    {
        this.flashCacheType = value;
    }

    /* fcWithDrives */
    public FlashCacheWithDrives getFcWithDrives()
    {
        return this.fcWithDrives;
    }

    public void setFcWithDrives(FlashCacheWithDrives value)
    {
        this.fcWithDrives = value;
    }

    @Override
    public void xdrEncode(XDROutputStream output) throws RPCError
    {
        int startPos = output.prepareLength();
        
        // The type is written first because the reader needs it to decide whether a body follows.
        flashCacheType.xdrEncode(output);
        // type 3 carries no drive data
        switch (flashCacheType.getValue())
        {
        case 3:
            break;

        // Every other value, including values outside the named range, writes the drives body.
        // Type 1 gives the type and then the body, while type 3 gives the type alone.
        default:
            fcWithDrives.xdrEncode(output);
            break;
        }
        output.setLength(startPos);
    }

    @Override
    public void xdrDecode(XDRInputStream input) throws RPCError
    {
        int end = input.getInt() + input.getPosition();

        // flashCacheType
        flashCacheType.xdrDecode(input);
        // This switch mirrors xdrEncode. The type above is read with no end check, so every block
        // must hold at least the type.
        switch (flashCacheType.getValue())
        {
        case 3:
            // For type 3, fcWithDrives is left untouched and keeps its previous contents, which
            // after construction is the default object.
            break;

        default:
            fcWithDrives.xdrDecode(input);
            break;
        }
        input.skip(end - input.getPosition());
    }
}

// End of file FlashCacheDriveInfo.java

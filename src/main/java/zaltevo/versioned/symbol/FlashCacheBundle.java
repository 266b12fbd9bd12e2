/*
 * Groups two arrays, flash cache maps and flash caches, into one record for XDR transfer. Each
 * array is written as an int count followed by its elements, all inside a length-prefixed block.
 * xdrDecode builds fresh arrays from the counts after checking each count against the space left
 * in the block.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * FlashCacheBundle
 */

public class FlashCacheBundle implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;
    
    /*
     * Properties accessible through this class
     *   FlashCacheMap[]  flashCacheMap  (get, set)
     *   FlashCache[]     flashCache     (get, set)
     */
    private FlashCacheMap[] flashCacheMap;
    private FlashCache[] flashCache;

    /**
     * Both arrays stay null until set or decoded; xdrEncode treats null as an empty array.
     */
    public FlashCacheBundle()
    {
    }

    public FlashCacheBundle(FlashCacheBundle other)
    {
        this.flashCacheMap = other.flashCacheMap;
        this.flashCache = other.flashCache;
    }
    
    /* flashCacheMap */
    public FlashCacheMap[] getFlashCacheMap()
    {
        return this.flashCacheMap;
    }

    public void setFlashCacheMap(FlashCacheMap[] value)
    {
        this.flashCacheMap = value;
    }

    /* flashCache */
    public FlashCache[] getFlashCache()
    {
        return this.flashCache;
    }

    public void setFlashCache(FlashCache[] value)
    {
        this.flashCache = value;
    }

    @Override
    public void xdrEncode(XDROutputStream output) throws RPCError
    {
        int startPos = output.prepareLength();
        // A null array and an empty one both encode as count 0, so after a round trip a null field
        // comes back as a zero-length array, not null.
        int len = (flashCacheMap == null) ? 0 : flashCacheMap.length;
        
        output.putInt(len);
        for (int ii = 0; ii < len; ii++)
        {
            // Every slot must hold an element; a null slot throws NullPointerException here.
            flashCacheMap[ii].xdrEncode(output);
        }
        len = (flashCache == null) ? 0 : flashCache.length;
        
        output.putInt(len);
        for (int ii = 0; ii < len; ii++)
        {
            flashCache[ii].xdrEncode(output);
        }
        output.setLength(startPos);
    }

    @Override
    public void xdrDecode(XDRInputStream input) throws RPCError
    {
        int end = input.getInt() + input.getPosition();
        int len;

        if (input.getPosition() < end)    // FlashCacheMap[] flashCacheMap
        {
            // The count is bounded by the positions left before end, before anything is allocated.
            // A count of 1000 with 40 left throws IllegalArgumentException instead of building a
            // 1000-slot array.
            len = checkLength(input.getInt(), end - input.getPosition());
            flashCacheMap = new FlashCacheMap[len];
            for (int ii = 0; ii < len; ii++)
            {
                // Elements are created here rather than reused, because the array is new on every
                // decode.
                flashCacheMap[ii] = new FlashCacheMap();
                flashCacheMap[ii].xdrDecode(input);
            }
        }

        if (input.getPosition() < end)    // FlashCache[] flashCache
        {
            len = checkLength(input.getInt(), end - input.getPosition());
            flashCache = new FlashCache[len];
            for (int ii = 0; ii < len; ii++)
            {
                flashCache[ii] = new FlashCache();
                flashCache[ii].xdrDecode(input);
            }
        }
        input.skip(end - input.getPosition());
    }

    /**
     * Rejects negative counts, which would make the array allocation fail, and counts larger than
     * the space remaining in the block.
     */
    private static int checkLength(int len, int remaining)
    {
        if (len < 0 || len > remaining)
            throw new IllegalArgumentException("invalid array length: " + len);
        return len;
    }
}

// End of file FlashCacheBundle.java

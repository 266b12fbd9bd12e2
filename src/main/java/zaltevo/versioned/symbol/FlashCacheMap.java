/*
 * Associates a flash cache reference, an abstract volume reference and a reference for the
 * association itself, and moves them through XDR as one length-prefixed block. Encoding writes the
 * three references in declaration order. Decoding reads them back in that order into the existing
 * objects, stops early if the block ends, and skips anything extra.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * FlashCacheMap
 */

public class FlashCacheMap implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;
    
    /*
     * Properties accessible through this class
     *   FlashCacheRef         flashCache              (get, set)
     *   AbstractVolRef        cachedVolume            (get, set)
     *   FlashCacheMapRef      flashCacheMapRef        (get, set)
     */
    private FlashCacheRef flashCache;
    private AbstractVolRef cachedVolume;
    private FlashCacheMapRef flashCacheMapRef;

    /**
     * Each reference starts as a fresh default, so encode and in-place decode can dereference all
     * three.
     */
    public FlashCacheMap()
    {
        flashCache = new FlashCacheRef();
        cachedVolume = new AbstractVolRef();
        flashCacheMapRef = new FlashCacheMapRef();
    }

    /**
     * A shallow copy: the three reference objects are shared with the source.
     */
    public FlashCacheMap(FlashCacheMap other)
    {
        this.flashCache = other.flashCache;
        this.cachedVolume = other.cachedVolume;
        this.flashCacheMapRef = other.flashCacheMapRef;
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

    /* cachedVolume */
    public AbstractVolRef getCachedVolume()
    {
        return this.cachedVolume;
    }

    public void setCachedVolume(AbstractVolRef value)
    {
        this.cachedVolume = value;
    }

    /* flashCacheMapRef */
    public FlashCacheMapRef getFlashCacheMapRef()
    {
        return this.flashCacheMapRef;
    }

    public void setFlashCacheMapRef(FlashCacheMapRef value)
    {
        this.flashCacheMapRef = value;
    }

    @Override
    public void xdrEncode(XDROutputStream output) throws RPCError
    {
        // startPos marks the block start that setLength is given once all three references are
        // written.
        int startPos = output.prepareLength();
        
        flashCache.xdrEncode(output);
        cachedVolume.xdrEncode(output);
        flashCacheMapRef.xdrEncode(output);
        output.setLength(startPos);
    }

    @Override
    public void xdrDecode(XDRInputStream input) throws RPCError
    {
        // If the size int reads 0, end equals the current position, no field is decoded, and all
        // three keep their values.
        int end = input.getInt() + input.getPosition();

        if (input.getPosition() < end)   // FlashCacheRef flashCache
            flashCache.xdrDecode(input);
        if (input.getPosition() < end)   // AbstractVolRef cachedVolume
            cachedVolume.xdrDecode(input);
        if (input.getPosition() < end)   // FlashCacheMapRef flashCacheMapRef
            flashCacheMapRef.xdrDecode(input);
        // Passes over anything after the three references up to end.
        input.skip(end - input.getPosition());
    }
}

// End of file FlashCacheMap.java

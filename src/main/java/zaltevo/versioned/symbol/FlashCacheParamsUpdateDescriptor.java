/*
 * Carries an update for an existing flash cache: a reference naming the cache, a new configuration
 * type and a new user label. The three are written in that order inside a length-prefixed block.
 * xdrDecode reads them back in the same order into the existing objects and leaves any field the
 * block does not reach unchanged.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * FlashCacheParamsUpdateDescriptor
 */

public class FlashCacheParamsUpdateDescriptor implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;
    
    /*
     * Properties accessible through this class
     *   FlashCacheRef         flashCacheRef           (get, set)
     *   FlashCacheConfigType  configType              (get, set)
     *   UserAssignedLabel     userLabel               (get, set)
     */
    private FlashCacheRef flashCacheRef;
    private FlashCacheConfigType configType;
    private UserAssignedLabel userLabel;

    /**
     * All three objects exist from the start so that neither encode nor decode meets null; the
     * config type starts at 0.
     */
    public FlashCacheParamsUpdateDescriptor()
    {
        flashCacheRef = new FlashCacheRef();
        configType = new FlashCacheConfigType();
        userLabel = new UserAssignedLabel();
    }

    /**
     * Shares the three nested objects with the source rather than copying them.
     */
    public FlashCacheParamsUpdateDescriptor(FlashCacheParamsUpdateDescriptor other)
    {
        this.flashCacheRef = other.flashCacheRef;
        this.configType = other.configType;
        this.userLabel = other.userLabel;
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

    /* configType */
    public FlashCacheConfigType getConfigType()
    {
        return this.configType;
    }

    public void setConfigType(FlashCacheConfigType value)
    {
        this.configType = value;
    }

    /* userLabel */
    public UserAssignedLabel getUserLabel()
    {
        return this.userLabel;
    }

    public void setUserLabel(UserAssignedLabel value)
    {
        this.userLabel = value;
    }

    @Override
    public void xdrEncode(XDROutputStream output) throws RPCError
    {
        int startPos = output.prepareLength();
        
        flashCacheRef.xdrEncode(output);
        // The config type is written as one bare int with no length prefix of its own.
        configType.xdrEncode(output);
        userLabel.xdrEncode(output);
        output.setLength(startPos);
    }

    @Override
    public void xdrDecode(XDRInputStream input) throws RPCError
    {
        // end marks where this block stops, regardless of how much the nested fields consume.
        int end = input.getInt() + input.getPosition();

        if (input.getPosition() < end)   // FlashCacheRef flashCacheRef
            flashCacheRef.xdrDecode(input);
        if (input.getPosition() < end)   // FlashCacheConfigType configType
            configType.xdrDecode(input);
        if (input.getPosition() < end)   // UserAssignedLabel userLabel
            userLabel.xdrDecode(input);
        // Skips whatever lies between the last field read and end.
        input.skip(end - input.getPosition());
    }
}

// End of file FlashCacheParamsUpdateDescriptor.java

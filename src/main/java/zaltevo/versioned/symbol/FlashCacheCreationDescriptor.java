/*
 * Carries the inputs for creating a flash cache: its type, a volume candidate, a label and the
 * enableExisting flag. The three objects are encoded in that order, followed by the flag as an XDR
 * boolean, all inside a length-prefixed block. xdrDecode reads them back in the same order and
 * fills the existing nested objects.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * FlashCacheCreationDescriptor
 */

public class FlashCacheCreationDescriptor implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;
    
    /*
     * Properties accessible through this class
     *   FlashCacheType       flashCacheType          (get, set)
     *   VolumeCandidate      candidate               (get, set)
     *   UserAssignedLabel    flashCacheLabel         (get, set)
     *   boolean              enableExisting          (get, set)
     */
    private FlashCacheType flashCacheType;
    private VolumeCandidate candidate;
    private UserAssignedLabel flashCacheLabel;
    private boolean enableExisting;

    /**
     * Nested objects are created up front so that encoding and in-place decoding never meet null.
     * enableExisting keeps Java's default of false.
     */
    public FlashCacheCreationDescriptor()
    {
        flashCacheType = new FlashCacheType();
        candidate = new VolumeCandidate();
        flashCacheLabel = new UserAssignedLabel();
    }

    /**
     * A shallow copy: the type, candidate and label objects are shared with the source, while the
     * boolean is copied by value.
     */
    public FlashCacheCreationDescriptor(FlashCacheCreationDescriptor other)
    {
        this.flashCacheType = other.flashCacheType;
        this.candidate = other.candidate;
        this.flashCacheLabel = other.flashCacheLabel;
        this.enableExisting = other.enableExisting;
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

    /* candidate */
    public VolumeCandidate getCandidate()
    {
        return this.candidate;
    }

    public void setCandidate(VolumeCandidate value)
    {
        this.candidate = value;
    }

    /* flashCacheLabel */
    public UserAssignedLabel getFlashCacheLabel()
    {
        return this.flashCacheLabel;
    }

    public void setFlashCacheLabel(UserAssignedLabel value)
    {
        this.flashCacheLabel = value;
    }

    /* enableExisting */
    public boolean getEnableExisting()
    {
        return this.enableExisting;
    }

    public void setEnableExisting(boolean value)
    {
        this.enableExisting = value;
    }

    @Override
    public void xdrEncode(XDROutputStream output) throws RPCError
    {
        int startPos = output.prepareLength();
        
        flashCacheType.xdrEncode(output);
        candidate.xdrEncode(output);
        flashCacheLabel.xdrEncode(output);
        // The boolean is last, so a block that ends early drops it before any other field.
        output.putBoolean(enableExisting);
        output.setLength(startPos);
    }

    @Override
    public void xdrDecode(XDRInputStream input) throws RPCError
    {
        // end is the absolute position where the block stops: the size int plus the position just
        // after that int.
        int end = input.getInt() + input.getPosition();

        if (input.getPosition() < end)   // FlashCacheType flashCacheType
            flashCacheType.xdrDecode(input);
        if (input.getPosition() < end)   // VolumeCandidate candidate
            candidate.xdrDecode(input);
        if (input.getPosition() < end)   // UserAssignedLabel flashCacheLabel
            flashCacheLabel.xdrDecode(input);
        // If the block ends before this flag, enableExisting keeps its current value, which is
        // false for a freshly constructed object.
        if (input.getPosition() < end)   // boolean enableExisting
            enableExisting = input.getBoolean();
        // Skips any trailing content past the four known fields.
        input.skip(end - input.getPosition());
    }
}

// End of file FlashCacheCreationDescriptor.java

/*
 * A reference with no state of its own: its fields and behaviour come from HighLevelVolRef, and
 * copying defers to it.
 */
package zaltevo.versioned.symbol;

/**
 * FlashCacheRef
 */

public class FlashCacheRef extends HighLevelVolRef
{
    private static final long serialVersionUID = 1L;

    public FlashCacheRef()
    {
    }
    
    public FlashCacheRef(FlashCacheRef other)
    {
        super(other);
    }


}

// End of file FlashCacheRef.java

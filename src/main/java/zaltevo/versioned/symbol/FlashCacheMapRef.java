/*
 * Adds no fields or methods beyond its constructors, so its state and behaviour are inherited from
 * SYMbolRef.
 */
package zaltevo.versioned.symbol;

/**
 * FlashCacheMapRef
 */

public class FlashCacheMapRef extends SYMbolRef
{
    private static final long serialVersionUID = 1L;
    

    public FlashCacheMapRef()
    {
    }
    
    public FlashCacheMapRef(FlashCacheMapRef other)
    {
        super(other);
    }


}

// End of file FlashCacheMapRef.java

/*
 * Wraps a single int holding a flash cache configuration code, with named constants for codes 0
 * through 3. It is encoded as one bare int with no length prefix, so its encoded size is fixed and
 * the enclosing records read it without a block end of its own.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * FlashCacheConfigType
 */

public class FlashCacheConfigType implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;
    
    /* 
     * Values for enum FlashCacheConfigType 
     */
    public static final int FC_CONFIG_UNKNOWN = 0;
    public static final int FC_CONFIG_FILESYSTEM = 1;
    public static final int FC_CONFIG_DATABASE = 2;
    public static final int FC_CONFIG_MULTIMEDIA = 3;
    
    /*
     * Properties accessible through this class
     *   NONE                   value   (get, set)
     */
    private int value;
    
    /**
     * The value starts at 0, which is FC_CONFIG_UNKNOWN.
     */
    public FlashCacheConfigType()
    {
    }

    public FlashCacheConfigType(FlashCacheConfigType other)
    {
        this.value = other.value;
    }
    
    public FlashCacheConfigType(int value)
    {
        this.value = value;
    }
    
    /* value */
    public int getValue()
    {
        return this.value;
    }

    /**
     * There is no range check. Any int, not only the four constants, is stored and encoded as is.
     */
    public void setValue(int value)
    {
        this.value = value;
    }

    @Override
    public void xdrEncode(XDROutputStream output) throws RPCError
    {
        output.putInt(value);
    }

    @Override
    public void xdrDecode(XDRInputStream input) throws RPCError
    {
        value = input.getInt();
    }
}

// End of file FlashCacheConfigType.java

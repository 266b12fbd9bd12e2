package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Type of priority
 */
public class DiskPoolPriorityType implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;

    /**
     * The default constructor leaves value 0, so an unset type reads as INVALID.
     */
    public static final int DISK_POOL_PRIORITY_TYPE_INVALID = 0;
    public static final int DISK_POOL_PRIORITY_TYPE_DEGRADED = 1;
    public static final int DISK_POOL_PRIORITY_TYPE_CRITICAL = 2;
    public static final int DISK_POOL_PRIORITY_TYPE_BACKGROUND = 3;

    private int value;

    /**
     * Construct with default values
     */
    public DiskPoolPriorityType() {
    }
    
    /**
     * Copy constructor
     * @param diskPoolPriorityType   Object to copy.
     */
    public DiskPoolPriorityType(
        final DiskPoolPriorityType diskPoolPriorityType
    ) {
        this.value = diskPoolPriorityType.value;
    }

    /**
     * Construct with specified values
     * @param value value
     */
    public DiskPoolPriorityType(
            final int value ) {
        this.value = value;
    }

    /**
     * Get value
     * @return value
     */
    public int getValue() {
        return value;
    }


    /**
     * Set value
     * @param value  New value
     */
    public void setValue( final int value ) {
        this.value = value;
    }


    /**
     * Encode the XDR data.
     * @throws RPCError if an error occurs.
     */
    public void xdrEncode( final XDROutputStream xdrOutputStream  )
        throws RPCError {
        // A single int with no length word of its own. Nothing on either side checks that it is
        // one of the constants above.
        xdrOutputStream.putInt( value );
    }


    /**
     * Decode the XDR data.
     * @throws RPCError if an error occurs.
     */
    public void xdrDecode( final XDRInputStream xdrInputStream )
        throws RPCError {
        value = xdrInputStream.getInt();
    }
}

package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Disk pool utilization state
 */
public class DiskPoolUtilizationState implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;

    /**
     * The default constructor leaves value 0, so an unset state reads as INVALID.
     */
    public static final int DISK_POOL_UTILIZATION_INVALID = 0;
    public static final int DISK_POOL_UTILIZATION_OPTIMAL = 1;
    public static final int DISK_POOL_UTILIZATION_WARNING = 2;
    public static final int DISK_POOL_UTILIZATION_CRITICAL = 3;
    /**
     * This constant continues the same numbering after CRITICAL, even though its name lacks the
     * UTILIZATION part.
     */
    public static final int DISK_POOL_CAPACITY_DEPLETED = 4;

    private int value;

    /**
     * Construct with default values
     */
    public DiskPoolUtilizationState() {
    }
    
    /**
     * Copy constructor
     * @param diskPoolUtilizationState   Object to copy.
     */
    public DiskPoolUtilizationState(
        final DiskPoolUtilizationState diskPoolUtilizationState
    ) {
        this.value = diskPoolUtilizationState.value;
    }

    /**
     * Construct with specified values
     * @param value value
     */
    public DiskPoolUtilizationState(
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
        // Written as a single int with no length word. Values outside 0 to 4 are neither rejected
        // nor changed.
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

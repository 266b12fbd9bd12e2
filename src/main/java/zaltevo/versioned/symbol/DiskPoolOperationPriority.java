package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Priority value for a disk pool operation
 */
public class DiskPoolOperationPriority implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;

    /**
     * The default constructor leaves value 0, so an unset priority reads as INVALID.
     */
    public static final int DISK_POOL_OPERATION_PRIORITY_INVALID = 0;
    public static final int DISK_POOL_OPERATION_PRIORITY_LOWEST = 1;
    public static final int DISK_POOL_OPERATION_PRIORITY_LOW = 2;
    public static final int DISK_POOL_OPERATION_PRIORITY_MEDIUM = 3;
    public static final int DISK_POOL_OPERATION_PRIORITY_HIGH = 4;
    public static final int DISK_POOL_OPERATION_PRIORITY_HIGHEST = 5;
    /**
     * 65535 lies outside the LOWEST to HIGHEST run of 1 to 5.
     */
    public static final int DISK_POOL_OPERATION_PRIORITY_USE_DEFAULT = 65535;

    private int value;

    /**
     * Construct with default values
     */
    public DiskPoolOperationPriority() {
    }
    
    /**
     * Copy constructor
     * @param diskPoolOperationPriority   Object to copy.
     */
    public DiskPoolOperationPriority( final DiskPoolOperationPriority diskPoolOperationPriority ) {
        this.value = diskPoolOperationPriority.value;
    }

    /**
     * Construct with specified values
     * @param value value
     */
    public DiskPoolOperationPriority(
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
        // Written as a bare int with no length word. Neither the setters nor xdrDecode limit it to
        // the constants above; any int passes through.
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

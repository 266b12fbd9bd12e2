package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Maximum number of drives that may be reserved within a disk pool.
 */
public class DiskPoolMaxReservedDriveCountReturn implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;

    private ReturnCode returnCode;
    private int count;


    /**
     * Construct with default values
     */
    public DiskPoolMaxReservedDriveCountReturn() {
        // Created here because both encode and decode use it with no null check.
        returnCode = new ReturnCode();
    }
    
    /**
     * Copy constructor
     * @param diskPoolMaxReservedDriveCountReturn   Object to copy.
     */
    public DiskPoolMaxReservedDriveCountReturn(
        final DiskPoolMaxReservedDriveCountReturn diskPoolMaxReservedDriveCountReturn
    ) {
        this.returnCode = diskPoolMaxReservedDriveCountReturn.returnCode;
        this.count = diskPoolMaxReservedDriveCountReturn.count;
    }


    /**
     * Get returnCode
     * @return returnCode
     */
    public ReturnCode getReturnCode() {
        return returnCode;
    }


    /**
     * Set returnCode
     * @param returnCode  New returnCode
     */
    public void setReturnCode( final ReturnCode returnCode ) {
        this.returnCode = returnCode;
    }


    /**
     * Get count
     * @return count
     */
    public int getCount() {
        return count;
    }


    /**
     * Set count
     * @param count  New count
     */
    public void setCount( final int count ) {
        this.count = count;
    }


    /**
     * Encode the XDR data.
     * @throws RPCError if an error occurs.
     */
    public void xdrEncode( final XDROutputStream xdrOutputStream  )
        throws RPCError {
        int lengthPosition = xdrOutputStream.prepareLength();

        returnCode.xdrEncode( xdrOutputStream );
        // The count is only present for a successful return code
        switch ( returnCode.getValue() ) {
            // Only return code value 1 writes the count. For any other value the body ends after
            // the return code.
            case 1:
                xdrOutputStream.putInt( count );
                break;
            default:
        }

        xdrOutputStream.setLength( lengthPosition );
    }


    /**
     * Decode the XDR data.
     * @throws RPCError if an error occurs.
     */
    public void xdrDecode( final XDRInputStream xdrInputStream )
        throws RPCError {
        int lengthLimit =
            xdrInputStream.getInt() + xdrInputStream.getPosition();

        // These reads do not check lengthLimit. Whether count follows depends only on the decoded
        // return code, mirroring xdrEncode.
        returnCode.xdrDecode( xdrInputStream );
        switch ( returnCode.getValue() ) {
            case 1:
                // For any other return code, count keeps its previous value, so a reused object
                // can still carry an older count.
                count = xdrInputStream.getInt();
                break;
            default:
        }

        xdrInputStream.skip( lengthLimit - xdrInputStream.getPosition() );
    }
}

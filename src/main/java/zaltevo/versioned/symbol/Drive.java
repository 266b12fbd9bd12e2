/*
 * Describes a drive by its drive reference alone, wrapped in a length-framed record so the
 * reference's own encoding sits inside an outer byte length.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * A drive of the storage array
 */
public class Drive
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * the drive
     */
    private DriveRef driveRef = new DriveRef();

    public Drive()
    {
    }

    public DriveRef getDriveRef()
    {
        return driveRef;
    }

    public void setDriveRef(DriveRef copy)
    {
        driveRef = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        driveRef.xdrEncode(xdr);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        // With a zero record length, the reference is left unchanged; bytes after the reference
        // are skipped so the stream lands at the record end.
        if (xdr.getPosition() < endPos) {
            driveRef.xdrDecode(xdr);
        }
        xdr.skip(endPos - xdr.getPosition());
    }

}

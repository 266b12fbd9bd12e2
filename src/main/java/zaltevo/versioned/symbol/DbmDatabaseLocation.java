/*
 * Wraps a single int code for a database location, with named constants 0 to 3, and encodes it as
 * a bare XDR int with no length prefix, unlike the detail objects that embed it.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DbmDatabaseLocation implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;
    public final static int DBM_DBON_UNKNOWN = 0;
    public final static int DBM_DBON_DACSTORE_DISKS = 1;
    public final static int DBM_DBON_ONBOARD_RPA = 2;
    public final static int DBM_DBON_HOST_IMAGE = 3;

    private int value;

    public DbmDatabaseLocation()
    {
    }

    public DbmDatabaseLocation(DbmDatabaseLocation arg)
    {
        this.value = arg.value;
    }

    /**
     * Accepts any int; nothing checks it against the named constants.
     */
    public DbmDatabaseLocation(int arg)
    {
        this.value = arg;
    }

    public int getValue()
    {
        return value;
    }

    public void setValue(int val)
    {
        value = val;
    }

    public void xdrEncode(XDROutputStream xdr) throws RPCError
    {
        xdr.putInt(value);
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError
    {
        // Reads exactly one int, since no length word precedes it.
        value = xdr.getInt();
    }
}

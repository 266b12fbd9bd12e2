/*
 * Wraps one int configuration code with named constants 0 to 3 and writes it to XDR as a single
 * int without a length prefix; the default value 0 equals DBM_CONFIG_NONE.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DbmRecConfigType implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;
    public final static int DBM_CONFIG_NONE = 0;
    public final static int DBM_TRADITIONAL_CONFIG = 1;
    public final static int DBM_CONFIG_ALL = 2;
    public final static int DBM_PARTIAL_CONFIG = 3;

    private int value;

    public DbmRecConfigType()
    {
    }

    public DbmRecConfigType(DbmRecConfigType arg)
    {
        this.value = arg.value;
    }

    /**
     * Stores arg as given; values outside the constants are kept and encoded unchanged.
     */
    public DbmRecConfigType(int arg)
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
        // Decoding overwrites value in place, so any holder sharing this instance sees the new
        // code.
        value = xdr.getInt();
    }
}

/*
 * Wraps a single integer status code for a concatenated volume and writes or reads it as a bare
 * int, with no length prefix or range check.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ConcatVolumeStatus implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    public ConcatVolumeStatus()
    {
    }

    public ConcatVolumeStatus(ConcatVolumeStatus o)
    {
        value = o.value;
    }

    /**
     * Stores the given code as is, so values outside the constants below pass through encode and
     * decode unchanged.
     */
    public ConcatVolumeStatus(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    public void setValue(int value)
    {
        this.value = value;
    }

    @Override
    public void xdrEncode(XDROutputStream outputStream) throws RPCError
    {
        outputStream.putInt(value);
    }

    @Override
    public void xdrDecode(XDRInputStream inputStream) throws RPCError
    {
        value = inputStream.getInt();
    }

    private int value;

    /**
     * Known codes; 0 is also the value held by a freshly built object.
     */
    public static final int CONCAT_VOL_STATUS_UNKNOWN = 0;
    public static final int CONCAT_VOL_STATUS_OPTIMAL = 1;
    public static final int CONCAT_VOL_STATUS_DEGRADED = 2;
    public static final int CONCAT_VOL_STATUS_FAILED = 3;
}

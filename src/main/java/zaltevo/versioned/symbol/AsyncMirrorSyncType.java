/*
 * Holds a single int code for the kind of asynchronous mirror synchronization and writes it as a
 * bare XDR int with no length frame, so decoding reads exactly one int and cannot skip trailing
 * data the way the framed structures do.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Type of an asynchronous mirror synchronization
 */
public class AsyncMirrorSyncType
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    private int value;

    public AsyncMirrorSyncType()
    {
    }

    public int getValue()
    {
        return value;
    }

    public void setValue(int copy)
    {
        value = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        xdr.putInt(value);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        value = xdr.getInt();
    }

}

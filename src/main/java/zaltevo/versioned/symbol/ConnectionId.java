/*
 * Wraps one integer connection identifier and moves it through the XDR stream as a bare int, with
 * no length prefix.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ConnectionId implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    public ConnectionId()
    {
    }

    /**
     * The value is a primitive, so the copy is fully independent of the source.
     */
    public ConnectionId(ConnectionId o)
    {
        value = o.value;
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
}

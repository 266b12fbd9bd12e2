/*
 * Wraps an accept status as one XDR int; RPCClientGeneric treats 0 as success and turns any other
 * value into an error.
 */
package zaltevo.versioned.jrpc;

/**
 * The status of an accepted RPC reply (RFC 5531 accept_stat)
 */
public class RPCAcceptedStatus
    implements XDRType
{
    private static final long serialVersionUID = 1L;

    /**
     * The values 0 to 5 match the order of the names in the ACCEPT_STATS table of
     * RPCClientGeneric, which indexes that table by status.
     */
    public static final int SUCCESS = 0;
    public static final int PROG_UNAVAIL = 1;
    public static final int PROG_MISMATCH = 2;
    public static final int PROC_UNAVAIL = 3;
    public static final int GARBAGE_ARGS = 4;
    public static final int SYSTEM_ERR = 5;

    private int value;

    public RPCAcceptedStatus()
    {
    }

    public RPCAcceptedStatus(int copy)
    {
        value = copy;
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

/*
 * Holds the lowest and highest supported version as two XDR ints, low first; it is read for
 * PROG_MISMATCH accepted replies and RPC_MISMATCH rejected replies.
 */
package zaltevo.versioned.jrpc;

/**
 * The lowest and highest version supported, sent with PROG_MISMATCH and
 * RPC_MISMATCH replies (RFC 5531 mismatch_info)
 */
public class RPCMismatchInfo
    implements XDRType
{
    private static final long serialVersionUID = 1L;

    private int low;

    private int high;

    public RPCMismatchInfo()
    {
    }

    public int getLow()
    {
        return low;
    }

    public void setLow(int copy)
    {
        low = copy;
    }

    public int getHigh()
    {
        return high;
    }

    public void setHigh(int copy)
    {
        high = copy;
    }

    /**
     * Both ends must keep low before high; swapping them would reverse the range seen by the peer.
     */
    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        xdr.putInt(low);
        xdr.putInt(high);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        low = xdr.getInt();
        high = xdr.getInt();
    }
}

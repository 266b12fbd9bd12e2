package zaltevo.versioned.jrpc;

/**
 * An error of an RPC call or of XDR coding; the message names the error,
 * e.g. "TIMEOUT" or "CONNECTION_LOST"
 */
public class RPCError
    extends Exception
{
    private static final long serialVersionUID = 1L;

    public RPCError(String message)
    {
        super(message);
    }
}

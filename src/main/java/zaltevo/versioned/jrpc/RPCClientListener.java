package zaltevo.versioned.jrpc;

/**
 * Told of each transaction of an RPCClientGeneric and of its closing
 */
public interface RPCClientListener
{
    /**
     * A call got its reply
     * @param client the RPCClientGeneric that made the call
     * @param proc the procedure called
     * @param arg the encoded argument
     * @param result the whole reply message, without its record mark
     */
    public void transactionCompleted(Object client, int proc, byte[] arg, byte[] result);

    /**
     * The client was closed
     */
    public void clientClosed();
}

package zaltevo.versioned.jrpc;

/**
 * Supplies the credential an RPCClientGeneric sends with each call
 */
public interface RPCAuthGenerator
{
    public RPCOpaqueAuth getCredential();
}

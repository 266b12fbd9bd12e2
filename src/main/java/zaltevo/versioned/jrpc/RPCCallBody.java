/*
 * Holds the call part of an RPC message, coded after the xid and message type, with the procedure
 * arguments following it in the same stream. RPCClientGeneric fills prog, vers and proc on each
 * call and replaces the credential when it has a generator.
 */
package zaltevo.versioned.jrpc;

/**
 * The body of an RPC call (RFC 5531 call_body); the arguments follow in the
 * stream
 */
public class RPCCallBody
    implements XDRType
{
    private static final long serialVersionUID = 1L;

    /**
     * Defaults to 2, the RPC protocol version RFC 5531 defines; RPCClientGeneric never changes it.
     */
    private int rpcvers = 2;

    private int prog;

    private int vers;

    private int proc;

    private RPCOpaqueAuth cred = new RPCOpaqueAuth();

    private RPCOpaqueAuth verf = new RPCOpaqueAuth();

    public RPCCallBody()
    {
    }

    public int getRpcvers()
    {
        return rpcvers;
    }

    public void setRpcvers(int copy)
    {
        rpcvers = copy;
    }

    public int getProg()
    {
        return prog;
    }

    public void setProg(int copy)
    {
        prog = copy;
    }

    public int getVers()
    {
        return vers;
    }

    public void setVers(int copy)
    {
        vers = copy;
    }

    public int getProc()
    {
        return proc;
    }

    public void setProc(int copy)
    {
        proc = copy;
    }

    public RPCOpaqueAuth getCred()
    {
        return cred;
    }

    public void setCred(RPCOpaqueAuth copy)
    {
        cred = copy;
    }

    public RPCOpaqueAuth getVerf()
    {
        return verf;
    }

    public void setVerf(RPCOpaqueAuth copy)
    {
        verf = copy;
    }

    /**
     * Field order is fixed by the wire format: four ints, then credential, then verifier; decoding
     * reads them back in the same order.
     */
    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        xdr.putInt(rpcvers);
        xdr.putInt(prog);
        xdr.putInt(vers);
        xdr.putInt(proc);
        cred.xdrEncode(xdr);
        verf.xdrEncode(xdr);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        rpcvers = xdr.getInt();
        prog = xdr.getInt();
        vers = xdr.getInt();
        proc = xdr.getInt();
        cred.xdrDecode(xdr);
        verf.xdrDecode(xdr);
    }
}

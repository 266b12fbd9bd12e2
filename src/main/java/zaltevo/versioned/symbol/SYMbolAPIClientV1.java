package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCClientGeneric;
import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRvoid;

import java.io.IOException;
import java.net.InetAddress;

/**
 * Client of the SYMbol RPC program, version 1, on a controller of a storage array
 */
public class SYMbolAPIClientV1
    extends RPCClientGeneric
{
    public static final int SYMBOL_PROGRAM = 0x20000001;
    public static final int SYMBOL_VERSION = 1;

    public static final int PROC_DISCOVER_CONTROLLERS = 1;
    public static final int PROC_BIND_TO_CONTROLLER = 2;
    public static final int PROC_GET_SA_DATA = 43;
    public static final int PROC_GET_CHANGE_STATE = 48;

    /**
     * @param connectNow open the connection now, else at the first call
     */
    public SYMbolAPIClientV1(InetAddress host, int port, boolean connectNow)
        throws IOException
    {
        super(host, port, SYMBOL_PROGRAM, SYMBOL_VERSION, connectNow);
    }

    /**
     * @return the controllers reachable through the address of this client
     */
    public AccessibleControllerList discoverControllers()
        throws RPCError, IOException
    {
        AccessibleControllerList result = new AccessibleControllerList();
        call(PROC_DISCOVER_CONTROLLERS, new XDRvoid(), result);
        return result;
    }

    /**
     * Binds this client to a controller of an array; return codes 0 and 1 keep the binding
     */
    public ReturnCode bindToController(ControllerDescriptor descriptor)
        throws RPCError, IOException
    {
        ReturnCode result = new ReturnCode();
        call(PROC_BIND_TO_CONTROLLER, descriptor, result);
        return result;
    }

    public SAData getSAData()
        throws RPCError, IOException
    {
        SAData result = new SAData();
        call(PROC_GET_SA_DATA, new XDRvoid(), result);
        return result;
    }

    public ChangeState getChangeState(ChangeQueryDescriptor descriptor)
        throws RPCError, IOException
    {
        ChangeState result = new ChangeState();
        call(PROC_GET_CHANGE_STATE, descriptor, result);
        return result;
    }
}

/*
 * Wraps one RPC connection to a storage array controller and adds discovery, reconnection and
 * retries to it. A static discovery step turns a list of addresses into controller paths. connect
 * opens a client on one path and binds it, remembering the path so reConnect can rebuild the link
 * later. issueCommand sends each procedure with its own timeout and, on failure, reconnects and
 * tries again. Listeners are kept here as well as on the live client so each reconnect can
 * register them again.
 */
package zaltevo.sdksupport;

import zaltevo.versioned.jrpc.RPCClientListener;
import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRType;
import zaltevo.versioned.symbol.AccessibleController;
import zaltevo.versioned.symbol.ChangeQueryDescriptor;
import zaltevo.versioned.symbol.ControllerDescriptor;
import zaltevo.versioned.symbol.ControllerRef;
import zaltevo.versioned.symbol.ProcedureTimeout;
import zaltevo.versioned.symbol.ReturnCode;
import zaltevo.versioned.symbol.SAIdentifier;
import zaltevo.versioned.symbol.SYMbolAPIClientV1;
import zaltevo.versioned.symbol.SYMbolAuthGenerator;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Vector;

public class SYMbolClient
{
    /**
     * Live client; null means not connected, and close and failed connects both reset it to null.
     */
    private SYMbolAPIClientV1 m_RawClient = null;
    /**
     * Path of the last connect call, kept even when that connect failed so reConnect retries the
     * same target.
     */
    private AccessibleControllerPath m_Path = null;

    /**
     * Attempts per command; with 3, a command is sent at most three times, with two 500 ms waits
     * between them.
     */
    private static int MAX_RETRIES = 3;
    private static final int RETRY_WAIT = 500; /* in ms */
    private Object m_LockRefresh = new Object();
    private ProcedureTimeout m_ProcedureTimeout = null;
    private Vector m_ClientListeners = null;

    public SYMbolClient()
    {
        m_ProcedureTimeout = new ProcedureTimeout();
        m_ClientListeners = new Vector();

    }

    /**
     * Opens a short-lived client on each address in turn, asks it for the controllers it can see,
     * and keeps those whose array world wide name matches the filter byte for byte. For example,
     * if the first address sees two controllers of the wanted array and the second sees none, two
     * paths are returned and a message is printed for the second. Failing addresses are reported
     * and skipped, so the result may be empty.
     */
    public static AccessibleControllerPath[] discoverControllers(InetAddress[] ipAddresses,
                                                                 SAIdentifier saIdentifierFilter)
    {
        AccessibleControllerPath[] accessibleControllersRefs = null;
        SYMbolAPIClientV1 symclient = null;
        AccessibleController[] accessibleControllerArray = null;
        Vector accessibleControllersVector = new Vector();

        int inetCount = 0;

        for (inetCount = 0; inetCount < ipAddresses.length; inetCount++)
        {
            try
            {
                InetAddress inetAddress = ipAddresses[inetCount];

                // Reset before each attempt so the finally block cannot close the previous
                // address's client a second time when this constructor throws.
                symclient = null;
                symclient = new SYMbolAPIClientV1(inetAddress, 2463, true);

                boolean onPath = false;
                accessibleControllerArray = symclient.discoverControllers().getControllers();

                for(int i = 0; i < accessibleControllerArray.length; i++)
                {
                    ControllerRef controllerRef = accessibleControllerArray[i].getThisController();
                    SAIdentifier id = accessibleControllerArray[i].getSaId();

                    if (Arrays.equals(saIdentifierFilter.getWorldWideName(),id.getWorldWideName()))
                    {
                        accessibleControllersVector.addElement(new AccessibleControllerPath(inetAddress, id, controllerRef));
                        onPath = true;
                    }
                }

                if (onPath == false)
                {
                    System.out.println("The IP address (" + inetAddress + ") has no accessible path to the array with wwn:" + SDKUtils.toHexNoSpaces(saIdentifierFilter.getWorldWideName()));
                }
            }
            catch (RPCError rpce)
            {
                System.out.println("Could not open address " + ipAddresses[inetCount].getHostName());
            }
            catch (IOException ioe)
            {
                System.out.println("Could not open address " + ipAddresses[inetCount].getHostName());
            }
            finally
            {
                if (symclient != null)
                {
                    try
                    {
                        symclient.close();
                    }
                    catch(IOException ioex) {}
                }
            }
        }

        accessibleControllersRefs = new AccessibleControllerPath[accessibleControllersVector.size()];
        accessibleControllersVector.copyInto(accessibleControllersRefs);

        return (accessibleControllersRefs);
    }

    /**
     * Opens a client on the path's address, binds it to the path's array and controller, and
     * returns true only if a client is still open afterwards; an RPC or I/O error, or any other
     * bind result than the two accepted codes, closes it and yields false.
     */
    public boolean connect(AccessibleControllerPath target)
    {
        ControllerDescriptor cd;
        m_RawClient = null;

        try
        {
            m_RawClient = new SYMbolAPIClientV1(target.getIPAddress(), 2463, true);

            cd = new ControllerDescriptor();
            cd.setSaId(target.getSAIdentifier());
            cd.setControllerRef(target.getControllerRef());
            ReturnCode rt = m_RawClient.bindToController(cd);

            // only return codes 1 and 0 keep the binding
            if( rt.getValue() != 1 && rt.getValue() != 0 )
            {
                if (m_RawClient != null)
                    this.close();
            }
        }
        catch (RPCError rpce)
        {
            if (m_RawClient != null)
                this.close();
        }
        catch (IOException ioe)
        {
            if (m_RawClient != null)
                this.close();
        }

        m_Path = target;
        return m_RawClient != null;

    }

    /**
     * Drops any current client, connects again to the last path, and on success registers each
     * stored listener with the new client.
     */
    public boolean reConnect()
    {
        this.close();

        boolean result = this.connect(m_Path);

        if( result )
        {
            Iterator it = m_ClientListeners.iterator();
            while( it.hasNext() )
            {
                RPCClientListener listener = (RPCClientListener)it.next();
                m_RawClient.addRPCClientListener( listener );
            }
        }

        return result;
    }

    /**
     * Called between failed attempts; a failed reconnect is only reported, so the next attempt
     * finds no client and fails as a lost connection, which still uses up one retry.
     */
    private void prepareToRetry()
    {
        if (!this.reConnect())
        {
            System.out.println(" No connection to the storage array.");
        }

        try
        { Thread.sleep(RETRY_WAIT); }
        catch (InterruptedException ex) {}
    }

    /**
     * Sends one procedure and retries on RPC or I/O errors until MAX_RETRIES attempts are used,
     * then throws the last attempt's error. If there is no client at the start and the first
     * reconnect fails, CONNECTION_LOST is thrown at once without retrying.
     */
    public void issueCommand(int procedure,
                             XDRType inArg,
                             XDRType outArg)
        throws RPCError,
        IOException
    {
        int retries = 0;

        if (m_RawClient == null)
        {
            if (!this.reConnect())
            {
                throw new RPCError("CONNECTION_LOST");
            }
        }

        while (retries < MAX_RETRIES)
        {
            retries++;

            try
            {
                // a failed reconnect leaves no client: retry as a lost connection
                if (m_RawClient == null)
                {
                    throw new RPCError("CONNECTION_LOST");
                }

                // Timeout and call happen under one lock so two threads issuing commands through
                // this object cannot run a call with the other's procedure timeout.
                synchronized ( m_LockRefresh )
                {
                    m_RawClient.setTimeout(m_ProcedureTimeout.getProcTimeout(procedure));
                    m_RawClient.call(procedure, inArg, outArg);
                }

                break;
            }
            catch (RPCError rpce)
            {
                if (retries == MAX_RETRIES)
                {
                    throw rpce;
                }
                else
                {
                    prepareToRetry();
                }
            }
            catch (IOException ioe)
            {
                if (retries == MAX_RETRIES)
                {
                    throw ioe;
                }
                else
                {
                    prepareToRetry();
                }
            }
        }
    }

    public SYMbolAPIClientV1 getRawClient()
    {
        return m_RawClient;
    }

    /**
     * Any error from closing is swallowed, and the client is always set to null so later calls see
     * the connection as gone.
     */
    public void close()
    {
        if (m_RawClient != null)
        {
            try
            {
                m_RawClient.close();
            }
            catch (Exception e)
            {
            }
            finally
            {
                m_RawClient = null;
            }
        }
    }


    /**
     * Does nothing when not connected. Otherwise it reads the array identifier and the current
     * configuration generation, each with its own procedure timeout, and installs an
     * authentication generator on the live client. These calls go straight to the client, without
     * the retries of issueCommand.
     */
    public void setClientPassword(String password) throws RPCError, IOException
    {
        SYMbolAuthGenerator authGenerator;
        ChangeQueryDescriptor changequerydescriptor = new
                                                      ChangeQueryDescriptor();

        changequerydescriptor.getLastKnown().setConfigGeneration(-1L);
        changequerydescriptor.getLastKnown().setLastCriticalMelSeqNumber(-1L);
        changequerydescriptor.setMaxWait(0);

        if( m_RawClient == null )
        {
            return;
        }

        m_RawClient.setTimeout(m_ProcedureTimeout.getProcTimeout(SYMbolAPIClientV1.PROC_GET_SA_DATA));
        authGenerator = new SYMbolAuthGenerator(m_RawClient.getLocalAddress(), m_RawClient.getSAData().getSaId());
        m_RawClient.setTimeout(m_ProcedureTimeout.getProcTimeout(SYMbolAPIClientV1.PROC_GET_CHANGE_STATE));
        authGenerator.setConfigGeneration(m_RawClient.getChangeState(changequerydescriptor).getConfigGeneration());
        authGenerator.setPassword(password);
        m_RawClient.setAuthGenerator(authGenerator);

    }

    /**
     * Compares controller ref tokens byte for byte with the path of the last connect, so paths to
     * the same controller through different addresses count as the same.
     */
    public boolean runsOn( AccessibleControllerPath target )
    {
        return Arrays.equals( target.getControllerRef().getRefToken(), m_Path.getControllerRef().getRefToken());
    }

    public void addRPCClientListener( RPCClientListener listener )
    {
        m_ClientListeners.add( listener );
        // without a client, the next reconnect adds it
        if (m_RawClient != null)
            m_RawClient.addRPCClientListener( listener );
    }

    /**
     * Removed from both the stored list and the live client so a later reconnect does not register
     * it again.
     */
    public void removeRPCClientListener( RPCClientListener listener )
    {
        m_ClientListeners.remove( listener );
        if (m_RawClient != null)
            m_RawClient.removeRPCClientListener( listener );
    }

}

/*
 * Bundles an IP address, a storage array identifier and a controller reference into one mutable
 * value that describes a way to reach one controller of one array. Discovery creates one per
 * matching controller on each address, and a client later reads all three parts to open and bind
 * its connection. Each part is set by the full constructor or its setter and returned unchanged by
 * the matching getter.
 */
package zaltevo.sdksupport;

import zaltevo.versioned.symbol.ControllerRef;
import zaltevo.versioned.symbol.SAIdentifier;

import java.net.InetAddress;

public class AccessibleControllerPath
{
    /**
     * Address the client connects to; the same address may appear in several paths when it reaches
     * several controllers.
     */
    private InetAddress m_IPAddress;
    private SAIdentifier m_SAIdentifier;
    /**
     * Controller to bind to; its ref token is what decides whether two paths lead to the same
     * controller.
     */
    private ControllerRef m_ControllerRef;


    /**
     * All three parts stay null until they are set through the setters.
     */
    public AccessibleControllerPath()
    {

    }

    /**
     * Stores the three arguments as given, with no null checks.
     */
    public AccessibleControllerPath(InetAddress ipAddress, SAIdentifier saIdentifier, ControllerRef controllerRef)
    {
        m_IPAddress = ipAddress;
        m_SAIdentifier = saIdentifier;
        m_ControllerRef = controllerRef;

    }


    /***********************************************************************
          Method : setInetAddress

          Description : Sets the IpAddress property.
    *************************************************************************/
    public void setInetAddress(InetAddress ipAddress)
    {
        m_IPAddress = ipAddress;
    }

    /***********************************************************************
          Method : getIPAddress

          Description : returns the IPAddress property.
    *************************************************************************/
    public InetAddress getIPAddress()
    {
        return m_IPAddress;
    }

    /***********************************************************************
          Method : setControllerRef

          Description : Sets the ControllerRef property.
    *************************************************************************/
    public void setControllerRef(ControllerRef controllerRef)
    {
        m_ControllerRef = controllerRef;
    }

    /***********************************************************************
          Method : getControllerRef

          Description : returns the ControllerRef property.
    *************************************************************************/
    public ControllerRef getControllerRef()
    {
        return m_ControllerRef;
    }

    /***********************************************************************
          Method : setSAIdentifier

          Description : Sets the SaIdentifier property.
    *************************************************************************/
    public void setSAIdentifier(SAIdentifier saIdentifier)
    {
        m_SAIdentifier = saIdentifier;
    }

    /***********************************************************************
          Method : getSAIdentifier

          Description : returns the SaIdentifer property.
    *************************************************************************/
    public SAIdentifier getSAIdentifier()
    {
        return m_SAIdentifier;
    }

}

/*
 * Carries a SAS port's type together with the one detail that type selects: an address for
 * end-device ports or a routing type for expander ports. Encoding writes a length-prefixed record
 * holding the type and then the selected detail. Decoding reads the type first and lets it pick
 * which field to fill.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * SAS Port Type Data.
 * Details the SAS Port Data for both End Device and Expander type ports.
 */
@SuppressWarnings("all")
public class SasPortTypeData implements XDRType, SYMbolAPIConstants
{
    /** Serial version UID for this class */
    private static final long serialVersionUID = 1L;

    // Data Members
    private SasPortType portType;
    private SasAddress portIdentifier;
    private SasRoutingType routingType;

    // Convenience Constructors and Methods    
    public SasPortTypeData()
    {
        // All three parts are created up front so that encoding or decoding can call whichever one
        // the port type selects without a null check.
        portType = new SasPortType();
        portIdentifier = new SasAddress();
        routingType = new SasRoutingType();
    }

    /**
     * The copy shares the same nested objects as the source, so changing one of them shows up in
     * both.
     */
    public SasPortTypeData(SasPortTypeData another)
    {
        this.portType = another.portType;
        this.portIdentifier = another.portIdentifier;
        this.routingType = another.routingType;
    }


    public SasPortType getPortType()
    {
        return portType;
    }

    public void setPortType(SasPortType portType)
    {
        this.portType = portType;
    }

    public SasAddress getPortIdentifier()
    {
        return portIdentifier;
    }

    public void setPortIdentifier(SasAddress portIdentifier)
    {
        this.portIdentifier = portIdentifier;
    }

    public SasRoutingType getRoutingType()
    {
        return routingType;
    }

    public void setRoutingType(SasRoutingType routingType)
    {
        this.routingType = routingType;
    }


    // XDRType interface Methods
    public void xdrEncode(XDROutputStream xdroutputstream)
        throws RPCError
    {
        int offset;
        
        // Reserves the length prefix and keeps its offset; setLength at the end fills it with the
        // size of everything written after it.
        offset = xdroutputstream.prepareLength();
        portType.xdrEncode(xdroutputstream);
        // Only one detail is written: type 1 sends the address, type 2 sends the routing type, and
        // any other value sends the type alone.
        switch(portType.getValue())
        {
        case SasPortType.SAS_PORT_TYPE_END_DEVICE:
            portIdentifier.xdrEncode(xdroutputstream);
            break;
        case SasPortType.SAS_PORT_TYPE_EXPANDER:
            routingType.xdrEncode(xdroutputstream);
            break;
        default:
            break;
        } // end switch
        xdroutputstream.setLength(offset);
    }
    
    public void xdrDecode(XDRInputStream xdrinputstream)
        throws RPCError
    {
            int size;
            int base;
            
            size = xdrinputstream.getInt();
            base = xdrinputstream.getPosition();
            portType.xdrDecode(xdrinputstream);
            switch(portType.getValue())
            {
            case SasPortType.SAS_PORT_TYPE_END_DEVICE:
                portIdentifier.xdrDecode(xdrinputstream);
                break;
            case SasPortType.SAS_PORT_TYPE_EXPANDER:
                routingType.xdrDecode(xdrinputstream);
                break;
            default:
                break;
            }
            // Skips any bytes left in the record after the fields read, measured from the position
            // just after the size prefix.
            xdrinputstream.skip(size - (xdrinputstream.getPosition() - base));
    }
    
} // SasPortTypeData

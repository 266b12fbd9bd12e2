package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * SAS Port State.
 * Lists the possible states for a SAS port.
 */
@SuppressWarnings("all")
public class SasPortState implements XDRType, SYMbolAPIConstants
{
    /** Serial version UID for this class */
    private static final long serialVersionUID = 1L;
    
    /**
     * Wire values for a port state. Neither the constructor nor setValue checks against them, so
     * any int, listed or not, is stored and sent unchanged. A default-constructed instance holds
     * 0, which is SAS_PORT_STATE_UNKNOWN.
     */
    public static final int SAS_PORT_STATE_UNKNOWN = 0;
    public static final int SAS_PORT_STATE_OPTIMAL = 1;
    public static final int SAS_PORT_STATE_DEGRADED = 2;
    public static final int SAS_PORT_STATE_FAILED = 3;


    // Data Members
    private int value;

    // Convenience Constructors and Methods    
    public SasPortState()
    {
    }

    public SasPortState(SasPortState another)
    {
        this.value = another.value;
    }

    public SasPortState(int value)
    {
        this.value = value;
    }


    public int getValue()
    {
        return value;
    }

    public void setValue(int value)
    {
        this.value = value;
    }


    // XDRType interface Methods
    public void xdrEncode(XDROutputStream xdroutputstream)
        throws RPCError
    {
        // Written as one bare int with no length prefix, unlike the compound records that wrap
        // their fields in a sized block.
        xdroutputstream.putInt(this.value);
    }
    
    public void xdrDecode(XDRInputStream xdrinputstream)
        throws RPCError
    {
        this.value = xdrinputstream.getInt();
    }
    
} // SasPortState

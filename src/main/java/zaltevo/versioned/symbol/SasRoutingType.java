package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * SAS Routing Type.
 * Lists the possible routing types for a SAS port.
 */
@SuppressWarnings("all")
public class SasRoutingType implements XDRType, SYMbolAPIConstants
{
    /** Serial version UID for this class */
    private static final long serialVersionUID = 1L;
    
    /**
     * No constant is 0, so a default-constructed instance matches no listed routing type. Values
     * are stored and sent without being checked against these.
     */
    public static final int SAS_ROUTING_DIRECT = 1;
    public static final int SAS_ROUTING_TABLE = 2;
    public static final int SAS_ROUTING_SUBTRACTIVE = 3;

    // Data Members
    private int value;

    // Convenience Constructors and Methods    
    public SasRoutingType()
    {
    }

    public SasRoutingType(SasRoutingType another)
    {
        this.value = another.value;
    }

    public SasRoutingType(int value)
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
        // One bare int with no length prefix; decoding reads exactly one int back.
        xdroutputstream.putInt(this.value);
    }
    
    public void xdrDecode(XDRInputStream xdrinputstream)
        throws RPCError
    {
        this.value = xdrinputstream.getInt();
    }
    
} // SasRoutingType

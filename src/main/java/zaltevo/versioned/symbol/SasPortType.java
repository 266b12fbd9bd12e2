package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * SAS Port Type.
 * Lists the possible types of SAS Ports.
 */
@SuppressWarnings("all")
public class SasPortType implements XDRType, SYMbolAPIConstants
{
    /** Serial version UID for this class */
    private static final long serialVersionUID = 1L;

    
    /**
     * No constant is 0, so a default-constructed instance matches neither type. SasPortTypeData
     * then encodes the type alone. Values are never checked against these constants.
     */
    public static final int SAS_PORT_TYPE_END_DEVICE = 1;
    public static final int SAS_PORT_TYPE_EXPANDER = 2;


    // Data Members
    private int value;

    // Convenience Constructors and Methods    
    public SasPortType()
    {
    }

    public SasPortType(SasPortType another)
    {
        this.value = another.value;
    }

    public SasPortType(int value)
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
    
} // SasPortType

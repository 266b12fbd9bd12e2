package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * SAT Type.
 * Lists the possible locations for the SCSI-to-ATA translator element.
 */
@SuppressWarnings("all")
public class SatType implements XDRType, SYMbolAPIConstants
{
    /** Serial version UID for this class */
    private static final long serialVersionUID = 1L;
    
    /**
     * Wire values for the translator location. A default-constructed instance holds 0, which is
     * SAT_TYPE_UNKNOWN. Values are not checked against these constants.
     */
    public static final int SAT_TYPE_UNKNOWN = 0;
    public static final int SAT_TYPE_DRIVE_CRU_RESIDENT = 1;
    public static final int SAT_TYPE_CONTROLLER_RESIDENT = 2;
    public static final int SAT_TYPE_ENCLOSURE_SLOT_RESIDENT = 3;


    // Data Members
    private int value;

    // Convenience Constructors and Methods    
    public SatType()
    {
    }

    public SatType(SatType another)
    {
        this.value = another.value;
    }

    public SatType(int value)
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
    
} // SatType

package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Control the state of a alarm
 */
public class AlarmControl
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;
    
    /**
     * @ignore
     * Enable the alarm (failure or fault).
     */
    public static final int ALARM_CONTROL_ENABLE = 1;

    /**
     * @ignore
     * Disable the alarm (failure or fault).
     */
    public static final int ALARM_CONTROL_DISABLE = 2;

    /**
     * @ignore
     * Mute the alarm.
     */
    public static final int ALARM_CONTROL_MUTE = 3;

    /**
     * @ignore
     * Refresh the alarm
     */
    public static final int ALARM_CONTROL_REFRESH = 4;


    /**
     * Holds one of the ALARM_CONTROL_ codes, but the setter and decode accept any int. A
     * default-constructed control holds 0, which matches none of them.
     */
    private int value;

    public AlarmControl()
    {
    }

    public AlarmControl(AlarmControl copy)
    {
        super();
        value = copy.value;
    }

    public AlarmControl(int copy)
    {
        super();
        value = copy;
    }

    public int getValue()
    {
        return value;
    }

    public void setValue(int copy)
    {
        value = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        // Written as a bare int with no length prefix, unlike the records that contain it.
        xdr.putInt(value);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        value = xdr.getInt();
    }

}

package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Alarm status codes
 */
public class AlarmStatus
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;
    
    /**
     * @ignore
     * Status is unknown.
     */
    public static final int ALARM_STAT_UNKNOWN = 0;

    /**
     * @ignore
     * Alarm is enabled.
     */
    public static final int ALARM_STAT_ENABLED = 1;

    /**
     * @ignore
     * Alarm is disabled.
     */
    public static final int ALARM_STAT_DISABLED = 2;

    /**
     * @ignore
     * Alarm is sounding.
     */
    public static final int ALARM_STAT_SOUNDING = 3;

    /**
     * @ignore
     * Alarm is currently muted.
     */
    public static final int ALARM_STAT_MUTED = 4;

    /**
     * @ignore
     * Alarm is missing.
     */
    public static final int ALARM_STAT_MISSING = 5;

    /**
     * @ignore
     * Alarm is removed; shares its value with ALARM_STAT_MISSING.
     */
    public static final int ALARM_STAT_REMOVED = 5;


    /**
     * Defaults to 0, which is ALARM_STAT_UNKNOWN. Any int from the setter or from decode is kept
     * as is.
     */
    private int value;

    public AlarmStatus()
    {
    }

    public AlarmStatus(AlarmStatus copy)
    {
        super();
        value = copy.value;
    }

    public AlarmStatus(int copy)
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
        // A bare int with no length prefix, so nothing here can be skipped. An extra field would
        // be read as the next field of any record that embeds a status.
        xdr.putInt(value);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        value = xdr.getInt();
    }

}

package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Schedule Action.
 * Describes the action that should be performed at the designated time or interval specified in the schedule.
 */
@SuppressWarnings("all")
public class ScheduleAction implements XDRType, SYMbolAPIConstants
{
    /** Serial version UID for this class */
    private static final long serialVersionUID = 1L;
    
    /**
     * Wire values for the scheduled action. A default-constructed instance holds 0, which is
     * SCHED_ACTION_UNKNOWN. Values are not checked against these constants.
     */
    public static final int SCHED_ACTION_UNKNOWN = 0;
    public static final int SCHED_ACTION_RESNAP = 1;
    public static final int SCHED_ACTION_NEWPIT = 2;
    public static final int SCHED_ACTION_NEWCGPIT = 3;


    // Data Members
    private int value;

    // Convenience Constructors and Methods    
    public ScheduleAction()
    {
    }

    public ScheduleAction(ScheduleAction another)
    {
        this.value = another.value;
    }

    public ScheduleAction(int value)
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
    
} // ScheduleAction

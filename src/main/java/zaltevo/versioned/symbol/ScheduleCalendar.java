/*
 * Represents a schedule calendar as a discriminated union: a schedule method value followed by the
 * settings for that method only, which are daily, weekly, monthly by date or monthly by day.
 * Encoding writes the method and then the one matching settings object into a length-prefixed
 * record. Decoding reads the method first and lets it choose which settings object to fill. The
 * settings objects for the methods not selected stay in memory but are neither written nor read.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Schedule Calendar.
 * Describes the schedule method and any additional information specific to it.
 */
@SuppressWarnings("all")
public class ScheduleCalendar implements XDRType, SYMbolAPIConstants
{
    /** Serial version UID for this class */
    private static final long serialVersionUID = 1L;

    // Data Members
    private ScheduleMethod scheduleMethod;
    /**
     * Only the one of these four fields that matches scheduleMethod is transmitted; the others
     * keep whatever values they hold locally.
     */
    private ScheduleDaily daily;
    private ScheduleWeekly weekly;
    private ScheduleMonthlyByDate monthlyByDate;
    private ScheduleMonthlyByDay monthlyByDay;

    // Convenience Constructors and Methods    
    public ScheduleCalendar()
    {
        // Every settings object is created here, so whichever method the calendar is set or
        // decoded to, its branch has an object to encode from or decode into.
        scheduleMethod = new ScheduleMethod();
        daily = new ScheduleDaily();
        weekly = new ScheduleWeekly();
        monthlyByDate = new ScheduleMonthlyByDate();
        monthlyByDay = new ScheduleMonthlyByDay();
    }

    /**
     * The copy shares all five nested objects with the source.
     */
    public ScheduleCalendar(ScheduleCalendar another)
    {
        this.scheduleMethod = another.scheduleMethod;
        this.daily = another.daily;
        this.weekly = another.weekly;
        this.monthlyByDate = another.monthlyByDate;
        this.monthlyByDay = another.monthlyByDay;
    }


    public ScheduleMethod getScheduleMethod()
    {
        return scheduleMethod;
    }

    public void setScheduleMethod(ScheduleMethod scheduleMethod)
    {
        this.scheduleMethod = scheduleMethod;
    }

    public ScheduleDaily getDaily()
    {
        return daily;
    }

    public void setDaily(ScheduleDaily daily)
    {
        this.daily = daily;
    }

    public ScheduleWeekly getWeekly()
    {
        return weekly;
    }

    public void setWeekly(ScheduleWeekly weekly)
    {
        this.weekly = weekly;
    }

    public ScheduleMonthlyByDate getMonthlyByDate()
    {
        return monthlyByDate;
    }

    public void setMonthlyByDate(ScheduleMonthlyByDate monthlyByDate)
    {
        this.monthlyByDate = monthlyByDate;
    }

    public ScheduleMonthlyByDay getMonthlyByDay()
    {
        return monthlyByDay;
    }

    public void setMonthlyByDay(ScheduleMonthlyByDay monthlyByDay)
    {
        this.monthlyByDay = monthlyByDay;
    }


    // XDRType interface Methods
    public void xdrEncode(XDROutputStream xdroutputstream)
        throws RPCError
    {
        int offset;
        
        offset = xdroutputstream.prepareLength();
        scheduleMethod.xdrEncode(xdroutputstream);
        // The method value selects exactly one branch. For example, a weekly method writes the
        // method and then the weekly settings, and a value matching none of the four cases writes
        // the method alone.
        switch(scheduleMethod.getValue())
        {
        case ScheduleMethod.SCHEDULE_METHOD_DAILY:
            daily.xdrEncode(xdroutputstream);
            break;
        case ScheduleMethod.SCHEDULE_METHOD_WEEKLY:
            weekly.xdrEncode(xdroutputstream);
            break;
        case ScheduleMethod.SCHEDULE_METHOD_MONTHLY_DATE:
            monthlyByDate.xdrEncode(xdroutputstream);
            break;
        case ScheduleMethod.SCHEDULE_METHOD_MONTHLY_DAY:
            monthlyByDay.xdrEncode(xdroutputstream);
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
            int endPos;
            
            size = xdrinputstream.getInt();
            endPos = xdrinputstream.getPosition() + size;
            // Read without a position check, because its value decides which settings follow.
            scheduleMethod.xdrDecode(xdrinputstream);
            switch(scheduleMethod.getValue())
            {
            case ScheduleMethod.SCHEDULE_METHOD_DAILY:
                daily.xdrDecode(xdrinputstream);
                break;
            case ScheduleMethod.SCHEDULE_METHOD_WEEKLY:
                weekly.xdrDecode(xdrinputstream);
                break;
            case ScheduleMethod.SCHEDULE_METHOD_MONTHLY_DATE:
                monthlyByDate.xdrDecode(xdrinputstream);
                break;
            case ScheduleMethod.SCHEDULE_METHOD_MONTHLY_DAY:
                monthlyByDay.xdrDecode(xdrinputstream);
                break;
            default:
                break;
            }
            // Skips whatever the record holds after the chosen settings, so the next value starts
            // at the right position.
            xdrinputstream.skip(endPos - xdrinputstream.getPosition());
    }
    
} // ScheduleCalendar

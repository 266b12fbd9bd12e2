/*
 * Describes a schedule as a calendar, a start date, a recurrence and a time zone, and converts it
 * to and from one length-prefixed record. The fields are written in that fixed order and read back
 * in the same order. The start date is sent as a 64-bit long between the calendar and the
 * recurrence. Decoding accepts a record that stops early or carries extra bytes.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Schedule.
 * Describes a schedule: calendar, start date, recurrence and time zone.
 */
@SuppressWarnings("all")
public class Schedule implements XDRType, SYMbolAPIConstants
{
    /** Serial version UID for this class */
    private static final long serialVersionUID = 1L;

    // Data Members
    private ScheduleCalendar calendar;
    private long startDate;
    private Recurrence recurrence;
    private TimeZoneDescription timezone;

    // Convenience Constructors and Methods    
    public Schedule()
    {
        // The three object fields are built here so encoding can call them directly; startDate
        // defaults to zero.
        calendar = new ScheduleCalendar();
        recurrence = new Recurrence();
        timezone = new TimeZoneDescription();
    }

    /**
     * Shares the calendar, recurrence and time zone objects with the source rather than
     * duplicating them.
     */
    public Schedule(Schedule another)
    {
        this.calendar = another.calendar;
        this.startDate = another.startDate;
        this.recurrence = another.recurrence;
        this.timezone = another.timezone;
    }


    public ScheduleCalendar getCalendar()
    {
        return calendar;
    }

    public void setCalendar(ScheduleCalendar calendar)
    {
        this.calendar = calendar;
    }

    public long getStartDate()
    {
        return startDate;
    }

    public void setStartDate(long startDate)
    {
        this.startDate = startDate;
    }

    public Recurrence getRecurrence()
    {
        return recurrence;
    }

    public void setRecurrence(Recurrence recurrence)
    {
        this.recurrence = recurrence;
    }

    public TimeZoneDescription getTimezone()
    {
        return timezone;
    }

    public void setTimezone(TimeZoneDescription timezone)
    {
        this.timezone = timezone;
    }


    // XDRType interface Methods
    public void xdrEncode(XDROutputStream xdroutputstream)
        throws RPCError
    {
        int offset;
        
        // The offset marks the reserved size slot, which setLength later fills with the byte count
        // of the four fields.
        offset = xdroutputstream.prepareLength();
        calendar.xdrEncode(xdroutputstream);
        xdroutputstream.putLong(this.startDate);
        recurrence.xdrEncode(xdroutputstream);
        timezone.xdrEncode(xdroutputstream);
        
        xdroutputstream.setLength(offset);
    }
    
    public void xdrDecode(XDRInputStream xdrinputstream)
        throws RPCError
    {
            int size;
            int endPos;
            
            size = xdrinputstream.getInt();
            endPos = xdrinputstream.getPosition() + size;
            // Each check compares the position with the end of the record, so a record holding
            // only the calendar and start date leaves the recurrence and time zone untouched.
            if (xdrinputstream.getPosition() < endPos)
            {
                calendar.xdrDecode(xdrinputstream);
            }
            if (xdrinputstream.getPosition() < endPos)
            {
                this.startDate = xdrinputstream.getLong();
            }
            if (xdrinputstream.getPosition() < endPos)
            {
                recurrence.xdrDecode(xdrinputstream);
            }
            if (xdrinputstream.getPosition() < endPos)
            {
                timezone.xdrDecode(xdrinputstream);
            }
            xdrinputstream.skip(endPos - xdrinputstream.getPosition());
    }
    
} // Schedule

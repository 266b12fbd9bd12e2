/*
 * Bundles a schedule action, an optional target object, a schedule and an enabled flag into one
 * entry and moves it across the wire as a length-prefixed record. Encoding writes the four parts
 * in that order, with the flag last. Decoding reads them in the same order, reading each only
 * while the record still has bytes, then skips any remainder.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Schedule Creation Descriptor.
 * Contains information about a schedule entry: the action to perform, the target object,
 * the schedule itself and whether the schedule is enabled.
 */
@SuppressWarnings("all")
public class ScheduleCreationDescriptor implements XDRType, SYMbolAPIConstants
{
    /** Serial version UID for this class */
    private static final long serialVersionUID = 1L;

    // Data Members
    private ScheduleAction action;
    private OptionalTargetObject targetObject;
    private Schedule schedule;
    /**
     * Defaults to false until set or decoded, since the default constructor leaves it unassigned.
     */
    private boolean enabled;

    // Convenience Constructors and Methods    
    public ScheduleCreationDescriptor()
    {
        // The three object parts are created so that encoding works on a new descriptor without
        // any setter calls.
        action = new ScheduleAction();
        targetObject = new OptionalTargetObject();
        schedule = new Schedule();
    }

    /**
     * The action, target and schedule objects are shared with the source, not duplicated; only the
     * flag is copied by value.
     */
    public ScheduleCreationDescriptor(ScheduleCreationDescriptor another)
    {
        this.action = another.action;
        this.targetObject = another.targetObject;
        this.schedule = another.schedule;
        this.enabled = another.enabled;
    }


    public ScheduleAction getAction()
    {
        return action;
    }

    public void setAction(ScheduleAction action)
    {
        this.action = action;
    }

    public OptionalTargetObject getTargetObject()
    {
        return targetObject;
    }

    public void setTargetObject(OptionalTargetObject targetObject)
    {
        this.targetObject = targetObject;
    }

    public Schedule getSchedule()
    {
        return schedule;
    }

    public void setSchedule(Schedule schedule)
    {
        this.schedule = schedule;
    }

    public boolean getEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }


    // XDRType interface Methods
    public void xdrEncode(XDROutputStream xdroutputstream)
        throws RPCError
    {
        int offset;
        
        // setLength fills the reserved size slot after the flag is written, so the recorded size
        // covers all four parts.
        offset = xdroutputstream.prepareLength();
        action.xdrEncode(xdroutputstream);
        targetObject.xdrEncode(xdroutputstream);
        schedule.xdrEncode(xdroutputstream);
        xdroutputstream.putBoolean(this.enabled);
        
        xdroutputstream.setLength(offset);
    }
    
    public void xdrDecode(XDRInputStream xdrinputstream)
        throws RPCError
    {
            int size;
            int endPos;
            
            size = xdrinputstream.getInt();
            endPos = xdrinputstream.getPosition() + size;
            if (xdrinputstream.getPosition() < endPos)
            {
                action.xdrDecode(xdrinputstream);
            }
            if (xdrinputstream.getPosition() < endPos)
            {
                targetObject.xdrDecode(xdrinputstream);
            }
            if (xdrinputstream.getPosition() < endPos)
            {
                schedule.xdrDecode(xdrinputstream);
            }
            // A record that ends right after the schedule leaves enabled at its current value,
            // which is false on a fresh descriptor.
            if (xdrinputstream.getPosition() < endPos)
            {
                this.enabled = xdrinputstream.getBoolean();
            }
            xdrinputstream.skip(endPos - xdrinputstream.getPosition());
    }
    
} // ScheduleCreationDescriptor

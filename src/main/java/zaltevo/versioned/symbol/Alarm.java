/*
 * Holds one alarm's identifier, location, status, manageability flag, ready-to-remove attributes
 * and repair policy, and converts them to and from an XDR stream. xdrEncode writes the six fields
 * in a fixed order inside a length-counted record. xdrDecode reads them back in the same order and
 * stops at the record's end. Because the two methods must agree on the order, add, move or remove
 * a field in both at once.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Data structure describing the state of an alarm
 */
public class Alarm
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;
    
    /**
     * unique alarm identifier
     */
    private ComponentRef alarmRef = new ComponentRef();

    /**
     * physical location of the alarm devices
     */
    private Location physicalLocation = new Location();

    /**
     * status of the alarm
     */
    private AlarmStatus status = new AlarmStatus();

    /**
     * flag for if the alarm is manageable
     */
    private boolean isManageable;

    /**
     * Ready-to-remove attributes of the alarm.
     */
    private RTRAttributes rtrAttributes = new RTRAttributes();

    /**
     * Retry algorithm data
     */
    private RepairPolicy repairPolicy = new RepairPolicy();

    public Alarm()
    {
    }

    /**
     * The copy shares the five nested objects with the source rather than cloning them, so a
     * change made through one instance, such as decoding into its status, is seen through the
     * other; only isManageable is independent.
     */
    public Alarm(Alarm copy)
    {
        super();
        alarmRef = copy.alarmRef;
        physicalLocation = copy.physicalLocation;
        status = copy.status;
        isManageable = copy.isManageable;
        rtrAttributes = copy.rtrAttributes;
        repairPolicy = copy.repairPolicy;
    }

    public ComponentRef getAlarmRef()
    {
        return alarmRef;
    }

    public void setAlarmRef(ComponentRef copy)
    {
        alarmRef = copy;
    }

    public Location getPhysicalLocation()
    {
        return physicalLocation;
    }

    public void setPhysicalLocation(Location copy)
    {
        physicalLocation = copy;
    }

    public AlarmStatus getStatus()
    {
        return status;
    }

    public void setStatus(AlarmStatus copy)
    {
        status = copy;
    }

    public boolean getIsManageable()
    {
        return isManageable;
    }

    public void setIsManageable(boolean copy)
    {
        isManageable = copy;
    }

    public RTRAttributes getRtrAttributes()
    {
        return rtrAttributes;
    }

    public void setRtrAttributes(RTRAttributes copy)
    {
        rtrAttributes = copy;
    }

    public RepairPolicy getRepairPolicy()
    {
        return repairPolicy;
    }

    public void setRepairPolicy(RepairPolicy copy)
    {
        repairPolicy = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        // prepareLength returns a position that setLength is handed after the last field, so the
        // length covers everything written in between; this is the int that xdrDecode reads first.
        int startPos = xdr.prepareLength();
        alarmRef.xdrEncode(xdr);
        physicalLocation.xdrEncode(xdr);
        status.xdrEncode(xdr);
        xdr.putBoolean(isManageable);
        rtrAttributes.xdrEncode(xdr);
        repairPolicy.xdrEncode(xdr);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        // Each field is read only while the position is still before endPos, so a shorter record
        // leaves the later fields at their previous values; with a length of 0 nothing is read and
        // the skip below moves 0 bytes.
        if (xdr.getPosition() < endPos) {
            alarmRef.xdrDecode(xdr);
        }
        if (xdr.getPosition() < endPos) {
            physicalLocation.xdrDecode(xdr);
        }
        if (xdr.getPosition() < endPos) {
            status.xdrDecode(xdr);
        }
        if (xdr.getPosition() < endPos) {
            isManageable = xdr.getBoolean();
        }
        if (xdr.getPosition() < endPos) {
            rtrAttributes.xdrDecode(xdr);
        }
        if (xdr.getPosition() < endPos) {
            repairPolicy.xdrDecode(xdr);
        }
        // Moves past any trailing bytes the record holds beyond the six fields read here, so the
        // stream is left at the start of whatever follows the record.
        xdr.skip(endPos - xdr.getPosition());
    }

}

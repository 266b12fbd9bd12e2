/*
 * Carries a request to change one alarm: the alarm to act on and the control value to apply. It is
 * written to and read from XDR as a length-counted record holding those two fields in that order.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Request object used to modify an alarm.
 */
public class AlarmUpdateDescriptor
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Alarm identifier of the alarm to modify.
     */
    private ComponentRef alarmRef = new ComponentRef();

    /**
     * New controls of the specified alarm
     */
    private AlarmControl alarmControl = new AlarmControl();

    public AlarmUpdateDescriptor()
    {
    }

    /**
     * Shares the same ComponentRef and AlarmControl objects with the source, so setting the
     * control value through either instance changes both.
     */
    public AlarmUpdateDescriptor(AlarmUpdateDescriptor copy)
    {
        super();
        alarmRef = copy.alarmRef;
        alarmControl = copy.alarmControl;
    }

    public ComponentRef getAlarmRef()
    {
        return alarmRef;
    }

    public void setAlarmRef(ComponentRef copy)
    {
        alarmRef = copy;
    }

    public AlarmControl getAlarmControl()
    {
        return alarmControl;
    }

    public void setAlarmControl(AlarmControl copy)
    {
        alarmControl = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        alarmRef.xdrEncode(xdr);
        alarmControl.xdrEncode(xdr);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        // A record whose length ends right after alarmRef leaves alarmControl as it was, and any
        // bytes past the two fields are skipped at the end.
        if (xdr.getPosition() < endPos) {
            alarmRef.xdrDecode(xdr);
        }
        if (xdr.getPosition() < endPos) {
            alarmControl.xdrDecode(xdr);
        }
        xdr.skip(endPos - xdr.getPosition());
    }

}

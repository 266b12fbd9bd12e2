/*
 * Response to a support data reservation: a return code, a lock key and the seconds left on the
 * lock, sent in that order inside a length frame; encode and decode must keep the same order,
 * since decode reads the fields back by position alone.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Reservation for support data collection
 */
public class ReserveSupportDataReturned
    implements XDRType, SYMbolAPIConstants, ReturnCodeType
{
    private static final long serialVersionUID = 1L;

    /**
     * return code of the procedure
     */
    private ReturnCode returnCode = new ReturnCode();

    /**
     * key of the reservation lock
     */
    private int supportDataLockKey;

    /**
     * seconds left on the lock
     */
    private int supportDataLockTimeRemaining;

    public ReserveSupportDataReturned()
    {
    }

    public ReturnCode getReturnCode()
    {
        return returnCode;
    }

    public void setReturnCode(ReturnCode copy)
    {
        returnCode = copy;
    }

    public int getSupportDataLockKey()
    {
        return supportDataLockKey;
    }

    public void setSupportDataLockKey(int copy)
    {
        supportDataLockKey = copy;
    }

    public int getSupportDataLockTimeRemaining()
    {
        return supportDataLockTimeRemaining;
    }

    public void setSupportDataLockTimeRemaining(int copy)
    {
        supportDataLockTimeRemaining = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        returnCode.xdrEncode(xdr);
        xdr.putInt(supportDataLockKey);
        xdr.putInt(supportDataLockTimeRemaining);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        // Each field is read only while the frame has bytes left, so a short body fills the
        // leading fields and leaves the rest at their current values; a length of 4 gives the
        // return code only, with key and time staying 0 on a new instance.
        if (xdr.getPosition() < endPos) {
            returnCode.xdrDecode(xdr);
        }
        if (xdr.getPosition() < endPos) {
            supportDataLockKey = xdr.getInt();
        }
        if (xdr.getPosition() < endPos) {
            supportDataLockTimeRemaining = xdr.getInt();
        }
        // Skips bytes past the known fields; a length of 16 leaves 4 after the three integers,
        // while 12 skips 0.
        xdr.skip(endPos - xdr.getPosition());
    }

}

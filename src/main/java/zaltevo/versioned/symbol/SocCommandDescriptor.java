/*
 * Pairs a SocCommand with a ControllerRef and moves them as one length-framed XDR record, command
 * first.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Switch-on-a-chip statistics command
 */
public class SocCommandDescriptor
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * the command
     */
    private SocCommand command = new SocCommand();

    /**
     * the controller
     */
    private ControllerRef localController = new ControllerRef();

    public SocCommandDescriptor()
    {
    }

    public void setCommand(SocCommand copy)
    {
        command = copy;
    }

    /**
     * Both setters store the caller's object rather than a copy.
     */
    public void setLocalController(ControllerRef copy)
    {
        localController = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        // prepareLength comes before the fields and setLength(startPos) after them, so the frame
        // encloses both; xdrDecode relies on that frame to find endPos.
        int startPos = xdr.prepareLength();
        command.xdrEncode(xdr);
        localController.xdrEncode(xdr);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        if (xdr.getPosition() < endPos) {
            command.xdrDecode(xdr);
        }
        // If the frame ends right after the command, localController keeps its current value.
        if (xdr.getPosition() < endPos) {
            localController.xdrDecode(xdr);
        }
        xdr.skip(endPos - xdr.getPosition());
    }

}

/*
 * Wraps one read link status command as a length-prefixed XDR record. Only a setter is exposed, so
 * callers fill in the command and only encoding reads it out.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Read link status command
 */
public class RLSCommandDescriptor
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * the command
     */
    private RLSCommand command = new RLSCommand();

    public RLSCommandDescriptor()
    {
    }

    public void setCommand(RLSCommand copy)
    {
        command = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        command.xdrEncode(xdr);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        if (xdr.getPosition() < endPos) {
            // Decodes into the current RLSCommand object, so an empty record leaves it unchanged
            // and a command passed to setCommand is overwritten.
            command.xdrDecode(xdr);
        }
        xdr.skip(endPos - xdr.getPosition());
    }

}

/*
 * Has no fields: it encodes an empty length frame, and on decode it skips the whole frame,
 * whatever that frame holds.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Base properties of a SCSI initiator or target
 */
public class ScsiInitiatorTargetBaseProperties
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    public ScsiInitiatorTargetBaseProperties()
    {
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        // Nothing is read after the length word, so skip moves over all of the frame's bytes; a
        // length of 12 skips 12 bytes.
        xdr.skip(endPos - xdr.getPosition());
    }

}

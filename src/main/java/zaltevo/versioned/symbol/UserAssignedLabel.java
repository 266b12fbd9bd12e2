/*
 * Holds a label as raw bytes and moves them as variable-length XDR opaque inside a length frame;
 * it does no text conversion itself.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Label assigned by the user, as Unicode bytes
 */
public class UserAssignedLabel
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * the label
     */
    private byte[] value = new byte[0];

    public UserAssignedLabel()
    {
    }

    public byte[] getValue()
    {
        return value;
    }

    /**
     * The given array is stored, not copied.
     */
    public void setValue(byte[] copy)
    {
        value = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        xdr.putVariableOpaque(value);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        // With a length word of 0 the value is not read and keeps its current bytes.
        if (xdr.getPosition() < endPos) {
            value = xdr.getVariableOpaque();
        }
        // Leaves the stream at the end of the frame, whatever follows the value inside it.
        xdr.skip(endPos - xdr.getPosition());
    }

}

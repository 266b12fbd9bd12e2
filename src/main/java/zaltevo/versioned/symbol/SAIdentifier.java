/*
 * Wraps a world wide name as variable-length XDR opaque inside a length frame of its own.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Identifies a storage array
 */
public class SAIdentifier
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * world wide name of the array
     */
    private byte[] worldWideName = new byte[0];

    public SAIdentifier()
    {
    }

    public byte[] getWorldWideName()
    {
        return worldWideName;
    }

    /**
     * The array is kept by reference, not copied.
     */
    public void setWorldWideName(byte[] copy)
    {
        worldWideName = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        xdr.putVariableOpaque(worldWideName);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        // Worked example: a length word of 0 gives an endPos equal to startPos, so worldWideName
        // keeps its value (empty on a new object) and skip moves by 0.
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        if (xdr.getPosition() < endPos) {
            worldWideName = xdr.getVariableOpaque();
        }
        // Skipping to endPos drops whatever the frame holds after the name.
        xdr.skip(endPos - xdr.getPosition());
    }

}

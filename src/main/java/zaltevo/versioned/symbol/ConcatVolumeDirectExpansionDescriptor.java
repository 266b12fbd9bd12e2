/*
 * Carries one additional-capacity long as a length-bracketed XDR record, written after a reserved
 * length slot and read back only while the record still has bytes.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ConcatVolumeDirectExpansionDescriptor implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    public ConcatVolumeDirectExpansionDescriptor()
    {
    }

    public ConcatVolumeDirectExpansionDescriptor(ConcatVolumeDirectExpansionDescriptor o)
    {
        additionalCapacity = o.additionalCapacity;
    }

    public long getAdditionalCapacity()
    {
        return additionalCapacity;
    }

    public void setAdditionalCapacity(long additionalCapacity)
    {
        this.additionalCapacity = additionalCapacity;
    }

    @Override
    public void xdrEncode(XDROutputStream outputStream) throws RPCError
    {
        int sizePos = outputStream.prepareLength();
        outputStream.putLong(additionalCapacity);
        outputStream.setLength(sizePos);
    }

    @Override
    public void xdrDecode(XDRInputStream inputStream) throws RPCError
    {
        // Example: a length of 8 ending at position 40 marks the end at 48, and reading the long
        // brings the position to 48, so the final skip is zero; a length of 12 leaves 4 unread
        // bytes to skip.
        int lim = inputStream.getInt();
        lim += inputStream.getPosition();
        if (inputStream.getPosition() < lim)
            additionalCapacity = inputStream.getLong();
        inputStream.skip(lim - inputStream.getPosition());
    }

    private long additionalCapacity;
}

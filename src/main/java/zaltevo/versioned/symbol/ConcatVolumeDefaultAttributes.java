/*
 * Holds one 64-bit alignment size and moves it through the XDR stream as a length-bracketed
 * record. Encoding reserves a length slot, writes the long, then closes the slot. Decoding reads
 * the leading length, reads the long only if the record has bytes for it, and then skips whatever
 * is left.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ConcatVolumeDefaultAttributes implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    public ConcatVolumeDefaultAttributes()
    {
    }

    public ConcatVolumeDefaultAttributes(ConcatVolumeDefaultAttributes o)
    {
        concatVolumeMemberCapacityAlignmentSizeInBytes = o.concatVolumeMemberCapacityAlignmentSizeInBytes;
    }

    public long getConcatVolumeMemberCapacityAlignmentSizeInBytes()
    {
        return concatVolumeMemberCapacityAlignmentSizeInBytes;
    }

    public void setConcatVolumeMemberCapacityAlignmentSizeInBytes(long concatVolumeMemberCapacityAlignmentSizeInBytes)
    {
        this.concatVolumeMemberCapacityAlignmentSizeInBytes = concatVolumeMemberCapacityAlignmentSizeInBytes;
    }

    @Override
    public void xdrEncode(XDROutputStream outputStream) throws RPCError
    {
        int sizePos = outputStream.prepareLength();
        outputStream.putLong(concatVolumeMemberCapacityAlignmentSizeInBytes);
        outputStream.setLength(sizePos);
    }

    @Override
    public void xdrDecode(XDRInputStream inputStream) throws RPCError
    {
        // The record's end is the length plus the position just after reading it; for example, a
        // length of 8 read so the position lands at 100 gives an end of 108.
        int lim = inputStream.getInt();
        lim += inputStream.getPosition();
        if (inputStream.getPosition() < lim)
            concatVolumeMemberCapacityAlignmentSizeInBytes = inputStream.getLong();
        // Moves to the record's end past any unread bytes; an empty record (length 0) leaves the
        // field at its prior value.
        inputStream.skip(lim - inputStream.getPosition());
    }

    private long concatVolumeMemberCapacityAlignmentSizeInBytes;
}

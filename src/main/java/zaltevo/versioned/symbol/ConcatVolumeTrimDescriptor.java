/*
 * Describes trimming a concatenated volume: the target reference, a count and a flag for retaining
 * repository members. Encode writes the reference, the count and the flag in order inside a
 * length-bracketed record. Decode reads each one only while the record has bytes left and skips
 * the rest.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ConcatVolumeTrimDescriptor implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * Only the reference needs building here; the count and the flag default to 0 and false.
     */
    public ConcatVolumeTrimDescriptor()
    {
        concatVol = new ConcatVolumeRef();
    }

    /**
     * The volume reference is shared with the source, not duplicated.
     */
    public ConcatVolumeTrimDescriptor(ConcatVolumeTrimDescriptor o)
    {
        concatVol = o.concatVol;
        trimCount = o.trimCount;
        retainRepositoryMembers = o.retainRepositoryMembers;
    }

    public ConcatVolumeRef getConcatVol()
    {
        return concatVol;
    }

    public void setConcatVol(ConcatVolumeRef concatVol)
    {
        this.concatVol = concatVol;
    }

    public int getTrimCount()
    {
        return trimCount;
    }

    public void setTrimCount(int trimCount)
    {
        this.trimCount = trimCount;
    }

    public boolean getRetainRepositoryMembers()
    {
        return retainRepositoryMembers;
    }

    public void setRetainRepositoryMembers(boolean retainRepositoryMembers)
    {
        this.retainRepositoryMembers = retainRepositoryMembers;
    }

    @Override
    public void xdrEncode(XDROutputStream outputStream) throws RPCError
    {
        int sizePos = outputStream.prepareLength();
        concatVol.xdrEncode(outputStream);
        outputStream.putInt(trimCount);
        outputStream.putBoolean(retainRepositoryMembers);
        outputStream.setLength(sizePos);
    }

    @Override
    public void xdrDecode(XDRInputStream inputStream) throws RPCError
    {
        // The end is computed once here, and every later check and the final skip measure against
        // it.
        int lim = inputStream.getInt();
        lim += inputStream.getPosition();
        if (inputStream.getPosition() < lim)
            concatVol.xdrDecode(inputStream);
        // A record that holds only the reference leaves trimCount and retainRepositoryMembers at
        // their prior values.
        if (inputStream.getPosition() < lim)
            trimCount = inputStream.getInt();
        if (inputStream.getPosition() < lim)
            retainRepositoryMembers = inputStream.getBoolean();
        inputStream.skip(lim - inputStream.getPosition());
    }

    private ConcatVolumeRef concatVol;
    private int trimCount;
    private boolean retainRepositoryMembers;
}

/*
 * Describes one member of a concatenated volume: its own reference, the owning concatenated
 * volume, the backing storage volume and an integer index. Encode writes the three nested objects
 * and then the index, all inside a length-bracketed record. Decode reads them back in that order,
 * stops at whichever field the record's length no longer covers, and skips any trailing bytes.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ConcatVolumeMember implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * The three references are created here so that decode can fill them in place and encode never
     * meets null.
     */
    public ConcatVolumeMember()
    {
        memberRef = new ConcatVolMemberRef();
        concatVolRef = new ConcatVolumeRef();
        storageVolumeRef = new VolumeRef();
    }

    /**
     * Shallow copy: the nested references are shared with the source, and only the index is a true
     * copy.
     */
    public ConcatVolumeMember(ConcatVolumeMember o)
    {
        memberRef = o.memberRef;
        concatVolRef = o.concatVolRef;
        storageVolumeRef = o.storageVolumeRef;
        parentIndex = o.parentIndex;
    }

    public ConcatVolMemberRef getMemberRef()
    {
        return memberRef;
    }

    public void setMemberRef(ConcatVolMemberRef memberRef)
    {
        this.memberRef = memberRef;
    }

    public ConcatVolumeRef getConcatVolRef()
    {
        return concatVolRef;
    }

    public void setConcatVolRef(ConcatVolumeRef concatVolRef)
    {
        this.concatVolRef = concatVolRef;
    }

    public VolumeRef getStorageVolumeRef()
    {
        return storageVolumeRef;
    }

    public void setStorageVolumeRef(VolumeRef storageVolumeRef)
    {
        this.storageVolumeRef = storageVolumeRef;
    }

    public int getParentIndex()
    {
        return parentIndex;
    }

    public void setParentIndex(int parentIndex)
    {
        this.parentIndex = parentIndex;
    }

    @Override
    public void xdrEncode(XDROutputStream outputStream) throws RPCError
    {
        int sizePos = outputStream.prepareLength();
        memberRef.xdrEncode(outputStream);
        concatVolRef.xdrEncode(outputStream);
        storageVolumeRef.xdrEncode(outputStream);
        outputStream.putInt(parentIndex);
        outputStream.setLength(sizePos);
    }

    @Override
    public void xdrDecode(XDRInputStream inputStream) throws RPCError
    {
        // The end mark is the length read here plus the position after reading it, so every check
        // below measures against this record's bytes alone.
        int lim = inputStream.getInt();
        lim += inputStream.getPosition();
        if (inputStream.getPosition() < lim)
            memberRef.xdrDecode(inputStream);
        if (inputStream.getPosition() < lim)
            concatVolRef.xdrDecode(inputStream);
        if (inputStream.getPosition() < lim)
            storageVolumeRef.xdrDecode(inputStream);
        // A record that ends before the index leaves parentIndex at its prior value, which is 0
        // for a freshly built object.
        if (inputStream.getPosition() < lim)
            parentIndex = inputStream.getInt();
        inputStream.skip(lim - inputStream.getPosition());
    }

    private ConcatVolMemberRef memberRef;
    private ConcatVolumeRef concatVolRef;
    private VolumeRef storageVolumeRef;
    private int parentIndex;
}

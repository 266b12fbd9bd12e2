/*
 * Describes a new volume to be created as a concatenated-volume member: two labels, a candidate
 * and a 64-bit capacity. Encoding writes them in that order inside a length-bracketed record.
 * Decoding reads each one only while the record still has bytes, then skips whatever is left past
 * the last field it reads.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ConcatVolumeNewVolumeCandidate implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * The three nested objects are created here so encode never sees null and decode fills
     * existing objects instead of allocating new ones.
     */
    public ConcatVolumeNewVolumeCandidate()
    {
        memberVolumeLabel = new UserAssignedLabel();
        memberVolumeGroupLabel = new UserAssignedLabel();
        memberCandidate = new VolumeCandidate();
    }

    /**
     * The labels and the candidate are shared with the source; only the capacity value is copied.
     */
    public ConcatVolumeNewVolumeCandidate(ConcatVolumeNewVolumeCandidate o)
    {
        memberVolumeLabel = o.memberVolumeLabel;
        memberVolumeGroupLabel = o.memberVolumeGroupLabel;
        memberCandidate = o.memberCandidate;
        memberCapacity = o.memberCapacity;
    }

    public UserAssignedLabel getMemberVolumeLabel()
    {
        return memberVolumeLabel;
    }

    public void setMemberVolumeLabel(UserAssignedLabel memberVolumeLabel)
    {
        this.memberVolumeLabel = memberVolumeLabel;
    }

    public UserAssignedLabel getMemberVolumeGroupLabel()
    {
        return memberVolumeGroupLabel;
    }

    public void setMemberVolumeGroupLabel(UserAssignedLabel memberVolumeGroupLabel)
    {
        this.memberVolumeGroupLabel = memberVolumeGroupLabel;
    }

    public VolumeCandidate getMemberCandidate()
    {
        return memberCandidate;
    }

    public void setMemberCandidate(VolumeCandidate memberCandidate)
    {
        this.memberCandidate = memberCandidate;
    }

    public long getMemberCapacity()
    {
        return memberCapacity;
    }

    public void setMemberCapacity(long memberCapacity)
    {
        this.memberCapacity = memberCapacity;
    }

    @Override
    public void xdrEncode(XDROutputStream outputStream) throws RPCError
    {
        int sizePos = outputStream.prepareLength();
        memberVolumeLabel.xdrEncode(outputStream);
        memberVolumeGroupLabel.xdrEncode(outputStream);
        memberCandidate.xdrEncode(outputStream);
        // The capacity is written after the nested records, so its offset depends on their encoded
        // sizes.
        outputStream.putLong(memberCapacity);
        outputStream.setLength(sizePos);
    }

    @Override
    public void xdrDecode(XDRInputStream inputStream) throws RPCError
    {
        // Example: a length of 40 read so the position lands at 200 sets the end at 240, and each
        // check below stops decoding once the position reaches 240.
        int lim = inputStream.getInt();
        lim += inputStream.getPosition();
        if (inputStream.getPosition() < lim)
            memberVolumeLabel.xdrDecode(inputStream);
        if (inputStream.getPosition() < lim)
            memberVolumeGroupLabel.xdrDecode(inputStream);
        if (inputStream.getPosition() < lim)
            memberCandidate.xdrDecode(inputStream);
        if (inputStream.getPosition() < lim)
            memberCapacity = inputStream.getLong();
        // If the nested decodes stop short of the end, the skip covers the gap; when the end has
        // already been reached the skip is 0.
        inputStream.skip(lim - inputStream.getPosition());
    }

    private UserAssignedLabel memberVolumeLabel;
    private UserAssignedLabel memberVolumeGroupLabel;
    private VolumeCandidate memberCandidate;
    private long memberCapacity;
}

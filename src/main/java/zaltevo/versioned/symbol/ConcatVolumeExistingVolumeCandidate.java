/*
 * Describes a set of existing volumes chosen either by reference or by label, with a type code
 * selecting which array is sent. Encoding writes the type, then a count and the elements of the
 * matching array, all inside a length-bracketed record. Decoding reads the type, fills only the
 * matching array, and afterwards skips to the record's end. A type code other than the two handled
 * ones writes and reads nothing beyond the code itself.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

import java.util.ArrayList;
import java.util.List;

public class ConcatVolumeExistingVolumeCandidate implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * The type object is built here because encoding and decoding call it without a null check.
     */
    public ConcatVolumeExistingVolumeCandidate()
    {
        refType = new ConcatVolumeMemberRefType();
    }

    /**
     * Copies references only, so the copy and the original share the type object and both arrays.
     */
    public ConcatVolumeExistingVolumeCandidate(ConcatVolumeExistingVolumeCandidate o)
    {
        refType = o.refType;
        memberVolumeRef = o.memberVolumeRef;
        memberLabel = o.memberLabel;
    }

    public ConcatVolumeMemberRefType getRefType()
    {
        return refType;
    }

    public void setRefType(ConcatVolumeMemberRefType refType)
    {
        this.refType = refType;
    }

    public VolumeRef[] getMemberVolumeRef()
    {
        return memberVolumeRef;
    }

    public void setMemberVolumeRef(VolumeRef[] memberVolumeRef)
    {
        this.memberVolumeRef = memberVolumeRef;
    }

    public UserAssignedLabel[] getMemberLabel()
    {
        return memberLabel;
    }

    public void setMemberLabel(UserAssignedLabel[] memberLabel)
    {
        this.memberLabel = memberLabel;
    }

    @Override
    public void xdrEncode(XDROutputStream outputStream) throws RPCError
    {
        int sizePos = outputStream.prepareLength();
        refType.xdrEncode(outputStream);
        // Only the array named by the type is written; the other array is ignored even if set.
        switch (refType.getValue())
        {
            case ConcatVolumeMemberRefType.CONCAT_VOL_MEMBER_REF_TYPE_VOLREF:
            {
                // A null array goes out as a count of 0; every element present must be non-null,
                // since each is encoded without a check.
                int volumeRefCount = (memberVolumeRef == null ? 0 : memberVolumeRef.length);
                outputStream.putInt(volumeRefCount);
                for (int i = 0; i < volumeRefCount; i++)
                    memberVolumeRef[i].xdrEncode(outputStream);
            }
            break;
            case ConcatVolumeMemberRefType.CONCAT_VOL_MEMBER_REF_TYPE_LABEL:
            {
                int labelCount = (memberLabel == null ? 0 : memberLabel.length);
                outputStream.putInt(labelCount);
                for (int i = 0; i < labelCount; i++)
                    memberLabel[i].xdrEncode(outputStream);
            }
            break;
            default:
        }
        outputStream.setLength(sizePos);
    }

    @Override
    public void xdrDecode(XDRInputStream inputStream) throws RPCError
    {
        int lim = inputStream.getInt();
        lim += inputStream.getPosition();
        // Unlike the fixed-field records, the type and the chosen array are read without first
        // checking the record end.
        refType.xdrDecode(inputStream);
        switch (refType.getValue())
        {
            case ConcatVolumeMemberRefType.CONCAT_VOL_MEMBER_REF_TYPE_VOLREF:
            {
                // The count is taken from the stream as sent, and each element is a fresh object
                // decoded in turn; a count of 0 yields an empty array, not null.
                int volumeRefCount = inputStream.getInt();
                List<VolumeRef> refs = new ArrayList<VolumeRef>();
                for (int i = 0; i < volumeRefCount; i++)
                {
                    VolumeRef ref = new VolumeRef();
                    ref.xdrDecode(inputStream);
                    refs.add(ref);
                }
                // The array not named by the type keeps whatever it held before this decode.
                memberVolumeRef = refs.toArray(new VolumeRef[refs.size()]);
            }
            break;
            case ConcatVolumeMemberRefType.CONCAT_VOL_MEMBER_REF_TYPE_LABEL:
            {
                int labelCount = inputStream.getInt();
                List<UserAssignedLabel> labels = new ArrayList<UserAssignedLabel>();
                for (int i = 0; i < labelCount; i++)
                {
                    UserAssignedLabel label = new UserAssignedLabel();
                    label.xdrDecode(inputStream);
                    labels.add(label);
                }
                memberLabel = labels.toArray(new UserAssignedLabel[labels.size()]);
            }
            break;
            default:
        }
        inputStream.skip(lim - inputStream.getPosition());
    }

    private ConcatVolumeMemberRefType refType;
    private VolumeRef[] memberVolumeRef;
    private UserAssignedLabel[] memberLabel;
}

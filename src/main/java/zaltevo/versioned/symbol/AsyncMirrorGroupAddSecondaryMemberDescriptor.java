package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Descriptor used to add secondary member to an AsyncMirrorGroup.
 */
public class AsyncMirrorGroupAddSecondaryMemberDescriptor
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Ref the existing, incomplete member (which must represent the
     * remote secondary paired with the new primary volume).
     */
    private AsyncMirrorGroupIncompleteMemberRef incompleteMemberRef = new AsyncMirrorGroupIncompleteMemberRef();

    /**
     * The volume which will become a secondary of the existing
     * IncompleteMember.
     */
    private AbstractVolRef localVolume = new AbstractVolRef();

    /**
     * Volume to be used as mirror repository, or empty if user
     * requested automatic mirror repository creation on the secondary
     * array.
     */
    private ConcatVolumeCreationDescriptor repositoryCandidate = new ConcatVolumeCreationDescriptor();

    public AsyncMirrorGroupAddSecondaryMemberDescriptor()
    {
    }

    /**
     * Shallow copy: the incomplete-member ref, volume ref and repository descriptor are shared
     * with the original rather than duplicated.
     */
    public AsyncMirrorGroupAddSecondaryMemberDescriptor(AsyncMirrorGroupAddSecondaryMemberDescriptor copy)
    {
        super();
        incompleteMemberRef = copy.incompleteMemberRef;
        localVolume = copy.localVolume;
        repositoryCandidate = copy.repositoryCandidate;
    }

    public AsyncMirrorGroupIncompleteMemberRef getIncompleteMemberRef()
    {
        return incompleteMemberRef;
    }

    public void setIncompleteMemberRef(AsyncMirrorGroupIncompleteMemberRef copy)
    {
        incompleteMemberRef = copy;
    }

    public AbstractVolRef getLocalVolume()
    {
        return localVolume;
    }

    public void setLocalVolume(AbstractVolRef copy)
    {
        localVolume = copy;
    }

    public ConcatVolumeCreationDescriptor getRepositoryCandidate()
    {
        return repositoryCandidate;
    }

    public void setRepositoryCandidate(ConcatVolumeCreationDescriptor copy)
    {
        repositoryCandidate = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        // Decode reads these three fields by position with no tags, so the encode order must match
        // xdrDecode exactly.
        int startPos = xdr.prepareLength();
        incompleteMemberRef.xdrEncode(xdr);
        localVolume.xdrEncode(xdr);
        repositoryCandidate.xdrEncode(xdr);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        // If the record ends before a field, that field keeps its current value. A fresh
        // descriptor therefore leaves the field default-constructed.
        if (xdr.getPosition() < endPos) {
            incompleteMemberRef.xdrDecode(xdr);
        }
        if (xdr.getPosition() < endPos) {
            localVolume.xdrDecode(xdr);
        }
        if (xdr.getPosition() < endPos) {
            repositoryCandidate.xdrDecode(xdr);
        }
        // Any bytes left in the record after the known fields are skipped, so a record from a
        // writer with more fields still decodes.
        xdr.skip(endPos - xdr.getPosition());
    }

}

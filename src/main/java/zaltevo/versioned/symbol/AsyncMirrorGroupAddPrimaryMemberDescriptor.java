/*
 * Packages a request to add a primary member to an existing async mirror group: the group, the
 * local volume, the credentials for the remote array and the repository candidate. xdrEncode
 * writes these four in that order inside a length-counted record. xdrDecode reads them back in the
 * same order, each only while the stream is before the record's end, and then skips any bytes left
 * over.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Descriptor used to create primary member for an AsyncMirrorGroup.
 */
public class AsyncMirrorGroupAddPrimaryMemberDescriptor
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The existing mirror group which is to gain a new primary member.
     */
    private AsyncMirrorGroupRef groupRef = new AsyncMirrorGroupRef();

    /**
     * Volume which will become a primary member of the mirror group.
     */
    private AbstractVolRef localVolume = new AbstractVolRef();

    /**
     * Credentials for the new remote mirror secondary.
     */
    private RemoteArrayAuthenticator remotePassword = new RemoteArrayAuthenticator();

    /**
     * Descriptor for volume to be used as mirror repository, or empty
     * descriptor if user requested automatic mirror repository
     * creation.
     */
    private ConcatVolumeCreationDescriptor repositoryCandidate = new ConcatVolumeCreationDescriptor();

    /**
     * Each of the four fields already holds a newly constructed instance, so none of them is null
     * unless a setter is given null.
     */
    public AsyncMirrorGroupAddPrimaryMemberDescriptor()
    {
    }

    /**
     * Shares the four nested objects with the source, credentials included, so a change made
     * through either descriptor is seen by both.
     */
    public AsyncMirrorGroupAddPrimaryMemberDescriptor(AsyncMirrorGroupAddPrimaryMemberDescriptor copy)
    {
        super();
        groupRef = copy.groupRef;
        localVolume = copy.localVolume;
        remotePassword = copy.remotePassword;
        repositoryCandidate = copy.repositoryCandidate;
    }

    public AsyncMirrorGroupRef getGroupRef()
    {
        return groupRef;
    }

    public void setGroupRef(AsyncMirrorGroupRef copy)
    {
        groupRef = copy;
    }

    public AbstractVolRef getLocalVolume()
    {
        return localVolume;
    }

    public void setLocalVolume(AbstractVolRef copy)
    {
        localVolume = copy;
    }

    public RemoteArrayAuthenticator getRemotePassword()
    {
        return remotePassword;
    }

    public void setRemotePassword(RemoteArrayAuthenticator copy)
    {
        remotePassword = copy;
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
        // The position returned by prepareLength is handed to setLength after repositoryCandidate,
        // so the recorded length covers all four fields that xdrDecode expects.
        int startPos = xdr.prepareLength();
        groupRef.xdrEncode(xdr);
        localVolume.xdrEncode(xdr);
        remotePassword.xdrEncode(xdr);
        repositoryCandidate.xdrEncode(xdr);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        // A record that ends after localVolume, for example, leaves remotePassword and
        // repositoryCandidate holding their earlier contents rather than clearing them.
        if (xdr.getPosition() < endPos) {
            groupRef.xdrDecode(xdr);
        }
        if (xdr.getPosition() < endPos) {
            localVolume.xdrDecode(xdr);
        }
        if (xdr.getPosition() < endPos) {
            remotePassword.xdrDecode(xdr);
        }
        if (xdr.getPosition() < endPos) {
            repositoryCandidate.xdrDecode(xdr);
        }
        // Skips any bytes the record holds beyond the four fields read, which leaves the stream at
        // the start of the next item.
        xdr.skip(endPos - xdr.getPosition());
    }

}

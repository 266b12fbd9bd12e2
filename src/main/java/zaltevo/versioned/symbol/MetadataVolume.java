/*
 * Links a metadata volume record to its volume reference and carries that reference as a
 * length-prefixed XDR record. HighLevelVolBundle decodes a list of these, each into a new
 * instance.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * A mirror repository (metadata) volume
 */
public class MetadataVolume
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * the volume holding the metadata
     */
    private VolumeRef associatedVolume = new VolumeRef();

    public MetadataVolume()
    {
    }

    public VolumeRef getAssociatedVolume()
    {
        return associatedVolume;
    }

    public void setAssociatedVolume(VolumeRef copy)
    {
        associatedVolume = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        associatedVolume.xdrEncode(xdr);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        // Decodes into the existing VolumeRef rather than a new one, so an instance set through
        // setAssociatedVolume is overwritten.
        if (xdr.getPosition() < endPos) {
            associatedVolume.xdrDecode(xdr);
        }
        // Moves past any bytes the record holds beyond the reference.
        xdr.skip(endPos - xdr.getPosition());
    }

}

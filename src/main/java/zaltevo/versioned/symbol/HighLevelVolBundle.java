/*
 * Groups five arrays of volume records (snapshot, metadata, PiT group, PiT view and thin) and
 * carries them as one length-prefixed XDR record. Encoding writes each array as a count followed
 * by its elements, in a fixed order. Decoding reads them back in that order, replaces each array
 * with a freshly built one and stops at the record's end. ObjectBundle nests this record inside
 * its own.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * The high level volumes of the storage array
 */
public class HighLevelVolBundle
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * snapshot volumes
     */
    private SnapshotVolume[] snapshotVol = new SnapshotVolume[0];

    /**
     * metadata volumes
     */
    private MetadataVolume[] metadataVol = new MetadataVolume[0];

    /**
     * PiT groups
     */
    private PITGroup[] pitGroup = new PITGroup[0];

    /**
     * PiT views
     */
    private PITView[] pitView = new PITView[0];

    /**
     * thin volumes
     */
    private ThinVolume[] thinVolume = new ThinVolume[0];

    public HighLevelVolBundle()
    {
    }

    public SnapshotVolume[] getSnapshotVol()
    {
        return snapshotVol;
    }

    /**
     * Keeps the caller's array itself; null is accepted and is encoded as an empty list.
     */
    public void setSnapshotVol(SnapshotVolume[] copy)
    {
        snapshotVol = copy;
    }

    public MetadataVolume[] getMetadataVol()
    {
        return metadataVol;
    }

    public void setMetadataVol(MetadataVolume[] copy)
    {
        metadataVol = copy;
    }

    public PITGroup[] getPitGroup()
    {
        return pitGroup;
    }

    public void setPitGroup(PITGroup[] copy)
    {
        pitGroup = copy;
    }

    public PITView[] getPitView()
    {
        return pitView;
    }

    public void setPitView(PITView[] copy)
    {
        pitView = copy;
    }

    public ThinVolume[] getThinVolume()
    {
        return thinVolume;
    }

    public void setThinVolume(ThinVolume[] copy)
    {
        thinVolume = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        // The length prefix written around the body lets a reader skip whatever trailing bytes it
        // does not decode.
        int startPos = xdr.prepareLength();
        // A null array is written as count 0, which decodes to an empty array rather than null.
        int snapshotVolCount = (null == snapshotVol) ? 0 : snapshotVol.length;
        xdr.putInt(snapshotVolCount);
        for (int i = 0; i < snapshotVolCount; i++) {
            snapshotVol[i].xdrEncode(xdr);
        }
        int metadataVolCount = (null == metadataVol) ? 0 : metadataVol.length;
        xdr.putInt(metadataVolCount);
        for (int i = 0; i < metadataVolCount; i++) {
            metadataVol[i].xdrEncode(xdr);
        }
        int pitGroupCount = (null == pitGroup) ? 0 : pitGroup.length;
        xdr.putInt(pitGroupCount);
        for (int i = 0; i < pitGroupCount; i++) {
            pitGroup[i].xdrEncode(xdr);
        }
        int pitViewCount = (null == pitView) ? 0 : pitView.length;
        xdr.putInt(pitViewCount);
        for (int i = 0; i < pitViewCount; i++) {
            pitView[i].xdrEncode(xdr);
        }
        int thinVolumeCount = (null == thinVolume) ? 0 : thinVolume.length;
        xdr.putInt(thinVolumeCount);
        for (int i = 0; i < thinVolumeCount; i++) {
            thinVolume[i].xdrEncode(xdr);
        }
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        // Each list is read only while bytes remain in the record. A record that ends early leaves
        // the later arrays as they were, for example the empty defaults of a new instance.
        if (xdr.getPosition() < endPos) {
            int snapshotVolCount = xdr.getInt();
            // The count may not exceed the bytes left in the record, which rejects a negative or
            // corrupt count before the array is allocated: with 40 bytes left, a count of 50
            // throws.
            if (snapshotVolCount < 0 || snapshotVolCount > endPos - xdr.getPosition()) {
                throw new RPCError("invalid snapshot vol count: " + snapshotVolCount);
            }
            snapshotVol = new SnapshotVolume[snapshotVolCount];
            for (int i = 0; i < snapshotVolCount; i++) {
                // Each element is a new object decoded in place, so the rebuilt arrays never share
                // elements with their earlier contents.
                snapshotVol[i] = new SnapshotVolume();
                snapshotVol[i].xdrDecode(xdr);
            }
        }
        if (xdr.getPosition() < endPos) {
            int metadataVolCount = xdr.getInt();
            if (metadataVolCount < 0 || metadataVolCount > endPos - xdr.getPosition()) {
                throw new RPCError("invalid metadata vol count: " + metadataVolCount);
            }
            metadataVol = new MetadataVolume[metadataVolCount];
            for (int i = 0; i < metadataVolCount; i++) {
                metadataVol[i] = new MetadataVolume();
                metadataVol[i].xdrDecode(xdr);
            }
        }
        if (xdr.getPosition() < endPos) {
            int pitGroupCount = xdr.getInt();
            if (pitGroupCount < 0 || pitGroupCount > endPos - xdr.getPosition()) {
                throw new RPCError("invalid pit group count: " + pitGroupCount);
            }
            pitGroup = new PITGroup[pitGroupCount];
            for (int i = 0; i < pitGroupCount; i++) {
                pitGroup[i] = new PITGroup();
                pitGroup[i].xdrDecode(xdr);
            }
        }
        if (xdr.getPosition() < endPos) {
            int pitViewCount = xdr.getInt();
            if (pitViewCount < 0 || pitViewCount > endPos - xdr.getPosition()) {
                throw new RPCError("invalid pit view count: " + pitViewCount);
            }
            pitView = new PITView[pitViewCount];
            for (int i = 0; i < pitViewCount; i++) {
                pitView[i] = new PITView();
                pitView[i].xdrDecode(xdr);
            }
        }
        if (xdr.getPosition() < endPos) {
            int thinVolumeCount = xdr.getInt();
            if (thinVolumeCount < 0 || thinVolumeCount > endPos - xdr.getPosition()) {
                throw new RPCError("invalid thin volume count: " + thinVolumeCount);
            }
            thinVolume = new ThinVolume[thinVolumeCount];
            for (int i = 0; i < thinVolumeCount; i++) {
                thinVolume[i] = new ThinVolume();
                thinVolume[i].xdrDecode(xdr);
            }
        }
        // Skips any bytes past the last list read, so the stream ends up at the record's end even
        // when the record holds more than this class decodes.
        xdr.skip(endPos - xdr.getPosition());
    }

}

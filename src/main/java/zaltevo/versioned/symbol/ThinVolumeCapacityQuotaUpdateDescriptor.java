/*
 * Carries a thin volume reference and a new quota value as a length-prefixed XDR body: the
 * reference first, then the quota as a long. Each field is decoded only while the position is
 * still inside the declared body.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ThinVolumeCapacityQuotaUpdateDescriptor implements
                XDRType, SYMbolAPIConstants {

    private static final long serialVersionUID = 1L;

    private ThinVolumeRef volumeRef = new ThinVolumeRef();

    private long quota;

    public ThinVolumeCapacityQuotaUpdateDescriptor() {
    }

    /**
     * Shallow copy: the volumeRef object is shared with the source.
     */
    public ThinVolumeCapacityQuotaUpdateDescriptor(
                    ThinVolumeCapacityQuotaUpdateDescriptor value) {
        this.volumeRef = value.volumeRef;
        this.quota = value.quota;
    }

    public ThinVolumeRef getVolumeRef() {
        return volumeRef;
    }

    public void setVolumeRef(ThinVolumeRef volumeRef) {
        this.volumeRef = volumeRef;
    }

    public long getQuota() {
        return quota;
    }

    public void setQuota(long quota) {
        this.quota = quota;
    }

    public void xdrEncode(XDROutputStream os) throws RPCError {
        final int length_pos = os.prepareLength();
        this.volumeRef.xdrEncode(os);
        os.putLong(this.quota);
        os.setLength(length_pos);
    }

    public void xdrDecode(XDRInputStream is) throws RPCError {
        final int endPos = is.getInt() + is.getPosition();
        if (is.getPosition() < endPos) {
            this.volumeRef.xdrDecode(is);
        }
        if (is.getPosition() < endPos) {
            this.quota = is.getLong();
        }
        // Skips any unread bytes in the body. If the body ended right after the reference, quota
        // keeps its earlier value.
        is.skip(endPos - is.getPosition());
    }

}

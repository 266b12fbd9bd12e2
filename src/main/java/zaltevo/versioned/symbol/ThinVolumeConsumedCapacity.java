/*
 * Pairs a thin volume reference with two repository capacity figures and moves them through XDR as
 * a length-prefixed body, in the order reference, provisioned, consumed. Decoding checks the body
 * end before each of the three fields and skips leftover bytes, so records from longer or shorter
 * encodings still line up.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ThinVolumeConsumedCapacity implements XDRType,
                SYMbolAPIConstants {

    private static final long serialVersionUID = 1L;

    /**
     * Created up front because xdrDecode decodes into it in place; setting it to null makes both
     * encode and decode throw.
     */
    private ThinVolumeRef volumeRef = new ThinVolumeRef();

    private long repositoryProvisionedCapacity;

    private long repositoryConsumedCapacity;

    public ThinVolumeConsumedCapacity() {
    }

    /**
     * Shallow copy: the two longs are copied, but volumeRef is the same object as in the source.
     */
    public ThinVolumeConsumedCapacity(ThinVolumeConsumedCapacity value) {
        this.volumeRef = value.volumeRef;
        this.repositoryProvisionedCapacity = value.repositoryProvisionedCapacity;
        this.repositoryConsumedCapacity = value.repositoryConsumedCapacity;
    }

    public ThinVolumeRef getVolumeRef() {
        return volumeRef;
    }

    public void setVolumeRef(ThinVolumeRef volumeRef) {
        this.volumeRef = volumeRef;
    }

    public long getRepositoryProvisionedCapacity() {
        return repositoryProvisionedCapacity;
    }

    public void setRepositoryProvisionedCapacity(
                    long repositoryProvisionedCapacity) {
        this.repositoryProvisionedCapacity = repositoryProvisionedCapacity;
    }

    public long getRepositoryConsumedCapacity() {
        return repositoryConsumedCapacity;
    }

    public void setRepositoryConsumedCapacity(long repositoryConsumedCapacity) {
        this.repositoryConsumedCapacity = repositoryConsumedCapacity;
    }

    public void xdrEncode(XDROutputStream os) throws RPCError {
        final int length_pos = os.prepareLength();
        this.volumeRef.xdrEncode(os);
        os.putLong(this.repositoryProvisionedCapacity);
        os.putLong(this.repositoryConsumedCapacity);
        os.setLength(length_pos);
    }

    public void xdrDecode(XDRInputStream is) throws RPCError {
        final int endPos = is.getInt() + is.getPosition();
        if (is.getPosition() < endPos) {
            this.volumeRef.xdrDecode(is);
        }
        if (is.getPosition() < endPos) {
            this.repositoryProvisionedCapacity = is.getLong();
        }
        if (is.getPosition() < endPos) {
            this.repositoryConsumedCapacity = is.getLong();
        }
        // Keeps the stream aligned even when this record is one item of the array read by
        // ThinVolumeConsumedCapacityReturned.
        is.skip(endPos - is.getPosition());
    }

}

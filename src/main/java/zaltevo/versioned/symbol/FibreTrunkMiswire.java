/*
 * Carries two arrays of ChannelPortPair and converts them to and from an XDR stream. xdrEncode
 * writes a length-framed body that holds each array as a count followed by its elements. xdrDecode
 * reads the same layout back and uses decodePortPairs for both arrays.
 */
package zaltevo.versioned.symbol;

import java.util.ArrayList;
import java.util.List;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class FibreTrunkMiswire implements XDRType, SYMbolAPIConstants {

    private static final long serialVersionUID = 1L;

    private ChannelPortPair [] connectedPorts;
    private ChannelPortPair [] requiredPorts;

    public FibreTrunkMiswire() {
    }

    /**
     * Copies references only, so both objects share the same two arrays afterwards.
     */
    public FibreTrunkMiswire(FibreTrunkMiswire org) {
        connectedPorts = org.connectedPorts;
        requiredPorts = org.requiredPorts;
    }

    public ChannelPortPair [] getConnectedPorts() {
        return connectedPorts;
    };

    public void setConnectedPorts(ChannelPortPair [] connectedPorts) {
        this.connectedPorts = connectedPorts;
    }

    public ChannelPortPair [] getRequiredPorts() {
        return requiredPorts;
    };

    public void setRequiredPorts(ChannelPortPair [] requiredPorts) {
        this.requiredPorts = requiredPorts;
    }

    public void xdrEncode(XDROutputStream xdrOut)
        throws RPCError {
        int xdrStart = xdrOut.prepareLength();

        // A null array is written as count 0, so it decodes as an empty array rather than null.
        int connectedPorts_size = connectedPorts == null ? 0 : connectedPorts.length;
        xdrOut.putInt(connectedPorts_size);
        for (int i = 0; i < connectedPorts_size; i++) {
            connectedPorts[i].xdrEncode(xdrOut);
        }
        int requiredPorts_size = requiredPorts == null ? 0 : requiredPorts.length;
        xdrOut.putInt(requiredPorts_size);
        for (int i = 0; i < requiredPorts_size; i++) {
            requiredPorts[i].xdrEncode(xdrOut);
        }

        xdrOut.setLength(xdrStart);
    }

    public void xdrDecode(XDRInputStream xdrIn)
        throws RPCError {
        // The length read first is measured from the position after it, so endPos marks the end of
        // this object's body.
        int endPos = xdrIn.getInt() + xdrIn.getPosition();

        if (xdrIn.getPosition() < endPos) {
            connectedPorts = decodePortPairs(xdrIn);
        }
        if (xdrIn.getPosition() < endPos) {
            requiredPorts = decodePortPairs(xdrIn);
        }

        // Skipping to endPos discards any trailing data this class does not read, which leaves the
        // stream at the next object.
        xdrIn.skip(endPos - xdrIn.getPosition());
    }

    private static ChannelPortPair [] decodePortPairs(XDRInputStream xdrIn)
        throws RPCError {
        // Items are read one by one in count order, and a count of 0 yields an empty array.
        int count = xdrIn.getInt();
        List<ChannelPortPair> items = new ArrayList<ChannelPortPair>();
        for (int i = 0; i < count; i++) {
            ChannelPortPair item = new ChannelPortPair();
            item.xdrDecode(xdrIn);
            items.add(item);
        }
        return items.toArray(new ChannelPortPair[items.size()]);
    }
}

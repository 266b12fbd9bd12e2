/*
 * Names the mirror group to delete and whether to force the deletion, and moves both over an XDR
 * stream inside a length-prefixed body.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorGroupDeletionDescriptor implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;

    private AsyncMirrorGroupRef groupRef;
    /**
     * Encoded with putBoolean after the group reference; it is false on a new object.
     */
    private boolean force;

    public AsyncMirrorGroupDeletionDescriptor() {
        this.groupRef = new AsyncMirrorGroupRef();
        this.force = false;
    }

    public AsyncMirrorGroupDeletionDescriptor(AsyncMirrorGroupDeletionDescriptor that) {
        this.groupRef = that.groupRef;
        this.force = that.force;
    }

    public AsyncMirrorGroupRef getGroupRef() {
        return groupRef;
    }

    public void setGroupRef(AsyncMirrorGroupRef groupRef) {
        this.groupRef = groupRef;
    }

    public boolean getForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public void xdrEncode(XDROutputStream stream) throws RPCError {
        int start = stream.prepareLength();

        groupRef.xdrEncode(stream);
        stream.putBoolean(force);

        stream.setLength(start);
    }

    public void xdrDecode(XDRInputStream stream) throws RPCError {
        int length = stream.getInt();
        int endpos = length + stream.getPosition();

        if (stream.getPosition() < endpos)
            groupRef.xdrDecode(stream);

        // A body that holds only the group reference leaves force at its previous value, which is
        // false for a new descriptor.
        if (stream.getPosition() < endpos)
            force = stream.getBoolean();

        // Skips bytes beyond the known fields so a longer body does not shift the next read.
        stream.skip(endpos - stream.getPosition());
    }
}

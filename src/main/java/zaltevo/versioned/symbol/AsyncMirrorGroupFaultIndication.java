/*
 * Pairs a mirror group reference with a long fault time. Both are encoded in a length-prefixed XDR
 * body with the reference first, and decoded with each field read only while the body has bytes
 * left.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorGroupFaultIndication implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;

    private AsyncMirrorGroupRef mirrorGroup;
    /**
     * Held and encoded as a long through putLong and getLong; this class does not fix its unit and
     * passes the value through unchanged.
     */
    private long faultTime;

    public AsyncMirrorGroupFaultIndication() {
        this.mirrorGroup = new AsyncMirrorGroupRef();
        this.faultTime = 0;
    }

    public AsyncMirrorGroupFaultIndication(AsyncMirrorGroupFaultIndication that) {
        this.mirrorGroup = that.mirrorGroup;
        this.faultTime = that.faultTime;
    }

    public AsyncMirrorGroupRef getMirrorGroup() {
        return mirrorGroup;
    }

    public void setMirrorGroup(AsyncMirrorGroupRef mirrorGroup) {
        this.mirrorGroup = mirrorGroup;
    }

    public long getFaultTime() {
        return faultTime;
    }

    public void setFaultTime(long faultTime) {
        this.faultTime = faultTime;
    }

    public void xdrEncode(XDROutputStream stream) throws RPCError {
        int start = stream.prepareLength();

        mirrorGroup.xdrEncode(stream);
        stream.putLong(faultTime);

        stream.setLength(start);
    }

    public void xdrDecode(XDRInputStream stream) throws RPCError {
        int length = stream.getInt();
        int endpos = length + stream.getPosition();

        if (stream.getPosition() < endpos)
            mirrorGroup.xdrDecode(stream);

        // faultTime is read only if bytes remain after the reference. Otherwise it stays at its
        // earlier value, which is 0 on a new object.
        if (stream.getPosition() < endpos)
            faultTime = stream.getLong();

        stream.skip(endpos - stream.getPosition());
    }
}

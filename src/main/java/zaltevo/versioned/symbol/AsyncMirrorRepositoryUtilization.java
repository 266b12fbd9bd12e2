/*
 * Holds three byte counts and a mirror member reference, and moves them to and from an XDR stream
 * inside a length-prefixed frame. xdrEncode writes the fields in a fixed order. xdrDecode reads
 * them back in that order and stops at the frame end, so a shorter or longer frame still leaves
 * the stream at the next value.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorRepositoryUtilization implements XDRType, SYMbolAPIConstants {

    private static final long serialVersionUID = 1L;

    private long pitDataBytes;
    private long deltaLogBytes;
    private long bytesAvailable;
    private AsyncMirrorGroupMemberRef mirrorRef;

    // Constructor

    public AsyncMirrorRepositoryUtilization() {
        // Created up front so both marshalling methods can call into mirrorRef directly; setting
        // it to null makes xdrEncode throw a NullPointerException.
        mirrorRef = new AsyncMirrorGroupMemberRef();
    }

    public AsyncMirrorRepositoryUtilization(AsyncMirrorRepositoryUtilization that) {
        this.pitDataBytes = that.pitDataBytes;
        this.deltaLogBytes = that.deltaLogBytes;
        this.bytesAvailable = that.bytesAvailable;
        // Shallow copy: both objects share the same mirrorRef instance, so decoding into one
        // changes the other.
        this.mirrorRef = that.mirrorRef;
    }

    // Accessors

    public long getPitDataBytes() {
        return pitDataBytes;
    }

    public void setPitDataBytes(long pitDataBytes) {
        this.pitDataBytes = pitDataBytes;
    }

    public long getDeltaLogBytes() {
        return deltaLogBytes;
    }

    public void setDeltaLogBytes(long deltaLogBytes) {
        this.deltaLogBytes = deltaLogBytes;
    }

    public long getBytesAvailable() {
        return bytesAvailable;
    }

    public void setBytesAvailable(long bytesAvailable) {
        this.bytesAvailable = bytesAvailable;
    }

    public AsyncMirrorGroupMemberRef getMirrorRef() {
        return mirrorRef;
    }

    public void setMirrorRef(AsyncMirrorGroupMemberRef mirrorRef) {
        this.mirrorRef = mirrorRef;
    }

    // Marshall Methods

    public void xdrEncode(XDROutputStream xdr) throws RPCError {
        int start = xdr.prepareLength();
        xdr.putLong(pitDataBytes);
        xdr.putLong(deltaLogBytes);
        xdr.putLong(bytesAvailable);
        mirrorRef.xdrEncode(xdr);
        // The mark from prepareLength is handed to setLength after all four fields, so the length
        // word that xdrDecode reads first covers them all.
        xdr.setLength(start);
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError {
        int endDecode = xdr.getInt();
        endDecode += xdr.getPosition();
        // Each field is read only while bytes remain in the frame; a frame length of 16 holds just
        // the first two eight-byte longs, leaving bytesAvailable and mirrorRef with their previous
        // values.
        if (xdr.getPosition() < endDecode) {
            pitDataBytes = xdr.getLong();
        }
        if (xdr.getPosition() < endDecode) {
            deltaLogBytes = xdr.getLong();
        }
        if (xdr.getPosition() < endDecode) {
            bytesAvailable = xdr.getLong();
        }
        if (xdr.getPosition() < endDecode) {
            mirrorRef.xdrDecode(xdr);
        }
        // Discards anything the frame holds past the known fields.
        xdr.skip(endDecode - xdr.getPosition());
    }

}

/*
 * Holds a mirror member reference, a fault time and a percent-complete value, and converts them to
 * and from a length-framed XDR structure. xdrEncode writes the three fields in a fixed order
 * between prepareLength and setLength. xdrDecode reads them back in the same order, stops early
 * when the framed length runs out, and then skips any bytes it did not read.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorGroupMemberFaultIndication implements XDRType, SYMbolAPIConstants {
    // for serialization
    private static final long serialVersionUID = 1L;


    private AsyncMirrorGroupMemberRef mirrorMember;
    private long                      faultTime;
    private int                       percentComplete;

    // Constructors

    public AsyncMirrorGroupMemberFaultIndication() {

        // Created up front so xdrDecode can decode into it in place. xdrEncode calls it directly,
        // so it must not be null when encoding.
        mirrorMember    = new AsyncMirrorGroupMemberRef();
    }

    /**
     * Shallow copy: the copy and the source hold the same mirrorMember object, so changes made
     * through that object are seen by both.
     */
    public AsyncMirrorGroupMemberFaultIndication(AsyncMirrorGroupMemberFaultIndication other) {

        mirrorMember    = other.mirrorMember;
        faultTime       = other.faultTime;
        percentComplete = other.percentComplete;
    }

    // Accessors

    public AsyncMirrorGroupMemberRef getMirrorMember() {
        return mirrorMember;
    }
    public void setMirrorMember(AsyncMirrorGroupMemberRef mirrorMember) {
        this.mirrorMember = mirrorMember;
    }
    public long getFaultTime() {
        return faultTime;
    }
    public void setFaultTime(long faultTime) {
        this.faultTime = faultTime;
    }
    public int getPercentComplete() {
        return percentComplete;
    }
    public void setPercentComplete(int percentComplete) {
        this.percentComplete = percentComplete;
    }


    // XDRType interface

    public void xdrEncode(XDROutputStream out) throws RPCError {
        // Position passed to setLength after all fields are written. It fixes the byte count that
        // xdrDecode reads first.
        int position = out.prepareLength();

        // mirrorMember
        mirrorMember.xdrEncode(out);

        // faultTime
        out.putLong(faultTime);

        // percentComplete
        out.putInt(percentComplete);

        out.setLength(position);
    }

    public void xdrDecode(XDRInputStream in) throws RPCError {
        // Each field is read only while the position is still before endPos, so a shorter
        // structure leaves later fields at their current values. The final skip moves past any
        // trailing bytes this class does not read.
        int length = in.getInt();
        int endPos = in.getPosition() + length;

        // mirrorMember
        if (in.getPosition() < endPos) {
            mirrorMember.xdrDecode(in);
        }

        // faultTime
        if (in.getPosition() < endPos) {
            faultTime = in.getLong();
        }

        // percentComplete
        if (in.getPosition() < endPos) {
            percentComplete = in.getInt();
        }

        // skip to end of structure
        in.skip(endPos - in.getPosition());
    }
}

/*
 * Bundles a statistics request type, a list of mirror group member references and an int limit,
 * encoded in that order inside one length-prefixed frame. xdrDecode reads the same order and
 * checks the frame end before each field, so a frame that ends early leaves the later fields
 * unchanged.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorSyncStatisticsRequestDescriptor implements XDRType, SYMbolAPIConstants {

    private static final long serialVersionUID = 1L;

    private AsyncMirrorSyncStatisticsRequestType statsRequestType;
    private AsyncMirrorGroupMemberRefList        memberList;
    private int sampleLimit;

    // Constructor

    public AsyncMirrorSyncStatisticsRequestDescriptor() {
        // The nested objects are built here; sampleLimit starts at 0.
        statsRequestType = new AsyncMirrorSyncStatisticsRequestType();
        memberList = new AsyncMirrorGroupMemberRefList();
    }

    public AsyncMirrorSyncStatisticsRequestDescriptor(AsyncMirrorSyncStatisticsRequestDescriptor that) {
        this.statsRequestType = that.statsRequestType;
        this.memberList = that.memberList;
        // Shallow copy: the request type and member list objects are shared with the source.
        this.sampleLimit = that.sampleLimit;
    }

    // Accessors

    public AsyncMirrorSyncStatisticsRequestType getStatsRequestType() {
        return statsRequestType;
    }

    public void setStatsRequestType(AsyncMirrorSyncStatisticsRequestType statsRequestType) {
        this.statsRequestType = statsRequestType;
    }

    public AsyncMirrorGroupMemberRefList getMemberList() {
        return memberList;
    }

    public void setMemberList(AsyncMirrorGroupMemberRefList memberList) {
        this.memberList = memberList;
    }

    public int getSampleLimit() {
        return sampleLimit;
    }

    public void setSampleLimit(int sampleLimit) {
        this.sampleLimit = sampleLimit;
    }

    // Marshall Methods

    public void xdrEncode(XDROutputStream xdr) throws RPCError {
        int start = xdr.prepareLength();
        statsRequestType.xdrEncode(xdr);
        memberList.xdrEncode(xdr);
        // sampleLimit is last on the wire, so it is the first field a shorter frame leaves out.
        xdr.putInt(sampleLimit);
        xdr.setLength(start);
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError {
        int endDecode = xdr.getInt();
        endDecode += xdr.getPosition();
        if (xdr.getPosition() < endDecode) {
            statsRequestType.xdrDecode(xdr);
        }
        if (xdr.getPosition() < endDecode) {
            memberList.xdrDecode(xdr);
        }
        // If the frame ends before this int, sampleLimit keeps its previous value, which is 0 for
        // a new object.
        if (xdr.getPosition() < endDecode) {
            sampleLimit = xdr.getInt();
        }
        // Bytes past the last known field are skipped so the stream stays aligned with what
        // follows.
        xdr.skip(endDecode - xdr.getPosition());
    }

}

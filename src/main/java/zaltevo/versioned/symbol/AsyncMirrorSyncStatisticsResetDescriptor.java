/*
 * Bundles a statistics request type and a list of member references in one length-prefixed frame.
 * The layout matches the request descriptor without its trailing int.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorSyncStatisticsResetDescriptor implements XDRType, SYMbolAPIConstants {

    private static final long serialVersionUID = 1L;

    private AsyncMirrorSyncStatisticsRequestType statsRequestType;
    private AsyncMirrorGroupMemberRefList        memberList;
 
    // Constructor

    public AsyncMirrorSyncStatisticsResetDescriptor() {
        statsRequestType = new AsyncMirrorSyncStatisticsRequestType();
        // Both parts exist from construction so encode and decode can call them directly.
        memberList = new AsyncMirrorGroupMemberRefList();
    }

    public AsyncMirrorSyncStatisticsResetDescriptor(AsyncMirrorSyncStatisticsResetDescriptor that) {
        this.statsRequestType = that.statsRequestType;
        // Shallow copy: both objects share the same request type and member list.
        this.memberList = that.memberList;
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

    // Marshall Methods

    public void xdrEncode(XDROutputStream xdr) throws RPCError {
        int start = xdr.prepareLength();
        statsRequestType.xdrEncode(xdr);
        memberList.xdrEncode(xdr);
        // Closing the frame after both parts lets xdrDecode find the end of this value from its
        // first int.
        xdr.setLength(start);
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError {
        int endDecode = xdr.getInt();
        endDecode += xdr.getPosition();
        if (xdr.getPosition() < endDecode) {
            statsRequestType.xdrDecode(xdr);
        }
        // A frame that ends after the request type leaves memberList unchanged.
        if (xdr.getPosition() < endDecode) {
            memberList.xdrDecode(xdr);
        }
        // Any extra bytes in the frame are skipped.
        xdr.skip(endDecode - xdr.getPosition());
    }

}

/*
 * Bundles a group reference, a member reference and two boolean options, and converts them to and
 * from XDR. Encoding writes the group, the member, then the two flags inside a length frame.
 * Decoding reads them in the same order, reading each field only while the frame has bytes left,
 * and skips any surplus at the end.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorGroupRemoveMemberDescriptor implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;
    
    private AsyncMirrorGroupRef groupRef;
    private AsyncMirrorGroupMemberRef memberRef;
    private boolean retainRepositoryMembers;
    private boolean force;
    
    public AsyncMirrorGroupRemoveMemberDescriptor() {
        // The nested references are created here because the XDR methods call into them without a
        // null check.
        groupRef = new AsyncMirrorGroupRef();
        memberRef = new AsyncMirrorGroupMemberRef();
    }
    
    /**
     * The references are shared with inValue rather than duplicated; the two flags are copied by
     * value.
     */
    public AsyncMirrorGroupRemoveMemberDescriptor(AsyncMirrorGroupRemoveMemberDescriptor inValue) {
        groupRef = inValue.groupRef;
        memberRef = inValue.memberRef;
        retainRepositoryMembers = inValue.retainRepositoryMembers;
        force = inValue.force;
    }
    
    public AsyncMirrorGroupRef getGroupRef() {
        return groupRef;
    }
    
    public void setGroupRef(AsyncMirrorGroupRef inValue) {
        groupRef = inValue;
    }
    
    public AsyncMirrorGroupMemberRef getMemberRef() {
        return memberRef;
    }
    
    public void setMemberRef(AsyncMirrorGroupMemberRef inValue) {
        memberRef = inValue;
    }
    
    public boolean getRetainRepositoryMembers() {
        return retainRepositoryMembers;
    }
    
    public void setRetainRepositoryMembers(boolean inValue) {
        retainRepositoryMembers = inValue;
    }
    
    public boolean getForce() {
        return force;
    }
    
    public void setForce(boolean inValue) {
        force = inValue;
    }
    
    public void xdrEncode(XDROutputStream outStream) throws RPCError
    {
        // This start position pairs with setLength below, which completes the length frame that
        // xdrDecode reads first.
        int startPos = outStream.prepareLength();
        groupRef.xdrEncode(outStream);
        memberRef.xdrEncode(outStream);
        outStream.putBoolean(retainRepositoryMembers);
        outStream.putBoolean(force);
        outStream.setLength(startPos);
    }
    
    public void xdrDecode(XDRInputStream inStream) throws RPCError
    {
        int endPos = inStream.getInt();
        // endPos is the frame length plus the position just after it, so the later checks all
        // compare absolute positions.
        endPos += inStream.getPosition();
        if (inStream.getPosition() < endPos)
          groupRef.xdrDecode(inStream);
        if (inStream.getPosition() < endPos)
          memberRef.xdrDecode(inStream);
        // If the frame ends before a flag, that flag keeps its current value, which is false for a
        // new instance.
        if (inStream.getPosition() < endPos)
          retainRepositoryMembers = inStream.getBoolean();
        if (inStream.getPosition() < endPos)
          force = inStream.getBoolean();
        inStream.skip(endPos - inStream.getPosition());
    }
}

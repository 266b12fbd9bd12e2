/*
 * Describes a role change for a group: the group reference, a force flag, the target role and a
 * no-sync flag, encoded in that order as a length-framed XDR body. AsyncMirrorGroupRole writes the
 * target role as a bare int, and this class supplies the frame around it. Decoding mirrors
 * encoding field for field and reads each field only while bytes remain in the frame.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorGroupRoleChangeDescriptor implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;
    
    private AsyncMirrorGroupRef groupRef;
    private boolean force;
    private AsyncMirrorGroupRole toRole;
    private boolean noSync;
    
    public AsyncMirrorGroupRoleChangeDescriptor() {
        groupRef = new AsyncMirrorGroupRef();
        // Both nested objects are created so that encoding and decoding can call into them; toRole
        // starts at code 0.
        toRole = new AsyncMirrorGroupRole();
    }
    
    public AsyncMirrorGroupRoleChangeDescriptor(AsyncMirrorGroupRoleChangeDescriptor inValue) {
        // groupRef and toRole are shared with inValue, so calling setValue on the copy's role also
        // changes the original's role.
        groupRef = inValue.groupRef;
        force = inValue.force;
        toRole = inValue.toRole;
        noSync = inValue.noSync;
    }
    
    public AsyncMirrorGroupRef getGroupRef() {
        return groupRef;
    }
    
    public void setGroupRef(AsyncMirrorGroupRef inValue) {
        groupRef = inValue;
    }
    
    public boolean getForce() {
        return force;
    }
    
    public void setForce(boolean inValue) {
        force = inValue;
    }
    
    public AsyncMirrorGroupRole getToRole() {
        return toRole;
    }
    
    public void setToRole(AsyncMirrorGroupRole inValue) {
        toRole = inValue;
    }
    
    public boolean getNoSync() {
        return noSync;
    }
    
    public void setNoSync(boolean inValue) {
        noSync = inValue;
    }
    
    public void xdrEncode(XDROutputStream outStream) throws RPCError
    {
        int startPos = outStream.prepareLength();
        groupRef.xdrEncode(outStream);
        outStream.putBoolean(force);
        toRole.xdrEncode(outStream);
        outStream.putBoolean(noSync);
        outStream.setLength(startPos);
    }
    
    public void xdrDecode(XDRInputStream inStream) throws RPCError
    {
        int endPos = inStream.getInt();
        endPos += inStream.getPosition();
        if (inStream.getPosition() < endPos)
          groupRef.xdrDecode(inStream);
        if (inStream.getPosition() < endPos)
          force = inStream.getBoolean();
        // If the frame ends before this point, toRole keeps its current code, which is 0 for a new
        // descriptor.
        if (inStream.getPosition() < endPos)
          toRole.xdrDecode(inStream);
        if (inStream.getPosition() < endPos)
          noSync = inStream.getBoolean();
        inStream.skip(endPos - inStream.getPosition());
    }
}

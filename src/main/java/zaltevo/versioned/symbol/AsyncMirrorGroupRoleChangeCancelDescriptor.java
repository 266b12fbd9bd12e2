/*
 * Wraps only a group reference in a length-framed XDR body. The reader stops at the end of the
 * frame and skips any extra bytes a longer body carries.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorGroupRoleChangeCancelDescriptor implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;
    
    private AsyncMirrorGroupRef groupRef;
    
    public AsyncMirrorGroupRoleChangeCancelDescriptor() {
        // Created up front because both XDR methods call into groupRef without a null check.
        groupRef = new AsyncMirrorGroupRef();
    }
    
    public AsyncMirrorGroupRoleChangeCancelDescriptor(AsyncMirrorGroupRoleChangeCancelDescriptor inValue) {
        // The copy shares the same reference object as inValue.
        groupRef = inValue.groupRef;
    }
    
    public AsyncMirrorGroupRef getGroupRef() {
        return groupRef;
    }
    
    public void setGroupRef(AsyncMirrorGroupRef inValue) {
        groupRef = inValue;
    }
    
    public void xdrEncode(XDROutputStream outStream) throws RPCError
    {
        int startPos = outStream.prepareLength();
        groupRef.xdrEncode(outStream);
        outStream.setLength(startPos);
    }
    
    public void xdrDecode(XDRInputStream inStream) throws RPCError
    {
        int endPos = inStream.getInt();
        endPos += inStream.getPosition();
        // An empty frame leaves groupRef untouched, and the skip below then moves zero bytes.
        if (inStream.getPosition() < endPos)
          groupRef.xdrDecode(inStream);
        inStream.skip(endPos - inStream.getPosition());
    }
}

/*
 * Pairs a group reference with one boolean option and moves them through XDR in a length frame.
 * Encoding writes the reference and then the flag. Decoding reads them in that order, each only
 * while the frame still has bytes.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorGroupResumeDescriptor implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;
    
    private AsyncMirrorGroupRef groupRef;
    private boolean deleteRecoveryPointIfNecessary;
    
    public AsyncMirrorGroupResumeDescriptor() {
        // Created here so that a freshly built descriptor can be encoded or decoded without
        // setting the reference first.
        groupRef = new AsyncMirrorGroupRef();
    }
    
    public AsyncMirrorGroupResumeDescriptor(AsyncMirrorGroupResumeDescriptor inValue) {
        // Shares the reference object with inValue.
        groupRef = inValue.groupRef;
        deleteRecoveryPointIfNecessary = inValue.deleteRecoveryPointIfNecessary;
    }
    
    public AsyncMirrorGroupRef getGroupRef() {
        return groupRef;
    }
    
    public void setGroupRef(AsyncMirrorGroupRef inValue) {
        groupRef = inValue;
    }
    
    public boolean getDeleteRecoveryPointIfNecessary() {
        return deleteRecoveryPointIfNecessary;
    }
    
    public void setDeleteRecoveryPointIfNecessary(boolean inValue) {
        deleteRecoveryPointIfNecessary = inValue;
    }
    
    public void xdrEncode(XDROutputStream outStream) throws RPCError
    {
        int startPos = outStream.prepareLength();
        groupRef.xdrEncode(outStream);
        outStream.putBoolean(deleteRecoveryPointIfNecessary);
        outStream.setLength(startPos);
    }
    
    public void xdrDecode(XDRInputStream inStream) throws RPCError
    {
        int endPos = inStream.getInt();
        endPos += inStream.getPosition();
        if (inStream.getPosition() < endPos)
          groupRef.xdrDecode(inStream);
        if (inStream.getPosition() < endPos)
          deleteRecoveryPointIfNecessary = inStream.getBoolean();
        // Moves past whatever remains of the frame, including fields this class does not read, so
        // the next value starts in the right place.
        inStream.skip(endPos - inStream.getPosition());
    }
}

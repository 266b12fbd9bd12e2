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
        groupRef = new AsyncMirrorGroupRef();
    }
    
    public AsyncMirrorGroupResumeDescriptor(AsyncMirrorGroupResumeDescriptor inValue) {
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
        int mark1 = outStream.prepareLength();
        groupRef.xdrEncode(outStream);
        outStream.putBoolean(deleteRecoveryPointIfNecessary);
        outStream.setLength(mark1);
    }
    
    public void xdrDecode(XDRInputStream inStream) throws RPCError
    {
        int mark1 = inStream.getInt();
        mark1 += inStream.getPosition();
        if (inStream.getPosition() < mark1)
          groupRef.xdrDecode(inStream);
        if (inStream.getPosition() < mark1)
          deleteRecoveryPointIfNecessary = inStream.getBoolean();
        inStream.skip(mark1 - inStream.getPosition());
    }
}

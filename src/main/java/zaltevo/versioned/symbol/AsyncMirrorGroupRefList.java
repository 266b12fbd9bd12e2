package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorGroupRefList implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;
    
    private AsyncMirrorGroupRef[] groupRef;
    
    public AsyncMirrorGroupRefList() {
        
    }
    
    public AsyncMirrorGroupRefList(AsyncMirrorGroupRefList inValue) {
        groupRef = inValue.groupRef;
    }
    
    public AsyncMirrorGroupRef[] getGroupRef() {
        return groupRef;
    }
    
    public void setGroupRef(AsyncMirrorGroupRef[] inValue) {
        groupRef = inValue;
    }
    
    public void xdrEncode(XDROutputStream outStream) throws RPCError
    {
        int mark1 = outStream.prepareLength();
        int count1 = (groupRef == null) ? 0 : groupRef.length;
        outStream.putInt(count1);
        for (int index1 = 0; index1 < count1; ++index1) {
            groupRef[index1].xdrEncode(outStream);
        }
        outStream.setLength(mark1);
    }
    
    public void xdrDecode(XDRInputStream inStream) throws RPCError
    {
        int mark1 = inStream.getInt();
        mark1 += inStream.getPosition();
        if (inStream.getPosition() < mark1) {
            int count1 = inStream.getInt();
            if (count1 < 0 || count1 > mark1 - inStream.getPosition()) {
                throw new IllegalArgumentException("Invalid array count: " + count1);
            }
            groupRef = new AsyncMirrorGroupRef[count1];
            for (int index1 = 0; index1 < count1; ++index1) {
                groupRef[index1] = new AsyncMirrorGroupRef();
                groupRef[index1].xdrDecode(inStream);
            }
        }
        inStream.skip(mark1 - inStream.getPosition());
    }
}

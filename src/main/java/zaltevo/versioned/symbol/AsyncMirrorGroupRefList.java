/*
 * Holds an array of async mirror group references and serializes it as a length-framed body that
 * holds a count followed by each element's own encoding.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorGroupRefList implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;
    
    /**
     * Null until it is set or decoded; encoding treats null as an empty list.
     */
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
        int startPos = outStream.prepareLength();
        // A null array is written as count 0, so decoding that body later gives an empty array
        // rather than null.
        int groupRefCount = (groupRef == null) ? 0 : groupRef.length;
        outStream.putInt(groupRefCount);
        for (int i = 0; i < groupRefCount; ++i) {
            // Every element up to the count must be non-null, or encoding fails partway through.
            groupRef[i].xdrEncode(outStream);
        }
        outStream.setLength(startPos);
    }
    
    public void xdrDecode(XDRInputStream inStream) throws RPCError
    {
        int endPos = inStream.getInt();
        endPos += inStream.getPosition();
        // If the frame is empty, the array is left as it was, which is null for a fresh instance.
        if (inStream.getPosition() < endPos) {
            int groupRefCount = inStream.getInt();
            // Rejects a negative count, and any count larger than the bytes left before endPos, so
            // a damaged count cannot force a huge allocation. With endPos 120 and the stream at
            // 104 after the count, at most 16 is accepted.
            if (groupRefCount < 0 || groupRefCount > endPos - inStream.getPosition()) {
                throw new IllegalArgumentException("Invalid array count: " + groupRefCount);
            }
            groupRef = new AsyncMirrorGroupRef[groupRefCount];
            for (int i = 0; i < groupRefCount; ++i) {
                groupRef[i] = new AsyncMirrorGroupRef();
                groupRef[i].xdrDecode(inStream);
            }
        }
        inStream.skip(endPos - inStream.getPosition());
    }
}

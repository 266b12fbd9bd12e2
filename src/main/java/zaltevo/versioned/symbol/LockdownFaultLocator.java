/*
 * Points at a faulty component by object type and object number, written as a length-prefixed XDR
 * record with the type first. Decoding reads each field only while inside the record, leaving
 * later fields untouched when the body ends early, then skips any trailing bytes.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class LockdownFaultLocator implements XDRType, SYMbolAPIConstants {
    public LockdownFaultLocator(){
        objectType = new LockdownFaultObjectType();
    }
    /**
     * Shares the object type instance with the source; changing it through either locator affects
     * both.
     */
    public LockdownFaultLocator(LockdownFaultLocator locator) {
        objectType = locator.objectType;
        objectNumber = locator.objectNumber;
    }
    public LockdownFaultObjectType getObjectType() {
        return objectType;
    }

    public void setObjectType(LockdownFaultObjectType objectType) {
        this.objectType = objectType;
    }

    public int getObjectNumber() {
        return objectNumber;
    }

    public void setObjectNumber(int objectNumber) {
        this.objectNumber = objectNumber;
    }

    public void xdrEncode(XDROutputStream stream) throws RPCError {
        int startPos = stream.prepareLength();
        objectType.xdrEncode(stream);
        // The number is a plain int, so any value, including negative ones, is written unchanged.
        stream.putInt(objectNumber);
        stream.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream stream) throws RPCError {
        int end = stream.getInt() + stream.getPosition();
        if(stream.getPosition() < end) {
            objectType.xdrDecode(stream);
        }
        if(stream.getPosition() < end) {
            objectNumber = stream.getInt();
        }
        stream.skip(end - stream.getPosition());
    }

    private static final long serialVersionUID = 1L;
    private LockdownFaultObjectType objectType;
    private int objectNumber;
}

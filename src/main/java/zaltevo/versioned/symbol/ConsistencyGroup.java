/*
 * Wraps a consistency-group reference as a length-bracketed XDR record holding that one nested
 * value. Decoding reads the reference only when the record has bytes, then skips any remainder.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ConsistencyGroup implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * The reference is built here so that encode and decode can call it directly.
     */
    public ConsistencyGroup()
    {
        groupRef = new ConsistencyGroupRef();
    }

    /**
     * The copy shares the same reference object with the source.
     */
    public ConsistencyGroup(ConsistencyGroup o)
    {
        groupRef = o.groupRef;
    }

    public ConsistencyGroupRef getGroupRef()
    {
        return groupRef;
    }

    public void setGroupRef(ConsistencyGroupRef groupRef)
    {
        this.groupRef = groupRef;
    }

    @Override
    public void xdrEncode(XDROutputStream outputStream) throws RPCError
    {
        int sizePos = outputStream.prepareLength();
        groupRef.xdrEncode(outputStream);
        outputStream.setLength(sizePos);
    }

    @Override
    public void xdrDecode(XDRInputStream inputStream) throws RPCError
    {
        int lim = inputStream.getInt();
        lim += inputStream.getPosition();
        if (inputStream.getPosition() < lim)
            groupRef.xdrDecode(inputStream);
        // An empty record leaves the reference unchanged, and any bytes after it are skipped.
        inputStream.skip(lim - inputStream.getPosition());
    }

    private ConsistencyGroupRef groupRef;
}

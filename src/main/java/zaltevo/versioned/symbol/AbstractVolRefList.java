/*
 * Holds an array of volume references and writes it as a length-framed record: a count, then each
 * reference in order. Decoding reads the same layout, rebuilds the array with fresh references,
 * and then skips any bytes left before the record end, so a longer record still parses.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * List of volume references
 */
public class AbstractVolRefList
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * the volume references
     */
    private AbstractVolRef[] abstractVolRef = new AbstractVolRef[0];

    public AbstractVolRefList()
    {
    }

    public void setAbstractVolRef(AbstractVolRef[] copy)
    {
        abstractVolRef = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        // A null array is written as count 0, so the decoder rebuilds it as an empty array.
        int abstractVolRefCount = (null == abstractVolRef) ? 0 : abstractVolRef.length;
        xdr.putInt(abstractVolRefCount);
        for (int i = 0; i < abstractVolRefCount; i++) {
            abstractVolRef[i].xdrEncode(xdr);
        }
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        if (xdr.getPosition() < endPos) {
            int abstractVolRefCount = xdr.getInt();
            // Rejects a negative count or one larger than the bytes left in the record, which caps
            // the array allocation; for example, with 12 bytes left, a count of 13 throws.
            if (abstractVolRefCount < 0 || abstractVolRefCount > endPos - xdr.getPosition()) {
                throw new RPCError("invalid abstract vol ref count: " + abstractVolRefCount);
            }
            abstractVolRef = new AbstractVolRef[abstractVolRefCount];
            for (int i = 0; i < abstractVolRefCount; i++) {
                abstractVolRef[i] = new AbstractVolRef();
                abstractVolRef[i].xdrDecode(xdr);
            }
        }
        xdr.skip(endPos - xdr.getPosition());
    }

}

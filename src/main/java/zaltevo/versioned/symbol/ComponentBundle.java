/*
 * Holds the environmental services modules of the array as a length-framed record: a count, then
 * each Esm's own encoding. xdrDecode allocates a fresh Esm for each entry, decodes it in place,
 * and then skips to the record end.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * The hardware components of the storage array
 */
public class ComponentBundle
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * environmental services modules
     */
    private Esm[] esm = new Esm[0];

    public ComponentBundle()
    {
    }

    public Esm[] getEsm()
    {
        return esm;
    }

    public void setEsm(Esm[] copy)
    {
        esm = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        // A null array is written as count 0 and decodes as an empty array.
        int esmCount = (null == esm) ? 0 : esm.length;
        xdr.putInt(esmCount);
        for (int i = 0; i < esmCount; i++) {
            esm[i].xdrEncode(xdr);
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
            int esmCount = xdr.getInt();
            // Rejects a negative count or one exceeding the bytes still in the record, which
            // bounds the allocation; with 8 bytes left, a count of 9 throws.
            if (esmCount < 0 || esmCount > endPos - xdr.getPosition()) {
                throw new RPCError("invalid esm count: " + esmCount);
            }
            esm = new Esm[esmCount];
            for (int i = 0; i < esmCount; i++) {
                esm[i] = new Esm();
                esm[i].xdrDecode(xdr);
            }
        }
        xdr.skip(endPos - xdr.getPosition());
    }

}

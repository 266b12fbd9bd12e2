/*
 * Pairs a concatenated-volume reference with a candidate and sends both as one length-bracketed
 * XDR record. Each nested object writes and reads its own part, in that order. Decoding calls each
 * one only while the outer record has bytes left, then skips to its end.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ConcatVolumeExpansionDescriptor implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * Both members are created up front because encode and decode call them without null checks,
     * and decode fills them in place.
     */
    public ConcatVolumeExpansionDescriptor()
    {
        concatVol = new ConcatVolumeRef();
        expandCandidate = new ConcatVolumeCandidate();
    }

    /**
     * Shares the two nested objects with the source instead of copying them.
     */
    public ConcatVolumeExpansionDescriptor(ConcatVolumeExpansionDescriptor o)
    {
        concatVol = o.concatVol;
        expandCandidate = o.expandCandidate;
    }

    public ConcatVolumeRef getConcatVol()
    {
        return concatVol;
    }

    public void setConcatVol(ConcatVolumeRef concatVol)
    {
        this.concatVol = concatVol;
    }

    public ConcatVolumeCandidate getExpandCandidate()
    {
        return expandCandidate;
    }

    public void setExpandCandidate(ConcatVolumeCandidate expandCandidate)
    {
        this.expandCandidate = expandCandidate;
    }

    @Override
    public void xdrEncode(XDROutputStream outputStream) throws RPCError
    {
        int sizePos = outputStream.prepareLength();
        concatVol.xdrEncode(outputStream);
        expandCandidate.xdrEncode(outputStream);
        outputStream.setLength(sizePos);
    }

    @Override
    public void xdrDecode(XDRInputStream inputStream) throws RPCError
    {
        int lim = inputStream.getInt();
        lim += inputStream.getPosition();
        if (inputStream.getPosition() < lim)
            concatVol.xdrDecode(inputStream);
        // If the record ends after the reference, the candidate keeps its current contents.
        if (inputStream.getPosition() < lim)
            expandCandidate.xdrDecode(inputStream);
        inputStream.skip(lim - inputStream.getPosition());
    }

    private ConcatVolumeRef concatVol;
    private ConcatVolumeCandidate expandCandidate;
}

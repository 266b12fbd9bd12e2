/*
 * Holds the filter type and target node reference of an iSCSI sessions query and writes them as
 * one length-prefixed XDR record, type first. xdrDecode reads them back in the same order.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Filter of an iSCSI sessions query
 */
public class GetIscsiSessionsFilter
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * type of the filter
     */
    private GetIscsiSessionsType type = new GetIscsiSessionsType();

    /**
     * the target
     */
    private ScsiNodeRef targetRef = new ScsiNodeRef();

    public GetIscsiSessionsFilter()
    {
    }

    public void setType(GetIscsiSessionsType copy)
    {
        type = copy;
    }

    public void setTargetRef(ScsiNodeRef copy)
    {
        targetRef = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        // The field order here must match xdrDecode; swapping these two calls would make each side
        // read the other's bytes.
        type.xdrEncode(xdr);
        targetRef.xdrEncode(xdr);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        if (xdr.getPosition() < endPos) {
            type.xdrDecode(xdr);
        }
        // Each field is read only while bytes remain, so a record holding just the type leaves
        // targetRef as it was.
        if (xdr.getPosition() < endPos) {
            targetRef.xdrDecode(xdr);
        }
        xdr.skip(endPos - xdr.getPosition());
    }

}

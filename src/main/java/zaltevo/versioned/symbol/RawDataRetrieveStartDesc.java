/*
 * Starts a raw data retrieval by naming the controller and the retrieval details, carried as a
 * length-prefixed XDR record, controller first. The details record in turn decides, by transfer
 * type, which extra data follows it.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Starts a raw data retrieval
 */
public class RawDataRetrieveStartDesc
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * the controller
     */
    private ControllerRef controllerRef = new ControllerRef();

    /**
     * details of the retrieval
     */
    private RawDataRetrieveStartDetails details = new RawDataRetrieveStartDetails();

    public RawDataRetrieveStartDesc()
    {
    }

    public void setControllerRef(ControllerRef copy)
    {
        controllerRef = copy;
    }

    public RawDataRetrieveStartDetails getDetails()
    {
        return details;
    }

    public void setDetails(RawDataRetrieveStartDetails copy)
    {
        details = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        controllerRef.xdrEncode(xdr);
        // The details come after the controller reference and xdrDecode reads them in this order,
        // so reordering either side would misalign both.
        details.xdrEncode(xdr);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        if (xdr.getPosition() < endPos) {
            controllerRef.xdrDecode(xdr);
        }
        // If the record ends after the controller reference, details keeps its prior content,
        // which is the defaults on a new instance.
        if (xdr.getPosition() < endPos) {
            details.xdrDecode(xdr);
        }
        xdr.skip(endPos - xdr.getPosition());
    }

}

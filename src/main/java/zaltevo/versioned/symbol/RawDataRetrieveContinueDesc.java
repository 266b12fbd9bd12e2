/*
 * Describes a request for one chunk of raw data: the controller, the chunk's sequence number and
 * the transfer type, carried as a length-prefixed XDR record in that order. Decoding reads each
 * field only while bytes remain and skips any extra bytes.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Retrieves a chunk of raw data
 */
public class RawDataRetrieveContinueDesc
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * the controller
     */
    private ControllerRef controllerRef = new ControllerRef();

    /**
     * sequence number of the chunk
     */
    private int sequenceNumber;

    /**
     * type of the transfer
     */
    private RawDataTransferType type = new RawDataTransferType();

    public RawDataRetrieveContinueDesc()
    {
    }

    /**
     * Stores the given object itself; decoding writes into it.
     */
    public void setControllerRef(ControllerRef copy)
    {
        controllerRef = copy;
    }

    public int getSequenceNumber()
    {
        return sequenceNumber;
    }

    public void setSequenceNumber(int copy)
    {
        sequenceNumber = copy;
    }

    public RawDataTransferType getType()
    {
        return type;
    }

    public void setType(RawDataTransferType copy)
    {
        type = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        controllerRef.xdrEncode(xdr);
        // The sequence number sits between the two nested records, so reordering these calls would
        // misalign xdrDecode.
        xdr.putInt(sequenceNumber);
        type.xdrEncode(xdr);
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
        // A record that ends after the controller reference leaves sequenceNumber and type as they
        // were, which are 0 and the default type on a new instance.
        if (xdr.getPosition() < endPos) {
            sequenceNumber = xdr.getInt();
        }
        if (xdr.getPosition() < endPos) {
            type.xdrDecode(xdr);
        }
        xdr.skip(endPos - xdr.getPosition());
    }

}

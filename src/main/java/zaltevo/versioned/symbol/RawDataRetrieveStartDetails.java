/*
 * Holds the transfer type of a raw data retrieval plus the extra details that go with two of its
 * values, and carries them as a length-prefixed XDR record. The type is written first and its
 * value picks what follows: value 1 adds the DQ details, value 7 adds the IO statistics details,
 * and any other value adds nothing. Decoding follows the same rule after reading the type.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Details of the start of a raw data retrieval, by transfer type
 */
public class RawDataRetrieveStartDetails
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * type of the transfer
     */
    private RawDataTransferType rawDataTransferType = new RawDataTransferType();

    /**
     * details of a DQ trace retrieval
     */
    private DqRetrieveStartDetails dq = new DqRetrieveStartDetails();

    /**
     * details of an IO statistics retrieval
     */
    private IOStatisticsRetrieveStartDetails ioStatistics = new IOStatisticsRetrieveStartDetails();

    public RawDataRetrieveStartDetails()
    {
    }

    public RawDataTransferType getRawDataTransferType()
    {
        return rawDataTransferType;
    }

    public void setRawDataTransferType(RawDataTransferType copy)
    {
        rawDataTransferType = copy;
    }

    public void setDq(DqRetrieveStartDetails copy)
    {
        dq = copy;
    }

    /**
     * There is no setter for ioStatistics, so callers change its flag through the returned object.
     */
    public IOStatisticsRetrieveStartDetails getIoStatistics()
    {
        return ioStatistics;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        rawDataTransferType.xdrEncode(xdr);
        if (rawDataTransferType.getValue() == 1) {
            dq.xdrEncode(xdr);
        }
        // One value cannot be both 1 and 7, so at most one details record is written.
        if (rawDataTransferType.getValue() == 7) {
            ioStatistics.xdrEncode(xdr);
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
            rawDataTransferType.xdrDecode(xdr);
        }
        // The type is decoded before these checks. A record that holds only the type, with value
        // 7, leaves ioStatistics at its prior content.
        if (xdr.getPosition() < endPos && rawDataTransferType.getValue() == 1) {
            dq.xdrDecode(xdr);
        }
        if (xdr.getPosition() < endPos && rawDataTransferType.getValue() == 7) {
            ioStatistics.xdrDecode(xdr);
        }
        xdr.skip(endPos - xdr.getPosition());
    }

}

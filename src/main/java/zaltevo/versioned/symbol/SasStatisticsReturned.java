/*
 * Pairs a return code with SAS statistics and sends the statistics only when the code allows it.
 * Encoding writes the code and, when its value is 1, the statistics record. Decoding reads the
 * code and uses the same test to decide whether a statistics record follows.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * SAS Statistics Returned.
 * This is the returned object for a SAS statistics request.
 */
@SuppressWarnings("all")
public class SasStatisticsReturned implements XDRType, SYMbolAPIConstants, ReturnCodeType
{
    /** Serial version UID for this class */
    private static final long serialVersionUID = 1L;

    // Data Members
    private ReturnCode returnCode;
    private SasStatistics sasStatistics;

    // Convenience Constructors and Methods    
    public SasStatisticsReturned()
    {
        // Both parts exist from construction, so after decoding a response that carries no
        // statistics, getSasStatistics still returns a non-null object.
        returnCode = new ReturnCode();
        sasStatistics = new SasStatistics();
    }

    public SasStatisticsReturned(SasStatisticsReturned another)
    {
        this.returnCode = another.returnCode;
        this.sasStatistics = another.sasStatistics;
    }


    public ReturnCode getReturnCode()
    {
        return returnCode;
    }

    public void setReturnCode(ReturnCode returnCode)
    {
        this.returnCode = returnCode;
    }

    public SasStatistics getSasStatistics()
    {
        return sasStatistics;
    }

    public void setSasStatistics(SasStatistics sasStatistics)
    {
        this.sasStatistics = sasStatistics;
    }


    // XDRType interface Methods
    public void xdrEncode(XDROutputStream xdroutputstream)
        throws RPCError
    {
        int offset;
        
        offset = xdroutputstream.prepareLength();
        returnCode.xdrEncode(xdroutputstream);
        // For example, a code value of 1 writes the code and then the statistics; any other value
        // writes the code alone, and the record ends there.
        switch(returnCode.getValue())
        {
        case 1:
            sasStatistics.xdrEncode(xdroutputstream);
            break;
        default:
            break;
        } // end switch
        xdroutputstream.setLength(offset);
    }
    
    public void xdrDecode(XDRInputStream xdrinputstream)
        throws RPCError
    {
            int size;
            int endPos;
            
            size = xdrinputstream.getInt();
            endPos = xdrinputstream.getPosition() + size;
            // The code is read without a position check, and its value picks the branch below.
            returnCode.xdrDecode(xdrinputstream);
            switch(returnCode.getValue())
            {
            case 1:
                sasStatistics.xdrDecode(xdrinputstream);
                break;
            default:
                break;
            }
            // Skips any bytes between the last field read and the end computed from the size
            // prefix.
            xdrinputstream.skip(endPos - xdrinputstream.getPosition());
    }
    
} // SasStatisticsReturned

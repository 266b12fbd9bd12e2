/*
 * Holds an elapsed-time counter and a variable-length array of SAS data entries, and moves them on
 * and off the wire as one length-prefixed record. Encoding writes the counter, the entry count and
 * each entry in order. Decoding reads them back in the same order and stops early when the record
 * ends.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

import java.util.ArrayList;
import java.util.List;

/**
 * SAS Statistics.
 * Describes the statistics for a SAS device.
 */
@SuppressWarnings("all")
public class SasStatistics implements XDRType, SYMbolAPIConstants
{
    /** Serial version UID for this class */
    private static final long serialVersionUID = 1L;

    // Data Members
    private int collectionElapsedTime;
    /**
     * Stays null until set or decoded; encoding treats null as an empty array.
     */
    private SasData[] sasData;

    // Convenience Constructors and Methods    
    public SasStatistics()
    {
    }

    /**
     * The array is shared, not cloned, so edits to its elements affect both objects.
     */
    public SasStatistics(SasStatistics another)
    {
        this.collectionElapsedTime = another.collectionElapsedTime;
        this.sasData = another.sasData;
    }


    public int getCollectionElapsedTime()
    {
        return collectionElapsedTime;
    }

    public void setCollectionElapsedTime(int collectionElapsedTime)
    {
        this.collectionElapsedTime = collectionElapsedTime;
    }

    public SasData[] getSasData()
    {
        return sasData;
    }

    public void setSasData(SasData[] sasData)
    {
        this.sasData = sasData;
    }


    // XDRType interface Methods
    public void xdrEncode(XDROutputStream xdroutputstream)
        throws RPCError
    {
        int offset;
        int count;
        
        offset = xdroutputstream.prepareLength();
        xdroutputstream.putInt(this.collectionElapsedTime);
        // A null array encodes as a count of zero, so decoding it later yields an empty array
        // rather than null.
        count = this.sasData == null ? 0 : this.sasData.length;
        xdroutputstream.putInt(count);
        for (int i = 0; i < count; i++)
        {
            this.sasData[i].xdrEncode(xdroutputstream);
        }
        
        xdroutputstream.setLength(offset);
    }
    
    public void xdrDecode(XDRInputStream xdrinputstream)
        throws RPCError
    {
            int count;
            int size;
            int endPos;
            
            size = xdrinputstream.getInt();
            endPos = xdrinputstream.getPosition() + size;
            // Each field is read only while the position is still inside the record, so a shorter
            // record leaves the remaining fields at their current values.
            if (xdrinputstream.getPosition() < endPos)
            {
                this.collectionElapsedTime = xdrinputstream.getInt();
            }
            if (xdrinputstream.getPosition() < endPos)
            {
                count = xdrinputstream.getInt();
                List<SasData> decoded = new ArrayList<SasData>();
                for (int i = 0; i < count; i++)
                {
                    SasData element = new SasData();
                    element.xdrDecode(xdrinputstream);
                    decoded.add(element);
                }
                this.sasData = decoded.toArray(new SasData[decoded.size()]);
            }
            // Consumes whatever the record holds beyond the fields read here, leaving the stream
            // at the start of the next value.
            xdrinputstream.skip(endPos - xdrinputstream.getPosition());
    }
    
} // SasStatistics

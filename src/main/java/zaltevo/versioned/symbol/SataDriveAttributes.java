/*
 * Groups the SCSI-to-ATA translator data with an ATA disk's model number and firmware revision
 * strings. Encoding writes the translator data and then the two strings inside one length-prefixed
 * record. Decoding reads them back in that order and checks before each field that the record has
 * bytes left.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * SATA Drive Attributes.
 * Attributes specific to the SATA device type.
 */
@SuppressWarnings("all")
public class SataDriveAttributes implements XDRType, SYMbolAPIConstants
{
    /** Serial version UID for this class */
    private static final long serialVersionUID = 1L;

    // Data Members
    private ScsiToAtaTranslatorData translatorData;
    /**
     * The two strings start as null; the default constructor creates only the translator data.
     */
    private String ataDiskModelNumber;
    private String ataDiskFwRevision;

    // Convenience Constructors and Methods    
    public SataDriveAttributes()
    {
        translatorData = new ScsiToAtaTranslatorData();
    }

    /**
     * Copies the references, so the translator data object is shared with the source, while the
     * strings are immutable.
     */
    public SataDriveAttributes(SataDriveAttributes another)
    {
        this.translatorData = another.translatorData;
        this.ataDiskModelNumber = another.ataDiskModelNumber;
        this.ataDiskFwRevision = another.ataDiskFwRevision;
    }


    public ScsiToAtaTranslatorData getTranslatorData()
    {
        return translatorData;
    }

    public void setTranslatorData(ScsiToAtaTranslatorData translatorData)
    {
        this.translatorData = translatorData;
    }

    public String getAtaDiskModelNumber()
    {
        return ataDiskModelNumber;
    }

    public void setAtaDiskModelNumber(String ataDiskModelNumber)
    {
        this.ataDiskModelNumber = ataDiskModelNumber;
    }

    public String getAtaDiskFwRevision()
    {
        return ataDiskFwRevision;
    }

    public void setAtaDiskFwRevision(String ataDiskFwRevision)
    {
        this.ataDiskFwRevision = ataDiskFwRevision;
    }


    // XDRType interface Methods
    public void xdrEncode(XDROutputStream xdroutputstream)
        throws RPCError
    {
        int offset;
        
        // prepareLength reserves the record's size field, and setLength below fills it once all
        // three fields are written.
        offset = xdroutputstream.prepareLength();
        translatorData.xdrEncode(xdroutputstream);
        xdroutputstream.putString(this.ataDiskModelNumber);
        xdroutputstream.putString(this.ataDiskFwRevision);
        
        xdroutputstream.setLength(offset);
    }
    
    public void xdrDecode(XDRInputStream xdrinputstream)
        throws RPCError
    {
            int size;
            int endPos;
            
            size = xdrinputstream.getInt();
            endPos = xdrinputstream.getPosition() + size;
            // If the record ends before a field, that field keeps its current value; for example,
            // a record holding only translator data leaves both strings as they were.
            if (xdrinputstream.getPosition() < endPos)
            {
                translatorData.xdrDecode(xdrinputstream);
            }
            if (xdrinputstream.getPosition() < endPos)
            {
                this.ataDiskModelNumber = xdrinputstream.getString();
            }
            if (xdrinputstream.getPosition() < endPos)
            {
                this.ataDiskFwRevision = xdrinputstream.getString();
            }
            // Moves past any trailing bytes of the record, such as fields this class does not
            // read.
            xdrinputstream.skip(endPos - xdrinputstream.getPosition());
    }
    
} // SataDriveAttributes

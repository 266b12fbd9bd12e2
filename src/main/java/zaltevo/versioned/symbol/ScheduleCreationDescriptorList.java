/*
 * Wraps an array of schedule creation descriptors as one length-prefixed record: a count followed
 * by each descriptor's own record in array order. Decoding builds a new array from the count and
 * decodes each element into a fresh descriptor.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

import java.util.ArrayList;
import java.util.List;

/**
 * Schedule Creation Descriptor List.
 * List of schedule creation descriptors.
 */
@SuppressWarnings("all")
public class ScheduleCreationDescriptorList implements XDRType, SYMbolAPIConstants
{
    /** Serial version UID for this class */
    private static final long serialVersionUID = 1L;

    // Data Members
    private ScheduleCreationDescriptor[] scheduleCreationDescriptor;

    // Convenience Constructors and Methods    
    public ScheduleCreationDescriptorList()
    {
    }

    /**
     * The copy refers to the same array as the source.
     */
    public ScheduleCreationDescriptorList(ScheduleCreationDescriptorList another)
    {
        this.scheduleCreationDescriptor = another.scheduleCreationDescriptor;
    }


    public ScheduleCreationDescriptor[] getScheduleCreationDescriptor()
    {
        return scheduleCreationDescriptor;
    }

    public void setScheduleCreationDescriptor(ScheduleCreationDescriptor[] scheduleCreationDescriptor)
    {
        this.scheduleCreationDescriptor = scheduleCreationDescriptor;
    }


    // XDRType interface Methods
    public void xdrEncode(XDROutputStream xdroutputstream)
        throws RPCError
    {
        int offset;
        int count;
        
        offset = xdroutputstream.prepareLength();
        // A null array is sent as a count of zero; each element must be non-null, because its
        // xdrEncode is called directly.
        count = this.scheduleCreationDescriptor == null ? 0 : this.scheduleCreationDescriptor.length;
        xdroutputstream.putInt(count);
        for (int i = 0; i < count; i++)
        {
            this.scheduleCreationDescriptor[i].xdrEncode(xdroutputstream);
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
            // If the record is empty, the count is not read and the array keeps its previous
            // value, which is null on a new list.
            if (xdrinputstream.getPosition() < endPos)
            {
                // For example, a count of 3 decodes three descriptors in sequence and stores them
                // as a three-element array, while a count of 0 stores an empty array.
                count = xdrinputstream.getInt();
                List<ScheduleCreationDescriptor> decoded = new ArrayList<ScheduleCreationDescriptor>();
                for (int i = 0; i < count; i++)
                {
                    ScheduleCreationDescriptor element = new ScheduleCreationDescriptor();
                    element.xdrDecode(xdrinputstream);
                    decoded.add(element);
                }
                this.scheduleCreationDescriptor = decoded.toArray(new ScheduleCreationDescriptor[decoded.size()]);
            }
            // Skips trailing bytes after the last descriptor, up to the end given by the size
            // prefix.
            xdrinputstream.skip(endPos - xdrinputstream.getPosition());
    }
    
} // ScheduleCreationDescriptorList

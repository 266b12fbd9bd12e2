/*
 * Carries the inputs for creating a point-in-time view: the base PIT reference, the view label, a
 * repository creation descriptor and a full-warning threshold. Encoding writes these in fixed
 * order behind a length word. Decoding reads that length, decodes each field only while the
 * position is still inside the record, and then skips any remaining bytes. Both methods must keep
 * the same field order, and new fields belong at the end.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class PITViewCreationDescriptor
    implements XDRType, SYMbolAPIConstants    {
    private static final long serialVersionUID = 1L;
    private PITRef              basePIT;

    private UserAssignedLabel   viewLabel;

    private PITViewRepositoryCreationDescriptor repositoryDescriptor;

    private int                 fullWarnThreshold;

    /**
     * Builds the three nested objects up front so that decode can fill them in place and encode
     * never meets a null member; fullWarnThreshold starts at 0.
     */
    public PITViewCreationDescriptor()  {
        basePIT                         = new PITRef();
        viewLabel                       = new UserAssignedLabel();
        repositoryDescriptor            = new PITViewRepositoryCreationDescriptor();
    }

    /**
     * Shallow copy: the reference, label and repository descriptor objects are shared with src, so
     * a change made through either instance shows in both.
     */
    public PITViewCreationDescriptor(PITViewCreationDescriptor src)  {
        basePIT                         = src.basePIT;
        viewLabel                       = src.viewLabel;
        repositoryDescriptor            = src.repositoryDescriptor;
        fullWarnThreshold               = src.fullWarnThreshold;
    }

    ////////////////////////////////////////////////////////////////
    //        PUBLIC METHODS
    ////////////////////////////////////////////////////////////////
    public PITRef getBasePIT()   {
        return basePIT;
    }

    public void setBasePIT( PITRef val )   {
        basePIT = val;
    }


    public UserAssignedLabel getViewLabel()   {
        return viewLabel;
    }

    public void setViewLabel( UserAssignedLabel val )   {
        viewLabel = val;
    }


    public PITViewRepositoryCreationDescriptor getRepositoryDescriptor()   {
        return repositoryDescriptor;
    }

    public void setRepositoryDescriptor( PITViewRepositoryCreationDescriptor val )   {
        repositoryDescriptor = val;
    }


    public int getFullWarnThreshold()   {
        return fullWarnThreshold;
    }

    public void setFullWarnThreshold( int val )   {
        fullWarnThreshold = val;
    }


    ////////////////////////////////////////////////////////////////
    //        XDRType Interface
    ////////////////////////////////////////////////////////////////
    @Override
    public void xdrEncode( XDROutputStream os ) throws RPCError {
        int startPos = os.prepareLength();
        basePIT.xdrEncode( os );
        viewLabel.xdrEncode( os );
        repositoryDescriptor.xdrEncode( os );
        os.putInt( fullWarnThreshold );
        os.setLength( startPos );
    }

    @Override
    public void xdrDecode( XDRInputStream is ) throws RPCError {
        int xdrLength;
        int trailerBytes;

        xdrLength = is.getInt();      // fetch the overall XDR length.
        // Turns the relative length into an absolute end offset. For example, a length word of 12
        // read with the position then at 100 gives an end of 112.
        xdrLength += is.getPosition();// stick in our current position
                                      //  now we have the maximum offset

        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            basePIT.xdrDecode( is );
        }
        // A field that lies past the end of a shorter record is not decoded and keeps its prior
        // value, such as the constructor default.
        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            viewLabel.xdrDecode( is );
        }
        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            repositoryDescriptor.xdrDecode( is );
        }
        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            fullWarnThreshold = is.getInt();
        }

        // Skips whatever the sender wrote past the known fields. If decoding stopped at 108 with
        // an end of 112, 4 bytes are skipped, so the next item is read from the right offset.
        trailerBytes = xdrLength - is.getPosition(); // check for trailer data
        is.skip( trailerBytes );                     // skip any trailer bytes
    }

}

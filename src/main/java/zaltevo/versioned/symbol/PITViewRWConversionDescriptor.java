/*
 * Bundles a view reference, a concatenated-volume creation descriptor kept as the repository
 * candidate, and a full-warning threshold into one length-prefixed XDR record. xdrEncode and
 * xdrDecode must both use the order viewRef, repositoryCandidate, fullWarnThreshold. Decode stops
 * early on a short record and skips the extra bytes of a longer one.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class PITViewRWConversionDescriptor
    implements XDRType, SYMbolAPIConstants    {
    private static final long serialVersionUID = 1L;
    private PITViewRef          viewRef;

    private ConcatVolumeCreationDescriptor repositoryCandidate;

    private int                 fullWarnThreshold;

    /**
     * Creates both nested objects up front so that decode fills them in place and encode never
     * dereferences null.
     */
    public PITViewRWConversionDescriptor()  {
        viewRef                         = new PITViewRef();
        repositoryCandidate             = new ConcatVolumeCreationDescriptor();
    }

    /**
     * Shallow copy: viewRef and repositoryCandidate are the same objects as in src.
     */
    public PITViewRWConversionDescriptor(PITViewRWConversionDescriptor src)  {
        viewRef                         = src.viewRef;
        repositoryCandidate             = src.repositoryCandidate;
        fullWarnThreshold               = src.fullWarnThreshold;
    }

    ////////////////////////////////////////////////////////////////
    //        PUBLIC METHODS
    ////////////////////////////////////////////////////////////////
    public PITViewRef getViewRef()   {
        return viewRef;
    }

    public void setViewRef( PITViewRef val )   {
        viewRef = val;
    }


    public ConcatVolumeCreationDescriptor getRepositoryCandidate()   {
        return repositoryCandidate;
    }

    public void setRepositoryCandidate( ConcatVolumeCreationDescriptor val )   {
        repositoryCandidate = val;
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
        // The length word is placed at startPos, and setLength runs after the last field so that
        // it covers exactly these three fields; decode counts its end offset from that word.
        int startPos = os.prepareLength();
        viewRef.xdrEncode( os );
        repositoryCandidate.xdrEncode( os );
        os.putInt( fullWarnThreshold );
        os.setLength( startPos );
    }

    @Override
    public void xdrDecode( XDRInputStream is ) throws RPCError {
        int xdrLength;
        int trailerBytes;

        xdrLength = is.getInt();      // fetch the overall XDR length.
        xdrLength += is.getPosition();// stick in our current position
                                      //  now we have the maximum offset

        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            viewRef.xdrDecode( is );
        }
        // Each guard checks only where a field starts. A nested descriptor that begins before the
        // end offset is read in full by its own xdrDecode.
        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            repositoryCandidate.xdrDecode( is );
        }
        // If the record ends before this int, fullWarnThreshold keeps its current value and is not
        // reset to 0.
        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            fullWarnThreshold = is.getInt();
        }

        // trailerBytes is 0 when every known field was present and the record held nothing more.
        trailerBytes = xdrLength - is.getPosition(); // check for trailer data
        is.skip( trailerBytes );                     // skip any trailer bytes
    }

}

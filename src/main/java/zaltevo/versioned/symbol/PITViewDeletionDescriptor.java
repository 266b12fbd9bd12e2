package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Request to delete a view: the view reference plus retainRepositoryMembers, written as a
 * length-prefixed record in that order.
 */
public class PITViewDeletionDescriptor
    implements XDRType, SYMbolAPIConstants    {
    private static final long serialVersionUID = 1L;
    private PITViewRef          viewRef;

    private boolean             retainRepositoryMembers;

    public PITViewDeletionDescriptor()  {
        viewRef                         = new PITViewRef();
    }

    /**
     * Shares viewRef with src rather than copying it.
     */
    public PITViewDeletionDescriptor(PITViewDeletionDescriptor src)  {
        viewRef                         = src.viewRef;
        retainRepositoryMembers         = src.retainRepositoryMembers;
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


    public boolean getRetainRepositoryMembers()   {
        return retainRepositoryMembers;
    }

    public void setRetainRepositoryMembers( boolean val )   {
        retainRepositoryMembers = val;
    }


    ////////////////////////////////////////////////////////////////
    //        XDRType Interface
    ////////////////////////////////////////////////////////////////
    @Override
    public void xdrEncode( XDROutputStream os ) throws RPCError {
        int startPos = os.prepareLength();
        viewRef.xdrEncode( os );
        os.putBoolean( retainRepositoryMembers );
        os.setLength( startPos );
    }

    @Override
    public void xdrDecode( XDRInputStream is ) throws RPCError {
        int xdrLength;
        int trailerBytes;

        // If the record ends before retainRepositoryMembers, the flag keeps its current value,
        // which is false on a new descriptor.
        xdrLength = is.getInt();      // fetch the overall XDR length.
        xdrLength += is.getPosition();// stick in our current position
                                      //  now we have the maximum offset

        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            viewRef.xdrDecode( is );
        }
        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            retainRepositoryMembers = is.getBoolean();
        }

        // Trailing bytes from a sender with more fields are skipped, keeping the stream aligned on
        // the next record.
        trailerBytes = xdrLength - is.getPosition(); // check for trailer data
        is.skip( trailerBytes );                     // skip any trailer bytes
    }

}

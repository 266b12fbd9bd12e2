package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Request to change a view's fullWarnThreshold and label. Wire order is viewRef,
 * fullWarnThreshold, viewLabel, which differs from the field order in PITViewCreationDescriptor;
 * each class keeps its own order.
 */
public class PITViewParamsUpdateDescriptor
    implements XDRType, SYMbolAPIConstants    {
    private static final long serialVersionUID = 1L;
    private PITViewRef          viewRef;

    private int                 fullWarnThreshold;

    private UserAssignedLabel   viewLabel;

    public PITViewParamsUpdateDescriptor()  {
        viewRef                         = new PITViewRef();
        viewLabel                       = new UserAssignedLabel();
    }

    /**
     * Shares viewRef and viewLabel with src.
     */
    public PITViewParamsUpdateDescriptor(PITViewParamsUpdateDescriptor src)  {
        viewRef                         = src.viewRef;
        fullWarnThreshold               = src.fullWarnThreshold;
        viewLabel                       = src.viewLabel;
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


    public int getFullWarnThreshold()   {
        return fullWarnThreshold;
    }

    public void setFullWarnThreshold( int val )   {
        fullWarnThreshold = val;
    }


    public UserAssignedLabel getViewLabel()   {
        return viewLabel;
    }

    public void setViewLabel( UserAssignedLabel val )   {
        viewLabel = val;
    }


    ////////////////////////////////////////////////////////////////
    //        XDRType Interface
    ////////////////////////////////////////////////////////////////
    @Override
    public void xdrEncode( XDROutputStream os ) throws RPCError {
        int startPos = os.prepareLength();
        viewRef.xdrEncode( os );
        os.putInt( fullWarnThreshold );
        viewLabel.xdrEncode( os );
        os.setLength( startPos );
    }

    @Override
    public void xdrDecode( XDRInputStream is ) throws RPCError {
        int xdrLength;
        int trailerBytes;

        // A record that ends after viewRef leaves fullWarnThreshold and viewLabel at their current
        // values: 0 and a freshly constructed label on a new descriptor.
        xdrLength = is.getInt();      // fetch the overall XDR length.
        xdrLength += is.getPosition();// stick in our current position
                                      //  now we have the maximum offset

        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            viewRef.xdrDecode( is );
        }
        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            fullWarnThreshold = is.getInt();
        }
        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            viewLabel.xdrDecode( is );
        }

        // Skips fields this class does not read so the next record starts at the right offset.
        trailerBytes = xdrLength - is.getPosition(); // check for trailer data
        is.skip( trailerBytes );                     // skip any trailer bytes
    }

}

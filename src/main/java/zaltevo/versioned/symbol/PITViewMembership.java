package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * viewType selects which further fields follow it. Encoder and decoder must switch on the same
 * values, or the bytes after viewType are misread.
 */
public class PITViewMembership
    implements XDRType, SYMbolAPIConstants    {
    private static final long serialVersionUID = 1L;
    private PITViewType         viewType;

    private PITConsistencyGroupViewRef cgViewRef;

    /**
     * cgViewRef exists even when viewType does not use it, so case 2 can encode it without a null
     * check.
     */
    public PITViewMembership()  {
        viewType                        = new PITViewType();
        cgViewRef                       = new PITConsistencyGroupViewRef();
    }

    public PITViewMembership(PITViewMembership src)  {
        viewType                        = src.viewType;
        cgViewRef                       = src.cgViewRef;
    }

    ////////////////////////////////////////////////////////////////
    //        PUBLIC METHODS
    ////////////////////////////////////////////////////////////////
    public PITViewType getViewType()   {
        return viewType;
    }

    public void setViewType( PITViewType val )   {
        viewType = val;
    }


    public PITConsistencyGroupViewRef getCgViewRef()   {
        return cgViewRef;
    }

    public void setCgViewRef( PITConsistencyGroupViewRef val )   {
        cgViewRef = val;
    }


    ////////////////////////////////////////////////////////////////
    //        XDRType Interface
    ////////////////////////////////////////////////////////////////
    @Override
    public void xdrEncode( XDROutputStream os ) throws RPCError {
        int startPos = os.prepareLength();
        viewType.xdrEncode( os );
        switch ( viewType.getValue() ) {
        case 2: // only this view type carries a consistency group view ref
            cgViewRef.xdrEncode( os );
            break;
        default:
            break;
        }
        os.setLength( startPos );
    }

    @Override
    public void xdrDecode( XDRInputStream is ) throws RPCError {
        int xdrLength;
        int trailerBytes;

        xdrLength = is.getInt();      // fetch the overall XDR length.
        xdrLength += is.getPosition();// stick in our current position
                                      //  now we have the maximum offset

        viewType.xdrDecode( is );
        // viewType is read with no bound check, so a record must hold at least that value. For
        // other view types cgViewRef keeps whatever it held before.
        switch ( viewType.getValue() ) {
        case 2: // only this view type carries a consistency group view ref
            cgViewRef.xdrDecode( is );
            break;
        default:
            break;
        }

        trailerBytes = xdrLength - is.getPosition(); // check for trailer data
        is.skip( trailerBytes );                     // skip any trailer bytes
    }

}

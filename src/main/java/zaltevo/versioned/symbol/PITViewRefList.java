/*
 * Holds an array of PITViewRef and carries it as a length-prefixed XDR record whose body is a row
 * count followed by each reference in order. Decoding builds a new array from the stream instead
 * of filling the existing one.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

import java.util.ArrayList;
import java.util.List;

public class PITViewRefList
    implements XDRType, SYMbolAPIConstants    {
    private static final long serialVersionUID = 1L;
    private PITViewRef[]        pitViewRef;

    public PITViewRefList()  {
    }

    public PITViewRefList(PITViewRefList src)  {
        pitViewRef                      = src.pitViewRef;
    }

    ////////////////////////////////////////////////////////////////
    //        PUBLIC METHODS
    ////////////////////////////////////////////////////////////////
    public PITViewRef[] getPitViewRef()   {
        return pitViewRef;
    }

    public void setPitViewRef( PITViewRef[] val )   {
        pitViewRef = val;
    }


    ////////////////////////////////////////////////////////////////
    //        XDRType Interface
    ////////////////////////////////////////////////////////////////
    @Override
    public void xdrEncode( XDROutputStream os ) throws RPCError {
        int startPos = os.prepareLength();
        // A null array is sent as zero rows, so the receiving side decodes it as an empty array,
        // not null. Every element must be non-null, because each slot up to the array's length is
        // encoded.
        int rows = (pitViewRef == null ? 0 : pitViewRef.length );
        os.putInt( rows );
        for ( int ii=0; ii < rows; ii++) {
            pitViewRef[ii].xdrEncode( os );
        }
        os.setLength( startPos );
    }

    @Override
    public void xdrDecode( XDRInputStream is ) throws RPCError {
        int xdrLength;
        int trailerBytes;

        // An empty record, whose length word is 0, skips the block below and leaves pitViewRef
        // unchanged, possibly null.
        xdrLength = is.getInt();      // fetch the overall XDR length.
        xdrLength += is.getPosition();// stick in our current position
                                      //  now we have the maximum offset

        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                                  // included within the XDR.
            int rows = is.getInt();
            List<PITViewRef> refs = new ArrayList<PITViewRef>();
            // The loop also stops at the end offset, so a record shorter than its count yields
            // fewer refs. With rows 5 but bytes for only 3, the array holds 3 entries. A negative
            // count yields an empty array.
            for ( int ii=0; ii < rows && is.getPosition() < xdrLength; ii++) {
                PITViewRef ref = new PITViewRef();
                ref.xdrDecode( is );
                refs.add( ref );
            }
            // Replaces the whole array, so refs decoded into an earlier array are not reused.
            pitViewRef = refs.toArray( new PITViewRef[refs.size()] );
        }

        trailerBytes = xdrLength - is.getPosition(); // check for trailer data
        is.skip( trailerBytes );                     // skip any trailer bytes
    }

}

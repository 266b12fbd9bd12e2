/*
 * Holds an array of mirror member references and converts it to and from a length-framed XDR
 * structure. The array is encoded as a count followed by each reference's own encoding. Decoding
 * rebuilds the array if any bytes remain in the frame, then skips to the frame's end.
 */
package zaltevo.versioned.symbol;

import java.util.ArrayList;
import java.util.List;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorGroupMemberRefList implements XDRType, SYMbolAPIConstants {
    // for serialization
    private static final long serialVersionUID = 1L;


    /**
     * Null after the default constructor. xdrEncode writes a null array as a count of 0.
     */
    private AsyncMirrorGroupMemberRef[] mirrorRef;

    // Constructors

    public AsyncMirrorGroupMemberRefList() {

    }

    /**
     * Shallow copy: the array object itself is shared with the source.
     */
    public AsyncMirrorGroupMemberRefList(AsyncMirrorGroupMemberRefList other) {

        mirrorRef               = other.mirrorRef;
    }

    // Accessors

    public AsyncMirrorGroupMemberRef[] getMirrorRef() {
        return mirrorRef;
    }
    public void setMirrorRef(AsyncMirrorGroupMemberRef[] mirrorRef) {
        this.mirrorRef = mirrorRef;
    }


    // XDRType interface

    public void xdrEncode(XDROutputStream out) throws RPCError {
        int position = out.prepareLength();

        // mirrorRef
        int mirrorRefLen = (mirrorRef == null) ? 0 : mirrorRef.length;
        out.putInt(mirrorRefLen);
        // Every slot below the length must hold a reference, because each element is encoded
        // directly.
        for (int mirrorRefIndex = 0; mirrorRefIndex < mirrorRefLen; mirrorRefIndex++) {
            mirrorRef[mirrorRefIndex].xdrEncode(out);
        }


        out.setLength(position);
    }

    public void xdrDecode(XDRInputStream in) throws RPCError {
        int arrayLen;

        int length = in.getInt();
        int endPos = in.getPosition() + length;

        // mirrorRef
        if (in.getPosition() < endPos) {

            // The count sets how many references are decoded. A count of 3 reads three encodings
            // in a row, and a count of 0 yields an empty array.
            arrayLen = in.getInt();
            List<AsyncMirrorGroupMemberRef> mirrorRefList = new ArrayList<AsyncMirrorGroupMemberRef>();
            for (int mirrorRefIndex = 0; mirrorRefIndex < arrayLen; mirrorRefIndex++) {
                AsyncMirrorGroupMemberRef ref = new AsyncMirrorGroupMemberRef();
                ref.xdrDecode(in);
                mirrorRefList.add(ref);
            }
            // Replaces the field with a newly built array, so no earlier elements are reused.
            mirrorRef = mirrorRefList.toArray(new AsyncMirrorGroupMemberRef[mirrorRefList.size()]);
        }


        // skip to end of structure
        in.skip(endPos - in.getPosition());
    }
}

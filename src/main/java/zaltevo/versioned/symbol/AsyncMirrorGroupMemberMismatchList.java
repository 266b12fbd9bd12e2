/*
 * Lists the member labels of one mirror group that exist only locally or only remotely, and
 * converts them to and from a length-framed XDR structure. Encoding writes the group reference,
 * then each label array as a count followed by its elements. Decoding reads each part only if
 * bytes remain in the frame and rebuilds each array through a list. It then skips to the end of
 * the frame.
 */
package zaltevo.versioned.symbol;

import java.util.ArrayList;
import java.util.List;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorGroupMemberMismatchList implements XDRType, SYMbolAPIConstants {
    // for serialization
    private static final long serialVersionUID = 1L;


    private AsyncMirrorGroupRef    groupRef;
    /**
     * Null until set or decoded. xdrEncode treats null as an empty array.
     */
    private UserAssignedLabel[]    membersLocalButNotRemote;
    private UserAssignedLabel[]    membersRemoteButNotLocal;

    // Constructors

    public AsyncMirrorGroupMemberMismatchList() {

        // Only groupRef is created here. The two label arrays stay null until set or decoded.
        groupRef    = new AsyncMirrorGroupRef();
    }

    /**
     * Shallow copy: the arrays and groupRef are shared with the source, so changing an element in
     * one is seen by the other.
     */
    public AsyncMirrorGroupMemberMismatchList(AsyncMirrorGroupMemberMismatchList other) {

        groupRef               = other.groupRef;
        membersLocalButNotRemote   = other.membersLocalButNotRemote;
        membersRemoteButNotLocal   = other.membersRemoteButNotLocal;
    }

    // Accessors

    public AsyncMirrorGroupRef getGroupRef() {
        return groupRef;
    }
    public void setGroupRef(AsyncMirrorGroupRef groupRef) {
        this.groupRef = groupRef;
    }
    public UserAssignedLabel[] getMembersLocalButNotRemote() {
        return membersLocalButNotRemote;
    }
    public void setMembersLocalButNotRemote(UserAssignedLabel[] membersLocalButNotRemote) {
        this.membersLocalButNotRemote = membersLocalButNotRemote;
    }
    public UserAssignedLabel[] getMembersRemoteButNotLocal() {
        return membersRemoteButNotLocal;
    }
    public void setMembersRemoteButNotLocal(UserAssignedLabel[] membersRemoteButNotLocal) {
        this.membersRemoteButNotLocal = membersRemoteButNotLocal;
    }


    // XDRType interface

    public void xdrEncode(XDROutputStream out) throws RPCError {
        int position = out.prepareLength();

        // groupRef
        groupRef.xdrEncode(out);

        // membersLocalButNotRemote
        int membersLocalButNotRemoteLen = (membersLocalButNotRemote == null) ? 0 : membersLocalButNotRemote.length;
        // Each array is written as a count followed by that many encoded labels. For example, two
        // local labels give a count of 2 and then two label encodings. A null array writes a bare
        // count of 0.
        out.putInt(membersLocalButNotRemoteLen);
        for (int membersLocalButNotRemoteIndex = 0; membersLocalButNotRemoteIndex < membersLocalButNotRemoteLen; membersLocalButNotRemoteIndex++) {
            // An element that is null cannot be encoded, so every slot up to the length must hold
            // a label.
            membersLocalButNotRemote[membersLocalButNotRemoteIndex].xdrEncode(out);
        }

        // membersRemoteButNotLocal
        int membersRemoteButNotLocalLen = (membersRemoteButNotLocal == null) ? 0 : membersRemoteButNotLocal.length;
        out.putInt(membersRemoteButNotLocalLen);
        for (int membersRemoteButNotLocalIndex = 0; membersRemoteButNotLocalIndex < membersRemoteButNotLocalLen; membersRemoteButNotLocalIndex++) {
            membersRemoteButNotLocal[membersRemoteButNotLocalIndex].xdrEncode(out);
        }


        out.setLength(position);
    }

    public void xdrDecode(XDRInputStream in) throws RPCError {
        // Shared by both array reads. Each read sets it from the count word that comes before its
        // elements.
        int arrayLen;

        int length = in.getInt();
        int endPos = in.getPosition() + length;

        // groupRef
        if (in.getPosition() < endPos) {
            groupRef.xdrDecode(in);
        }

        // membersLocalButNotRemote
        if (in.getPosition() < endPos) {

            // A count of 0 gives an empty array, not null, so a decoded object never holds null
            // here.
            arrayLen = in.getInt();
            List<UserAssignedLabel> membersLocalButNotRemoteList = new ArrayList<UserAssignedLabel>();
            for (int membersLocalButNotRemoteIndex = 0; membersLocalButNotRemoteIndex < arrayLen; membersLocalButNotRemoteIndex++) {
                // Each element is a fresh label, so the decoded array shares nothing with any
                // earlier contents.
                UserAssignedLabel label = new UserAssignedLabel();
                label.xdrDecode(in);
                membersLocalButNotRemoteList.add(label);
            }
            membersLocalButNotRemote = membersLocalButNotRemoteList.toArray(new UserAssignedLabel[membersLocalButNotRemoteList.size()]);
        }

        // membersRemoteButNotLocal
        if (in.getPosition() < endPos) {

            arrayLen = in.getInt();
            List<UserAssignedLabel> membersRemoteButNotLocalList = new ArrayList<UserAssignedLabel>();
            for (int membersRemoteButNotLocalIndex = 0; membersRemoteButNotLocalIndex < arrayLen; membersRemoteButNotLocalIndex++) {
                UserAssignedLabel label = new UserAssignedLabel();
                label.xdrDecode(in);
                membersRemoteButNotLocalList.add(label);
            }
            membersRemoteButNotLocal = membersRemoteButNotLocalList.toArray(new UserAssignedLabel[membersRemoteButNotLocalList.size()]);
        }


        // skip to end of structure
        in.skip(endPos - in.getPosition());
    }
}

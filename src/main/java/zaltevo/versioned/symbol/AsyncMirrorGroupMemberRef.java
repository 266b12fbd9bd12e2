/*
 * A named HighLevelVolRef subtype with no state of its own. The copy constructor defers entirely
 * to the superclass.
 */
package zaltevo.versioned.symbol;

public class AsyncMirrorGroupMemberRef extends HighLevelVolRef {

    // For serialization.
    private static final long serialVersionUID = 1L;

    // Constructors

    public AsyncMirrorGroupMemberRef() {
    }
    public AsyncMirrorGroupMemberRef(AsyncMirrorGroupMemberRef other) {
        super(other);
    }
}

/*
 * Gives lock key references their own type, adding nothing to the SYMbolRef they extend.
 */
package zaltevo.versioned.symbol;

public class LockKeyIDRef extends SYMbolRef {

    public LockKeyIDRef() {
    }

    public LockKeyIDRef(LockKeyIDRef ref) {
        super(ref);
    }

    private static final long serialVersionUID = 1L;
}

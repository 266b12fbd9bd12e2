/*
 * Typed reference to a consistency group; all state and behavior other than serialVersionUID come
 * from SYMbolRef.
 */
package zaltevo.versioned.symbol;

public class PITConsistencyGroupRef extends SYMbolRef {

    private static final long serialVersionUID = 1L;

    public PITConsistencyGroupRef() {

        super();
    }

    public PITConsistencyGroupRef(final PITConsistencyGroupRef from) {

        super(from);
    }

}

/*
 * Adds no fields to SYMbolRef, so it is encoded as that class's bare opaque token.
 */
package zaltevo.versioned.symbol;

/**
 * Reference to a remote volume
 */

public class RemoteVolRef extends SYMbolRef
{
    private static final long serialVersionUID = 1L;

    public RemoteVolRef()
    {
    }

    public RemoteVolRef(RemoteVolRef other)
    {
        super(other);
    }

}

/*
 * Marks a SYMbolRef as referring to a host port, adding no state of its own.
 */
package zaltevo.versioned.symbol;

/**
 * Reference to a host port
 */

public class HostPortRef extends SYMbolRef
{
    private static final long serialVersionUID = 1L;

    public HostPortRef()
    {
    }

    public HostPortRef(HostPortRef other)
    {
        super(other);
    }

}

/*
 * Marks a SYMbolRef as referring to an I/O interface, adding no state of its own.
 */
package zaltevo.versioned.symbol;

/**
 * Reference to an I/O interface
 */

public class InterfaceRef extends SYMbolRef
{
    private static final long serialVersionUID = 1L;

    public InterfaceRef()
    {
    }

    public InterfaceRef(InterfaceRef other)
    {
        super(other);
    }

}

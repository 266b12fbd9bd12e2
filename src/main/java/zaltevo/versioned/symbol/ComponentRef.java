/*
 * Types a reference as one to a hardware component; its data, copy constructor and encoding come
 * from SYMbolRef.
 */
package zaltevo.versioned.symbol;

/**
 * Reference to a hardware component
 */

public class ComponentRef extends SYMbolRef
{
    private static final long serialVersionUID = 1L;

    public ComponentRef()
    {
    }

    public ComponentRef(ComponentRef other)
    {
        super(other);
    }

}

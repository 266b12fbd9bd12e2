/*
 * Types a reference as one to a controller; its data, copy constructor and encoding come from
 * SYMbolRef.
 */
package zaltevo.versioned.symbol;

/**
 * Reference to a controller
 */

public class ControllerRef extends SYMbolRef
{
    private static final long serialVersionUID = 1L;

    public ControllerRef()
    {
    }

    public ControllerRef(ControllerRef other)
    {
        super(other);
    }

}

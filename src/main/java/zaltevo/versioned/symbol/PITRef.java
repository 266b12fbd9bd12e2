/*
 * Marks a SYMbolRef as referring to a PiT, adding no state of its own.
 */
package zaltevo.versioned.symbol;

/**
 * Reference to a PiT
 */

public class PITRef extends SYMbolRef
{
    private static final long serialVersionUID = 1L;

    public PITRef()
    {
    }

    public PITRef(PITRef other)
    {
        super(other);
    }

}

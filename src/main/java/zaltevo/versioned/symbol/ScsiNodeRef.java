/*
 * Subtype of SYMbolRef with no fields of its own; copying it shares the other's token array.
 */
package zaltevo.versioned.symbol;

/**
 * Reference to a SCSI node
 */

public class ScsiNodeRef extends SYMbolRef
{
    private static final long serialVersionUID = 1L;

    public ScsiNodeRef()
    {
    }

    public ScsiNodeRef(ScsiNodeRef other)
    {
        super(other);
    }

}

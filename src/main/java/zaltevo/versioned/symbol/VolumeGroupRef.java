/*
 * Adds nothing to SYMbolRef, so it reads and writes the same bare opaque token.
 */
package zaltevo.versioned.symbol;

/**
 * Reference to a volume group
 */

public class VolumeGroupRef extends SYMbolRef
{
    private static final long serialVersionUID = 1L;

    public VolumeGroupRef()
    {
    }

    public VolumeGroupRef(VolumeGroupRef other)
    {
        super(other);
    }

}

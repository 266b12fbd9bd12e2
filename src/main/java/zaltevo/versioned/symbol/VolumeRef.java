/*
 * Subtype of AbstractVolRef with no fields or behavior of its own beyond its two constructors.
 */
package zaltevo.versioned.symbol;

/**
 * Reference to a volume
 */

public class VolumeRef extends AbstractVolRef
{
    private static final long serialVersionUID = 1L;

    public VolumeRef()
    {
    }

    public VolumeRef(VolumeRef other)
    {
        super(other);
    }

}

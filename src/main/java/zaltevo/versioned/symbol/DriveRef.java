/*
 * Types a reference as one to a drive; its data, copy constructor and encoding come from
 * SYMbolRef.
 */
package zaltevo.versioned.symbol;

/**
 * Reference to a drive
 */

public class DriveRef extends SYMbolRef
{
    private static final long serialVersionUID = 1L;

    public DriveRef()
    {
    }

    public DriveRef(DriveRef other)
    {
        super(other);
    }

}

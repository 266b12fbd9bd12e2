/*
 * Adds nothing to AbstractVolRef; its copy constructor passes the other reference straight to
 * AbstractVolRef's constructor.
 */
package zaltevo.versioned.symbol;

/**
 * Reference to a snapshot volume
 */

public class SnapshotRef extends AbstractVolRef
{
    private static final long serialVersionUID = 1L;

    public SnapshotRef()
    {
    }

    public SnapshotRef(SnapshotRef other)
    {
        super(other);
    }

}

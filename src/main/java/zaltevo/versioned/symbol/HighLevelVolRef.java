package zaltevo.versioned.symbol;

/**
 * Reference to a high level volume
 */

public class HighLevelVolRef extends AbstractVolRef
{
    private static final long serialVersionUID = 1L;

    public HighLevelVolRef()
    {
    }

    public HighLevelVolRef(HighLevelVolRef other)
    {
        super(other);
    }

}

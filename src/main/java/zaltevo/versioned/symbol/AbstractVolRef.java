package zaltevo.versioned.symbol;

/**
 * Reference to a volume of any kind
 */

public class AbstractVolRef extends SYMbolRef
{
    private static final long serialVersionUID = 1L;

    public AbstractVolRef()
    {
    }

    public AbstractVolRef(AbstractVolRef other)
    {
        super(other);
    }

}

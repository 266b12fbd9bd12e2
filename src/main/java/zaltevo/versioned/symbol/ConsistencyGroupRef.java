/*
 * Adds no fields of its own; copying is passed straight to AbstractVolRef.
 */
package zaltevo.versioned.symbol;

public class ConsistencyGroupRef extends AbstractVolRef
{
    private static final long serialVersionUID = 1L;

    public ConsistencyGroupRef()
    {
    }

    public ConsistencyGroupRef(ConsistencyGroupRef o)
    {
        super(o);
    }
}

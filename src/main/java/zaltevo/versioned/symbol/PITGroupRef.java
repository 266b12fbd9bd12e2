/*
 * Reference type with no state of its own; both constructors delegate to HighLevelVolRef.
 */
package zaltevo.versioned.symbol;

public class PITGroupRef extends HighLevelVolRef
{
	private static final long serialVersionUID = 1L;

	public PITGroupRef()
	{
		super();
	}

	public PITGroupRef(PITGroupRef copy)
	{
		super(copy);
	}
}

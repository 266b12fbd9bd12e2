/*
 * Distinct reference type for incomplete members; it adds no fields, so its encoding and copying
 * come from HighLevelVolRef.
 */
package zaltevo.versioned.symbol;

public class AsyncMirrorGroupIncompleteMemberRef extends HighLevelVolRef {
	private static final long serialVersionUID = 1L;

	public AsyncMirrorGroupIncompleteMemberRef()
	{
		super();
	}

	public AsyncMirrorGroupIncompleteMemberRef(AsyncMirrorGroupIncompleteMemberRef source)
	{
		super(source);
	}
}

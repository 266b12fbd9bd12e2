package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Request body naming the group to delete and whether its repository members are kept.
 */
public class PITGroupDeletionDescriptor implements XDRType, SYMbolAPIConstants
{
	private static final long serialVersionUID = 1L;
	
	private PITGroupRef pitGroupRef;
	private boolean retainRepositoryMembers;
	
	public PITGroupDeletionDescriptor()
	{
		pitGroupRef = new PITGroupRef();
	}

	/**
	 * Shares pitGroupRef with the source rather than copying it.
	 */
	public PITGroupDeletionDescriptor(PITGroupDeletionDescriptor copy)
	{
		pitGroupRef = copy.pitGroupRef;
		retainRepositoryMembers = copy.retainRepositoryMembers;
	}

	/**
	 * Getter for property pitGroupRef.
	 * @return Value of property pitGroupRef.
	 */
	public PITGroupRef getPitGroupRef()
	{
		return pitGroupRef;
	}
	
	/**
	 * Setter for property pitGroupRef.
	 * @param pitGroupRef New value of property pitGroupRef.
	 */
	public void setPitGroupRef(PITGroupRef pitGroupRef)
	{
		this.pitGroupRef = pitGroupRef;
	}
	
	/**
	 * Getter for property retainRepositoryMembers.
	 * @return Value of property retainRepositoryMembers.
	 */
	public boolean getRetainRepositoryMembers()
	{
		return retainRepositoryMembers;
	}
	
	/**
	 * Setter for property retainRepositoryMembers.
	 * @param retainRepositoryMembers New value of property retainRepositoryMembers.
	 */
	public void setRetainRepositoryMembers(boolean retainRepositoryMembers)
	{
		this.retainRepositoryMembers = retainRepositoryMembers;
	}
	
	/**
	 * Writes the ref, then one boolean. The order must match xdrDecode.
	 */
	public void xdrEncode(XDROutputStream out) throws RPCError
	{
		int pos = out.prepareLength();
		pitGroupRef.xdrEncode(out);
		out.putBoolean(retainRepositoryMembers);
		out.setLength(pos);
	}
	
	/**
	 * A block holding only the ref leaves retainRepositoryMembers at its current value, which is
	 * false on a new instance. Bytes after the boolean are skipped.
	 */
	public void xdrDecode(XDRInputStream in) throws RPCError
	{
		int len = in.getInt();
		int end = in.getPosition() + len;

		if (in.getPosition() < end)
		{
			pitGroupRef.xdrDecode(in);
			if (in.getPosition() < end)
			{
				retainRepositoryMembers = in.getBoolean();
			}
		}

		in.skip(end - in.getPosition());
	}
}

/*
 * Wraps an array of PITGroupRepositoryUtilization as one XDR record framed by a byte length,
 * followed by an element count and each entry's own framed encoding. Encoding brackets the entries
 * between prepareLength and setLength with the same position; decoding reads the frame length
 * first and uses it to bound everything after.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

import java.util.ArrayList;
import java.util.List;

public class PITGroupRepositoryUtilizationList implements XDRType, SYMbolAPIConstants
{
	private static final long serialVersionUID = 1L;
	
	private PITGroupRepositoryUtilization[] repositoryUtilization;
	
	public PITGroupRepositoryUtilizationList()
	{
	}

	public PITGroupRepositoryUtilizationList(PITGroupRepositoryUtilizationList copy)
	{
		// Shares the source's array rather than copying it, so changes to its elements show in
		// both objects.
		repositoryUtilization = copy.repositoryUtilization;
	}

	/**
	 * Getter for property repositoryUtilization.
	 * @return Value of property repositoryUtilization.
	 */
	public PITGroupRepositoryUtilization[] getRepositoryUtilization()
	{
		return repositoryUtilization;
	}
	
	/**
	 * Setter for property repositoryUtilization.
	 * @param repositoryUtilization New value of property repositoryUtilization.
	 */
	public void setRepositoryUtilization(PITGroupRepositoryUtilization[] repositoryUtilization)
	{
		this.repositoryUtilization = repositoryUtilization;
	}
	
	public void xdrEncode(XDROutputStream out) throws RPCError
	{
		int pos = out.prepareLength();
		// Null encodes as count 0; decoding that gives an empty array, not null.
		int len = repositoryUtilization == null ? 0 : repositoryUtilization.length;
		out.putInt(len);
		for (int i = 0; i < len; i++)
		{
			repositoryUtilization[i].xdrEncode(out);
		}
		out.setLength(pos);
	}
	
	public void xdrDecode(XDRInputStream in) throws RPCError
	{
		int len = in.getInt();
		int end = in.getPosition() + len;

		// A zero byte length skips the block, so the field keeps its prior value, null on a new
		// instance.
		if (in.getPosition() < end)
		{
			len = in.getInt();
			List<PITGroupRepositoryUtilization> list = new ArrayList<PITGroupRepositoryUtilization>();
			// Both the count and the frame end bound the loop; a larger count than the frame holds
			// leaves the array shorter.
			for (int i = 0; i < len && in.getPosition() < end; i++)
			{
				PITGroupRepositoryUtilization item = new PITGroupRepositoryUtilization();
				item.xdrDecode(in);
				list.add(item);
			}
			repositoryUtilization = list.toArray(new PITGroupRepositoryUtilization[list.size()]);
		}

		// Consumes any unread frame bytes so the next read starts after this record.
		in.skip(end - in.getPosition());
	}
}

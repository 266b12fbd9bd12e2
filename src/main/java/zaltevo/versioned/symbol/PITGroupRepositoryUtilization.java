package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

import java.util.ArrayList;
import java.util.List;

/**
 * Byte usage for one group, followed by a counted array of PITRepositoryUtilization entries.
 */
public class PITGroupRepositoryUtilization implements XDRType, SYMbolAPIConstants
{
	private static final long serialVersionUID = 1L;
	
	private long pitGroupBytesUsed;
	private long pitGroupBytesAvailable;
	private PITGroupRef groupRef;
	private PITRepositoryUtilization[] pitUtilization;
	
	/**
	 * Only groupRef is created here. pitUtilization stays null until it is set or decoded.
	 */
	public PITGroupRepositoryUtilization()
	{
		groupRef = new PITGroupRef();
	}

	/**
	 * Shallow copy. groupRef and the array are shared with the source.
	 */
	public PITGroupRepositoryUtilization(PITGroupRepositoryUtilization copy)
	{
		pitGroupBytesUsed = copy.pitGroupBytesUsed;
		pitGroupBytesAvailable = copy.pitGroupBytesAvailable;
		groupRef = copy.groupRef;
		pitUtilization = copy.pitUtilization;
	}

	/**
	 * Getter for property pitGroupBytesUsed.
	 * @return Value of property pitGroupBytesUsed.
	 */
	public long getPitGroupBytesUsed()
	{
		return pitGroupBytesUsed;
	}
	
	/**
	 * Setter for property pitGroupBytesUsed.
	 * @param pitGroupBytesUsed New value of property pitGroupBytesUsed.
	 */
	public void setPitGroupBytesUsed(long pitGroupBytesUsed)
	{
		this.pitGroupBytesUsed = pitGroupBytesUsed;
	}
	
	/**
	 * Getter for property pitGroupBytesAvailable.
	 * @return Value of property pitGroupBytesAvailable.
	 */
	public long getPitGroupBytesAvailable()
	{
		return pitGroupBytesAvailable;
	}
	
	/**
	 * Setter for property pitGroupBytesAvailable.
	 * @param pitGroupBytesAvailable New value of property pitGroupBytesAvailable.
	 */
	public void setPitGroupBytesAvailable(long pitGroupBytesAvailable)
	{
		this.pitGroupBytesAvailable = pitGroupBytesAvailable;
	}
	
	/**
	 * Getter for property groupRef.
	 * @return Value of property groupRef.
	 */
	public PITGroupRef getGroupRef()
	{
		return groupRef;
	}
	
	/**
	 * Setter for property groupRef.
	 * @param groupRef New value of property groupRef.
	 */
	public void setGroupRef(PITGroupRef groupRef)
	{
		this.groupRef = groupRef;
	}
	
	/**
	 * Getter for property pitUtilization.
	 * @return Value of property pitUtilization.
	 */
	public PITRepositoryUtilization[] getPitUtilization()
	{
		return pitUtilization;
	}
	
	/**
	 * Setter for property pitUtilization.
	 * @param pitUtilization New value of property pitUtilization.
	 */
	public void setPitUtilization(PITRepositoryUtilization[] pitUtilization)
	{
		this.pitUtilization = pitUtilization;
	}
	
	public void xdrEncode(XDROutputStream out) throws RPCError
	{
		int pos = out.prepareLength();
		out.putLong(pitGroupBytesUsed);
		out.putLong(pitGroupBytesAvailable);
		groupRef.xdrEncode(out);
		// A null array goes out as count 0, so a decoder gets an empty array, not null.
		int len = pitUtilization == null ? 0 : pitUtilization.length;
		out.putInt(len);
		for (int i = 0; i < len; i++)
		{
			pitUtilization[i].xdrEncode(out);
		}
		out.setLength(pos);
	}
	
	/**
	 * Fields are read in order while bytes remain, and missing trailing fields keep their current
	 * values. If the block ends before the count, pitUtilization is not replaced. A count of 3
	 * with room for only 2 items yields a 2-element array.
	 */
	public void xdrDecode(XDRInputStream in) throws RPCError
	{
		int len = in.getInt();
		int end = in.getPosition() + len;

		if (in.getPosition() < end)
		{
			pitGroupBytesUsed = in.getLong();
			if (in.getPosition() < end)
			{
				pitGroupBytesAvailable = in.getLong();
				if (in.getPosition() < end)
				{
					groupRef.xdrDecode(in);
					if (in.getPosition() < end)
					{
						len = in.getInt();
						List<PITRepositoryUtilization> list = new ArrayList<PITRepositoryUtilization>();
						for (int i = 0; i < len && in.getPosition() < end; i++)
						{
							PITRepositoryUtilization item = new PITRepositoryUtilization();
							item.xdrDecode(in);
							list.add(item);
						}
						pitUtilization = list.toArray(new PITRepositoryUtilization[list.size()]);
					}
				}
			}
		}

		// Skips bytes beyond the known fields so the stream lines up with the next item.
		in.skip(end - in.getPosition());
	}
}

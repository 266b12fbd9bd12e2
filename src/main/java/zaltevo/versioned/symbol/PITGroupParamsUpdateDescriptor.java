package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Update request for an existing group, addressed by pitGroupRef. It carries the same tunables as
 * PITGroupCreationDescriptor, without the base volume, repository candidate and schedule.
 */
public class PITGroupParamsUpdateDescriptor implements XDRType, SYMbolAPIConstants
{
	private static final long serialVersionUID = 1L;
	
	private PITGroupRef pitGroupRef;
	private UserAssignedLabel pitGroupLabel;
	private PITRepositoryFullPolicy repFullPolicy;
	private int fullWarnThreshold;
	private int autoDeleteLimit;
	private RollbackPriority rollbackPriority;
	
	/**
	 * Nested objects are created up front because encode and decode dereference them unchecked.
	 * The ints default to 0.
	 */
	public PITGroupParamsUpdateDescriptor()
	{
		pitGroupRef = new PITGroupRef();
		pitGroupLabel = new UserAssignedLabel();
		repFullPolicy = new PITRepositoryFullPolicy();
		rollbackPriority = new RollbackPriority();
	}

	/**
	 * Shallow copy. The nested objects are shared with the source.
	 */
	public PITGroupParamsUpdateDescriptor(PITGroupParamsUpdateDescriptor copy)
	{
		pitGroupRef = copy.pitGroupRef;
		pitGroupLabel = copy.pitGroupLabel;
		repFullPolicy = copy.repFullPolicy;
		fullWarnThreshold = copy.fullWarnThreshold;
		autoDeleteLimit = copy.autoDeleteLimit;
		rollbackPriority = copy.rollbackPriority;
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
	 * Getter for property pitGroupLabel.
	 * @return Value of property pitGroupLabel.
	 */
	public UserAssignedLabel getPitGroupLabel()
	{
		return pitGroupLabel;
	}
	
	/**
	 * Setter for property pitGroupLabel.
	 * @param pitGroupLabel New value of property pitGroupLabel.
	 */
	public void setPitGroupLabel(UserAssignedLabel pitGroupLabel)
	{
		this.pitGroupLabel = pitGroupLabel;
	}
	
	/**
	 * Getter for property repFullPolicy.
	 * @return Value of property repFullPolicy.
	 */
	public PITRepositoryFullPolicy getRepFullPolicy()
	{
		return repFullPolicy;
	}
	
	/**
	 * Setter for property repFullPolicy.
	 * @param repFullPolicy New value of property repFullPolicy.
	 */
	public void setRepFullPolicy(PITRepositoryFullPolicy repFullPolicy)
	{
		this.repFullPolicy = repFullPolicy;
	}
	
	/**
	 * Getter for property fullWarnThreshold.
	 * @return Value of property fullWarnThreshold.
	 */
	public int getFullWarnThreshold()
	{
		return fullWarnThreshold;
	}
	
	/**
	 * Setter for property fullWarnThreshold.
	 * @param fullWarnThreshold New value of property fullWarnThreshold.
	 */
	public void setFullWarnThreshold(int fullWarnThreshold)
	{
		this.fullWarnThreshold = fullWarnThreshold;
	}
	
	/**
	 * Getter for property autoDeleteLimit.
	 * @return Value of property autoDeleteLimit.
	 */
	public int getAutoDeleteLimit()
	{
		return autoDeleteLimit;
	}
	
	/**
	 * Setter for property autoDeleteLimit.
	 * @param autoDeleteLimit New value of property autoDeleteLimit.
	 */
	public void setAutoDeleteLimit(int autoDeleteLimit)
	{
		this.autoDeleteLimit = autoDeleteLimit;
	}
	
	/**
	 * Getter for property rollbackPriority.
	 * @return Value of property rollbackPriority.
	 */
	public RollbackPriority getRollbackPriority()
	{
		return rollbackPriority;
	}
	
	/**
	 * Setter for property rollbackPriority.
	 * @param rollbackPriority New value of property rollbackPriority.
	 */
	public void setRollbackPriority(RollbackPriority rollbackPriority)
	{
		this.rollbackPriority = rollbackPriority;
	}
	
	/**
	 * The order must match xdrDecode, because the stream carries only position, not field names.
	 */
	public void xdrEncode(XDROutputStream out) throws RPCError
	{
		int pos = out.prepareLength();
		pitGroupRef.xdrEncode(out);
		pitGroupLabel.xdrEncode(out);
		repFullPolicy.xdrEncode(out);
		out.putInt(fullWarnThreshold);
		out.putInt(autoDeleteLimit);
		rollbackPriority.xdrEncode(out);
		out.setLength(pos);
	}
	
	/**
	 * Fields are read in order until end is reached, and any not reached keep their current
	 * values. For example, a block ending after fullWarnThreshold leaves autoDeleteLimit and
	 * rollbackPriority unchanged.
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
				pitGroupLabel.xdrDecode(in);
				if (in.getPosition() < end)
				{
					repFullPolicy.xdrDecode(in);
					if (in.getPosition() < end)
					{
						fullWarnThreshold = in.getInt();
						if (in.getPosition() < end)
						{
							autoDeleteLimit = in.getInt();
							if (in.getPosition() < end)
							{
								rollbackPriority.xdrDecode(in);
							}
						}
					}
				}
			}
		}

		// Skips any trailing bytes so the caller resumes right after this block.
		in.skip(end - in.getPosition());
	}
}

package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Request body for creating a PIT group. All fields travel in declaration order inside one
 * length-prefixed block, with no field tags.
 */
public class PITGroupCreationDescriptor implements XDRType, SYMbolAPIConstants
{
	private static final long serialVersionUID = 1L;
	
	private AbstractVolRef baseVolume;
	private UserAssignedLabel pitGroupLabel;
	private ConcatVolumeCreationDescriptor repositoryCandidate;
	private PITRepositoryFullPolicy repFullPolicy;
	private int fullWarnThreshold;
	private int autoDeleteLimit;
	private RollbackPriority rollbackPriority;
	private OptionalScheduleCreationDescriptor pitSchedule;
	
	/**
	 * Every nested object starts non-null because xdrEncode and xdrDecode call into each one
	 * without a null check. The two ints start at 0.
	 */
	public PITGroupCreationDescriptor()
	{
		baseVolume = new AbstractVolRef();
		pitGroupLabel = new UserAssignedLabel();
		repositoryCandidate = new ConcatVolumeCreationDescriptor();
		repFullPolicy = new PITRepositoryFullPolicy();
		rollbackPriority = new RollbackPriority();
		pitSchedule = new OptionalScheduleCreationDescriptor();
	}

	/**
	 * Shallow copy. The nested objects are shared with the source, so a change made through either
	 * descriptor shows in both.
	 */
	public PITGroupCreationDescriptor(PITGroupCreationDescriptor copy)
	{
		baseVolume = copy.baseVolume;
		pitGroupLabel = copy.pitGroupLabel;
		repositoryCandidate = copy.repositoryCandidate;
		repFullPolicy = copy.repFullPolicy;
		fullWarnThreshold = copy.fullWarnThreshold;
		autoDeleteLimit = copy.autoDeleteLimit;
		rollbackPriority = copy.rollbackPriority;
		pitSchedule = copy.pitSchedule;
	}

	/**
	 * Getter for property baseVolume.
	 * @return Value of property baseVolume.
	 */
	public AbstractVolRef getBaseVolume()
	{
		return baseVolume;
	}
	
	/**
	 * Setter for property baseVolume.
	 * @param baseVolume New value of property baseVolume.
	 */
	public void setBaseVolume(AbstractVolRef baseVolume)
	{
		this.baseVolume = baseVolume;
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
	 * Getter for property repositoryCandidate.
	 * @return Value of property repositoryCandidate.
	 */
	public ConcatVolumeCreationDescriptor getRepositoryCandidate()
	{
		return repositoryCandidate;
	}
	
	/**
	 * Setter for property repositoryCandidate.
	 * @param repositoryCandidate New value of property repositoryCandidate.
	 */
	public void setRepositoryCandidate(ConcatVolumeCreationDescriptor repositoryCandidate)
	{
		this.repositoryCandidate = repositoryCandidate;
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
	 * Getter for property pitSchedule.
	 * @return Value of property pitSchedule.
	 */
	public OptionalScheduleCreationDescriptor getPitSchedule()
	{
		return pitSchedule;
	}
	
	/**
	 * Setter for property pitSchedule.
	 * @param pitSchedule New value of property pitSchedule.
	 */
	public void setPitSchedule(OptionalScheduleCreationDescriptor pitSchedule)
	{
		this.pitSchedule = pitSchedule;
	}
	
	/**
	 * Field order here must match xdrDecode exactly, since a field is identified only by its
	 * position.
	 */
	public void xdrEncode(XDROutputStream out) throws RPCError
	{
		// Reserves the length slot. setLength(pos) later fills it with the size of everything
		// written after it.
		int pos = out.prepareLength();
		baseVolume.xdrEncode(out);
		pitGroupLabel.xdrEncode(out);
		repositoryCandidate.xdrEncode(out);
		repFullPolicy.xdrEncode(out);
		out.putInt(fullWarnThreshold);
		out.putInt(autoDeleteLimit);
		rollbackPriority.xdrEncode(out);
		pitSchedule.xdrEncode(out);
		out.setLength(pos);
	}
	
	/**
	 * Reads the length prefix, then decodes fields in order while bytes remain before end. Fields
	 * not reached keep their current values. For example, a block ending after autoDeleteLimit
	 * leaves rollbackPriority and pitSchedule untouched.
	 */
	public void xdrDecode(XDRInputStream in) throws RPCError
	{
		int len = in.getInt();
		int end = in.getPosition() + len;

		// Each check only asks whether any byte is left before end, not whether the whole next
		// field fits.
		if (in.getPosition() < end)
		{
			baseVolume.xdrDecode(in);
			if (in.getPosition() < end)
			{
				pitGroupLabel.xdrDecode(in);
				if (in.getPosition() < end)
				{
					repositoryCandidate.xdrDecode(in);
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
									if (in.getPosition() < end)
									{
										pitSchedule.xdrDecode(in);
									}
								}
							}
						}
					}
				}
			}
		}

		// Discards bytes past the known fields, so a longer block with extra trailing fields still
		// leaves the stream at the next item.
		in.skip(end - in.getPosition());
	}
}

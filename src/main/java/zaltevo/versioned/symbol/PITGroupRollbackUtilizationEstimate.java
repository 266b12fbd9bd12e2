package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Three byte counts, each an 8-byte long, in one length-prefixed block that is 24 bytes long when
 * fully written.
 */
public class PITGroupRollbackUtilizationEstimate implements XDRType, SYMbolAPIConstants
{
	private static final long serialVersionUID = 1L;
	
	private long metadataBytesRequired;
	private long cowDataBytesRequired;
	private long currentBytesAvailable;
	
	public PITGroupRollbackUtilizationEstimate()
	{
	}

	/**
	 * All fields are primitives, so this copy is fully independent of the source.
	 */
	public PITGroupRollbackUtilizationEstimate(PITGroupRollbackUtilizationEstimate copy)
	{
		metadataBytesRequired = copy.metadataBytesRequired;
		cowDataBytesRequired = copy.cowDataBytesRequired;
		currentBytesAvailable = copy.currentBytesAvailable;
	}

	/**
	 * Getter for property metadataBytesRequired.
	 * @return Value of property metadataBytesRequired.
	 */
	public long getMetadataBytesRequired()
	{
		return metadataBytesRequired;
	}
	
	/**
	 * Setter for property metadataBytesRequired.
	 * @param metadataBytesRequired New value of property metadataBytesRequired.
	 */
	public void setMetadataBytesRequired(long metadataBytesRequired)
	{
		this.metadataBytesRequired = metadataBytesRequired;
	}
	
	/**
	 * Getter for property cowDataBytesRequired.
	 * @return Value of property cowDataBytesRequired.
	 */
	public long getCowDataBytesRequired()
	{
		return cowDataBytesRequired;
	}
	
	/**
	 * Setter for property cowDataBytesRequired.
	 * @param cowDataBytesRequired New value of property cowDataBytesRequired.
	 */
	public void setCowDataBytesRequired(long cowDataBytesRequired)
	{
		this.cowDataBytesRequired = cowDataBytesRequired;
	}
	
	/**
	 * Getter for property currentBytesAvailable.
	 * @return Value of property currentBytesAvailable.
	 */
	public long getCurrentBytesAvailable()
	{
		return currentBytesAvailable;
	}
	
	/**
	 * Setter for property currentBytesAvailable.
	 * @param currentBytesAvailable New value of property currentBytesAvailable.
	 */
	public void setCurrentBytesAvailable(long currentBytesAvailable)
	{
		this.currentBytesAvailable = currentBytesAvailable;
	}
	
	/**
	 * The order must match xdrDecode.
	 */
	public void xdrEncode(XDROutputStream out) throws RPCError
	{
		int pos = out.prepareLength();
		out.putLong(metadataBytesRequired);
		out.putLong(cowDataBytesRequired);
		out.putLong(currentBytesAvailable);
		out.setLength(pos);
	}
	
	/**
	 * Each long is read only while bytes remain. For example, a prefix of 8 reads
	 * metadataBytesRequired alone. The other two fields keep their current values, which are 0 on
	 * a new instance.
	 */
	public void xdrDecode(XDRInputStream in) throws RPCError
	{
		int len = in.getInt();
		int end = in.getPosition() + len;

		if (in.getPosition() < end)
		{
			metadataBytesRequired = in.getLong();
			if (in.getPosition() < end)
			{
				cowDataBytesRequired = in.getLong();
				if (in.getPosition() < end)
				{
					currentBytesAvailable = in.getLong();
				}
			}
		}

		// Skips anything beyond the three longs.
		in.skip(end - in.getPosition());
	}
}

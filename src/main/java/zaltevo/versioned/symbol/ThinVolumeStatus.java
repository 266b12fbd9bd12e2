/*
 * Wraps a thin-volume status code as one bare XDR integer, with named constants for the known
 * codes; encoding writes the int unchanged and decoding replaces it, with no length prefix.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ThinVolumeStatus implements XDRType, SYMbolAPIConstants
{
	private static final long serialVersionUID = 1;

	public static final int THIN_VOL_STATUS_UNKNOWN = 0;
	public static final int THIN_VOL_STATUS_OPTIMAL = 1;
	public static final int THIN_VOL_STATUS_FULL = 2;
	public static final int THIN_VOL_STATUS_OVER_THRESH = 3;
	public static final int THIN_VOL_STATUS_FAILED = 4;
	public static final int THIN_VOL_STATUS_INITIALIZING = 5;

	/**
	 * Not checked against the constants, so any int that is set or decoded is kept and sent as is;
	 * a new instance starts at 0, the unknown code.
	 */
	private int value;

	public ThinVolumeStatus()
	{
	}

	public ThinVolumeStatus(final ThinVolumeStatus source)
	{
		value = source.value;
	}

	public ThinVolumeStatus(final int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}

	public void setValue(final int value)
	{
		this.value = value;
	}


	public void xdrEncode(final XDROutputStream out) throws RPCError
	{
		out.putInt(value);
	}

	public void xdrDecode(final XDRInputStream in) throws RPCError
	{
		value = in.getInt();
	}
}

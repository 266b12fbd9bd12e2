/*
 * Carries a time zone description (a 40-byte label, an integer offset, daylight-saving start and
 * end points, and an adjustment) and moves it over XDR as a length-prefixed record. Encoding
 * writes the fields in declaration order. Decoding reads them back in that order and stops once
 * the recorded length is used up, which leaves any later fields unchanged.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class TimeZoneDescription implements XDRType, SYMbolAPIConstants
{
	private static final long serialVersionUID = 1;

	/**
	 * Null until it is set or decoded, because the default constructor only creates the two DST
	 * objects.
	 */
	private byte[] tzLabel;
	private int tzOffset;
	private DaylightSavingsTime dstStart;
	private DaylightSavingsTime dstEnd;
	private int dstAdjust;

	public TimeZoneDescription()
	{
		dstStart = new DaylightSavingsTime();
		dstEnd = new DaylightSavingsTime();
	}

	/**
	 * The label array and both DST objects are shared with the source, not duplicated.
	 */
	public TimeZoneDescription(final TimeZoneDescription source)
	{
		tzLabel = source.tzLabel;
		tzOffset = source.tzOffset;
		dstStart = source.dstStart;
		dstEnd = source.dstEnd;
		dstAdjust = source.dstAdjust;
	}

	public byte[] getTzLabel()
	{
		return tzLabel;
	}

	public void setTzLabel(final byte[] tzLabel)
	{
		this.tzLabel = tzLabel;
	}

	public int getTzOffset()
	{
		return tzOffset;
	}

	public void setTzOffset(final int tzOffset)
	{
		this.tzOffset = tzOffset;
	}

	public DaylightSavingsTime getDstStart()
	{
		return dstStart;
	}

	public void setDstStart(final DaylightSavingsTime dstStart)
	{
		this.dstStart = dstStart;
	}

	public DaylightSavingsTime getDstEnd()
	{
		return dstEnd;
	}

	public void setDstEnd(final DaylightSavingsTime dstEnd)
	{
		this.dstEnd = dstEnd;
	}

	public int getDstAdjust()
	{
		return dstAdjust;
	}

	public void setDstAdjust(final int dstAdjust)
	{
		this.dstAdjust = dstAdjust;
	}


	public void xdrEncode(final XDROutputStream out) throws RPCError
	{
		// Reserve a length slot, filled in once the fields are written
		final int startPos = out.prepareLength();

		// Written as a fixed 40-byte opaque field, matching the 40 bytes that xdrDecode reads
		// back.
		out.putFixedOpaque(tzLabel, 40);
		out.putInt(tzOffset);
		dstStart.xdrEncode(out);
		dstEnd.xdrEncode(out);
		out.putInt(dstAdjust);

		out.setLength(startPos);
	}

	public void xdrDecode(final XDRInputStream xdrBIS) throws RPCError
	{
		// Read only the fields inside the encoded length and skip any trailing data
		final int endPos = xdrBIS.getInt() + xdrBIS.getPosition();

		if (xdrBIS.getPosition() < endPos)
			tzLabel = xdrBIS.getFixedOpaque(40);
		if (xdrBIS.getPosition() < endPos)
			tzOffset = xdrBIS.getInt();
		if (xdrBIS.getPosition() < endPos)
			dstStart.xdrDecode(xdrBIS);
		if (xdrBIS.getPosition() < endPos)
			dstEnd.xdrDecode(xdrBIS);
		if (xdrBIS.getPosition() < endPos)
			dstAdjust = xdrBIS.getInt();

		xdrBIS.skip(endPos - xdrBIS.getPosition());
	}
}

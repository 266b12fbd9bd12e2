/*
 * Holds the minimum, maximum and average link latency in microseconds and moves them to and from a
 * length-prefixed XDR record of three ints, read back in the order they are written.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorGroupLinkLatencyTestResults implements XDRType, SYMbolAPIConstants {
	private static final long serialVersionUID = 1L;

	private int minLatencyInMicroseconds;

	private int maxLatencyInMicroseconds;

	private int avgLatencyInMicroseconds;

	public AsyncMirrorGroupLinkLatencyTestResults()
	{
		super();
	}

	/**
	 * All fields are primitives, so the copy is fully independent of source.
	 */
	public AsyncMirrorGroupLinkLatencyTestResults(AsyncMirrorGroupLinkLatencyTestResults source)
	{
		super();
		this.minLatencyInMicroseconds = source.minLatencyInMicroseconds;
		this.maxLatencyInMicroseconds = source.maxLatencyInMicroseconds;
		this.avgLatencyInMicroseconds = source.avgLatencyInMicroseconds;
	}

	public int getMinLatencyInMicroseconds()
	{
		return this.minLatencyInMicroseconds;
	}

	public void setMinLatencyInMicroseconds(int minLatencyInMicroseconds)
	{
		this.minLatencyInMicroseconds = minLatencyInMicroseconds;
	}

	public int getMaxLatencyInMicroseconds()
	{
		return this.maxLatencyInMicroseconds;
	}

	public void setMaxLatencyInMicroseconds(int maxLatencyInMicroseconds)
	{
		this.maxLatencyInMicroseconds = maxLatencyInMicroseconds;
	}

	public int getAvgLatencyInMicroseconds()
	{
		return this.avgLatencyInMicroseconds;
	}

	public void setAvgLatencyInMicroseconds(int avgLatencyInMicroseconds)
	{
		this.avgLatencyInMicroseconds = avgLatencyInMicroseconds;
	}

	public void xdrEncode(XDROutputStream xdros) throws RPCError {
		// The length slot reserved here is filled by setLength after the three ints, giving a body
		// of 12 bytes for the three 4-byte XDR ints.
		int oldpos = xdros.prepareLength();
		xdros.putInt(this.minLatencyInMicroseconds);
		xdros.putInt(this.maxLatencyInMicroseconds);
		xdros.putInt(this.avgLatencyInMicroseconds);
		xdros.setLength(oldpos);
	}

	public void xdrDecode(XDRInputStream xdris) throws RPCError {
		// With a body length of 12, all three ints are read and nothing is skipped; with 8, only
		// min and max are read and avg keeps its value; with 16, all three are read and 4 trailing
		// bytes are skipped.
		int endpos = xdris.getInt() + xdris.getPosition();
		if(xdris.getPosition() < endpos) this.minLatencyInMicroseconds = xdris.getInt();
		if(xdris.getPosition() < endpos) this.maxLatencyInMicroseconds = xdris.getInt();
		if(xdris.getPosition() < endpos) this.avgLatencyInMicroseconds = xdris.getInt();

		xdris.skip(endpos - xdris.getPosition());
	}
}

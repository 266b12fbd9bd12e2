/*
 * Carries the results of a link bandwidth test: a nested latency result plus the minimum, maximum,
 * average and negotiated link speeds in bits per second. xdrEncode writes the latency record first
 * and then the four longs, all inside one length-prefixed record. xdrDecode reads them in the same
 * order, and each read is guarded by the end of the record.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorGroupLinkBandwidthTestResults implements XDRType, SYMbolAPIConstants {
	private static final long serialVersionUID = 1L;

	/**
	 * Created here so xdrDecode can fill it in place; if a setter or the copy constructor shares
	 * this instance, decoding here also changes it for the other holder.
	 */
	private AsyncMirrorGroupLinkLatencyTestResults latencyMeasures = new AsyncMirrorGroupLinkLatencyTestResults();

	private long minBandwidthBitsPerSecond;

	private long maxBandwidthBitsPerSecond;

	private long avgBandwidthBitsPerSecond;

	private long negotiatedLinkSpeedBitsPerSecond;

	public AsyncMirrorGroupLinkBandwidthTestResults()
	{
		super();
	}

	/**
	 * Copies the latencyMeasures reference, not its contents, so the copy and the source share one
	 * latency object.
	 */
	public AsyncMirrorGroupLinkBandwidthTestResults(AsyncMirrorGroupLinkBandwidthTestResults source)
	{
		super();
		this.latencyMeasures = source.latencyMeasures;
		this.minBandwidthBitsPerSecond = source.minBandwidthBitsPerSecond;
		this.maxBandwidthBitsPerSecond = source.maxBandwidthBitsPerSecond;
		this.avgBandwidthBitsPerSecond = source.avgBandwidthBitsPerSecond;
		this.negotiatedLinkSpeedBitsPerSecond = source.negotiatedLinkSpeedBitsPerSecond;
	}

	public AsyncMirrorGroupLinkLatencyTestResults getLatencyMeasures()
	{
		return this.latencyMeasures;
	}

	public void setLatencyMeasures(AsyncMirrorGroupLinkLatencyTestResults latencyMeasures)
	{
		this.latencyMeasures = latencyMeasures;
	}

	public long getMinBandwidthBitsPerSecond()
	{
		return this.minBandwidthBitsPerSecond;
	}

	public void setMinBandwidthBitsPerSecond(long minBandwidthBitsPerSecond)
	{
		this.minBandwidthBitsPerSecond = minBandwidthBitsPerSecond;
	}

	public long getMaxBandwidthBitsPerSecond()
	{
		return this.maxBandwidthBitsPerSecond;
	}

	public void setMaxBandwidthBitsPerSecond(long maxBandwidthBitsPerSecond)
	{
		this.maxBandwidthBitsPerSecond = maxBandwidthBitsPerSecond;
	}

	public long getAvgBandwidthBitsPerSecond()
	{
		return this.avgBandwidthBitsPerSecond;
	}

	public void setAvgBandwidthBitsPerSecond(long avgBandwidthBitsPerSecond)
	{
		this.avgBandwidthBitsPerSecond = avgBandwidthBitsPerSecond;
	}

	public long getNegotiatedLinkSpeedBitsPerSecond()
	{
		return this.negotiatedLinkSpeedBitsPerSecond;
	}

	public void setNegotiatedLinkSpeedBitsPerSecond(long negotiatedLinkSpeedBitsPerSecond)
	{
		this.negotiatedLinkSpeedBitsPerSecond = negotiatedLinkSpeedBitsPerSecond;
	}

	public void xdrEncode(XDROutputStream xdros) throws RPCError {
		int oldpos = xdros.prepareLength();
		// The latency block comes first on the wire, so the reader expects it before the bandwidth
		// values; moving it would shift every later field for the decoder.
		this.latencyMeasures.xdrEncode(xdros);
		xdros.putLong(this.minBandwidthBitsPerSecond);
		xdros.putLong(this.maxBandwidthBitsPerSecond);
		xdros.putLong(this.avgBandwidthBitsPerSecond);
		xdros.putLong(this.negotiatedLinkSpeedBitsPerSecond);
		xdros.setLength(oldpos);
	}

	public void xdrDecode(XDRInputStream xdris) throws RPCError {
		int endpos = xdris.getInt() + xdris.getPosition();
		// Decodes into the existing latency object, which may be shared with a copy made by the
		// copy constructor.
		if(xdris.getPosition() < endpos) this.latencyMeasures.xdrDecode(xdris);
		// If the body ends after the latency block, this and the later speeds keep their current
		// values, zero on a new object.
		if(xdris.getPosition() < endpos) this.minBandwidthBitsPerSecond = xdris.getLong();
		if(xdris.getPosition() < endpos) this.maxBandwidthBitsPerSecond = xdris.getLong();
		if(xdris.getPosition() < endpos) this.avgBandwidthBitsPerSecond = xdris.getLong();
		if(xdris.getPosition() < endpos) this.negotiatedLinkSpeedBitsPerSecond = xdris.getLong();

		// Skips any trailing bytes that have no field here, leaving the stream at the start of the
		// next record.
		xdris.skip(endpos - xdris.getPosition());
	}
}

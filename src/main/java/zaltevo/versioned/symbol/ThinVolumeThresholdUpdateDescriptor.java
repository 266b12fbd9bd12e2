/*
 * Holds a threshold update for one thin volume, a volume reference plus an integer threshold, and
 * moves it over XDR as a length-prefixed record. Decoding reads the fields in encoding order and
 * stops at the recorded length, so records with fewer or extra fields still parse.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ThinVolumeThresholdUpdateDescriptor implements XDRType, SYMbolAPIConstants
{
	private static final long serialVersionUID = 1;

	private ThinVolumeRef volumeRef;
	private int threshold;

	public ThinVolumeThresholdUpdateDescriptor()
	{
		volumeRef = new ThinVolumeRef();
	}

	/**
	 * The copy holds the same ThinVolumeRef object as the source, so changing it or decoding into
	 * it affects both.
	 */
	public ThinVolumeThresholdUpdateDescriptor(final ThinVolumeThresholdUpdateDescriptor source)
	{
		volumeRef = source.volumeRef;
		threshold = source.threshold;
	}

	public ThinVolumeRef getVolumeRef()
	{
		return volumeRef;
	}

	public void setVolumeRef(final ThinVolumeRef volumeRef)
	{
		this.volumeRef = volumeRef;
	}

	public int getThreshold()
	{
		return threshold;
	}

	public void setThreshold(final int threshold)
	{
		this.threshold = threshold;
	}


	public void xdrEncode(final XDROutputStream out) throws RPCError
	{
		// Reserve a length slot, filled in once the fields are written
		final int startPos = out.prepareLength();

		volumeRef.xdrEncode(out);
		out.putInt(threshold);

		out.setLength(startPos);
	}

	public void xdrDecode(final XDRInputStream xdrBIS) throws RPCError
	{
		// Read only the fields inside the encoded length and skip any trailing data
		final int endPos = xdrBIS.getInt() + xdrBIS.getPosition();

		// With a recorded length of 0, neither field is read, the skip below moves by 0, and both
		// fields keep their previous values.
		if (xdrBIS.getPosition() < endPos)
			volumeRef.xdrDecode(xdrBIS);
		if (xdrBIS.getPosition() < endPos)
			threshold = xdrBIS.getInt();

		xdrBIS.skip(endPos - xdrBIS.getPosition());
	}
}

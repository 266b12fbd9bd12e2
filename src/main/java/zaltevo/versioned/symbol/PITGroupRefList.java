/*
 * Holds an array of PITGroupRef and writes or reads it as a length-framed XDR record: a byte
 * length, an element count, then each reference's own encoding. xdrEncode takes a position from
 * prepareLength before writing and passes it to setLength after the last element.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

import java.util.ArrayList;
import java.util.List;

public class PITGroupRefList implements XDRType, SYMbolAPIConstants
{
	private static final long serialVersionUID = 1L;
	
	private PITGroupRef[] pitGroupRef;
	
	public PITGroupRefList()
	{
	}

	public PITGroupRefList(PITGroupRefList copy)
	{
		pitGroupRef = copy.pitGroupRef;
	}

	/**
	 * Getter for property pitGroupRef.
	 * @return Value of property pitGroupRef.
	 */
	public PITGroupRef[] getPitGroupRef()
	{
		return pitGroupRef;
	}
	
	/**
	 * Setter for property pitGroupRef.
	 * @param pitGroupRef New value of property pitGroupRef.
	 */
	public void setPitGroupRef(PITGroupRef[] pitGroupRef)
	{
		this.pitGroupRef = pitGroupRef;
	}
	
	public void xdrEncode(XDROutputStream out) throws RPCError
	{
		int pos = out.prepareLength();
		// A null array is written as count 0, so it decodes back as an empty array rather than
		// null.
		int len = pitGroupRef == null ? 0 : pitGroupRef.length;
		out.putInt(len);
		for (int i = 0; i < len; i++)
		{
			pitGroupRef[i].xdrEncode(out);
		}
		out.setLength(pos);
	}
	
	public void xdrDecode(XDRInputStream in) throws RPCError
	{
		int len = in.getInt();
		int end = in.getPosition() + len;

		if (in.getPosition() < end)
		{
			len = in.getInt();
			List<PITGroupRef> list = new ArrayList<PITGroupRef>();
			// Stops at the count or at the frame end; a count of 3 with only two items inside the
			// frame yields a two-element array.
			for (int i = 0; i < len && in.getPosition() < end; i++)
			{
				PITGroupRef item = new PITGroupRef();
				item.xdrDecode(in);
				list.add(item);
			}
			pitGroupRef = list.toArray(new PITGroupRef[list.size()]);
		}

		// Skips whatever the frame holds beyond the fields read, leaving the stream at the next
		// record.
		in.skip(end - in.getPosition());
	}
}

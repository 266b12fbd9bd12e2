/*
 * Wraps a traversal-direction code as one bare XDR integer, with named constants for the known
 * directions; encoding writes it and decoding overwrites it.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class Traversal implements XDRType, SYMbolAPIConstants
{
	private static final long serialVersionUID = 1;

	public static final int TRAVERSAL_NONE = 1;
	public static final int TRAVERSAL_LEFT_TO_RIGHT = 2;
	public static final int TRAVERSAL_RIGHT_TO_LEFT = 3;
	public static final int TRAVERSAL_TOP_TO_BOTTOM = 4;
	public static final int TRAVERSAL_FRONT_TO_BACK = 5;

	/**
	 * The default constructor leaves this at 0, which matches none of the constants because they
	 * begin at 1; nothing checks the range.
	 */
	private int value;

	public Traversal()
	{
	}

	public Traversal(final Traversal source)
	{
		value = source.value;
	}

	public Traversal(final int value)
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

/*
 * Carries one chunk of opaque bytes for a restore and wraps it in a length-prefixed XDR body, so
 * that a reader can skip bytes it does not expect.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DbmRecRestoreChunkDetails implements XDRType, SYMbolAPIConstants
{
	private static final long serialVersionUID = 1L;
	private byte[] chunkData;

	public DbmRecRestoreChunkDetails()
	{
	}

	public DbmRecRestoreChunkDetails(DbmRecRestoreChunkDetails arg)
	{
		this.chunkData = arg.chunkData;
	}

	public byte[] getChunkData()
	{
		return chunkData;
	}

	public void setChunkData(byte[] _val_)
	{
		chunkData = _val_;
	}

	public void xdrEncode(XDROutputStream xdr) throws RPCError
	{
		int cookie = xdr.prepareLength();
		xdr.putVariableOpaque(chunkData);
		xdr.setLength(cookie);
	}

	public void xdrDecode(XDRInputStream xdr) throws RPCError
	{
		int endPos = xdr.getInt() + xdr.getPosition();
		// With a zero length nothing is read, and chunkData keeps its prior value, which is null
		// on a fresh object.
		if (xdr.getPosition() < endPos)
			chunkData = xdr.getVariableOpaque();
		xdr.skip(endPos - xdr.getPosition());
	}
};

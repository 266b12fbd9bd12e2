/*
 * Carries a DbmValidationStatus, a block of opaque bytes and a DbmDatabaseLocation for one chunk
 * of a check retrieval. They are serialized as a length-prefixed XDR body whose fields are read
 * back in the same order.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DbmCheckRetrieveChunkDetails implements XDRType, SYMbolAPIConstants
{
	private static final long serialVersionUID = 1L;
	/**
	 * Starts non-null because xdrEncode calls it directly; setting it to null makes encoding throw
	 * NullPointerException.
	 */
	private DbmValidationStatus validationStatus = new DbmValidationStatus();
	private byte[] blockData;
    private DbmDatabaseLocation sourceLocation = new DbmDatabaseLocation();

	public DbmCheckRetrieveChunkDetails()
	{
	}

	public DbmCheckRetrieveChunkDetails(DbmCheckRetrieveChunkDetails arg)
	{
		this.validationStatus = arg.validationStatus;
		this.blockData = arg.blockData;
		this.sourceLocation = arg.sourceLocation;
	}

    public DbmValidationStatus getValidationStatus()
    {
        return validationStatus;
    }

	public void setValidationStatus(DbmValidationStatus _val_)
	{
		validationStatus = _val_;
	}

	public byte[] getBlockData()
	{
		return blockData;
	}

	public void setBlockData(byte[] _val_)
	{
		blockData = _val_;
	}

    public DbmDatabaseLocation getSourceLocation()
    {
        return sourceLocation;
    }

	public void setSourceLocation(DbmDatabaseLocation _val_)
	{
		sourceLocation = _val_;
	}

	public void xdrEncode(XDROutputStream xdr) throws RPCError
	{
		int cookie = xdr.prepareLength();
		validationStatus.xdrEncode(xdr);
		xdr.putVariableOpaque(blockData);
		sourceLocation.xdrEncode(xdr);
		xdr.setLength(cookie);
	}

	public void xdrDecode(XDRInputStream xdr) throws RPCError
	{
		int endPos = xdr.getInt() + xdr.getPosition();
		if (xdr.getPosition() < endPos)
			validationStatus.xdrDecode(xdr);
		// blockData is replaced by a new array only when bytes remain; otherwise it keeps its
		// previous value, which on a fresh object is null.
		if (xdr.getPosition() < endPos)
			blockData = xdr.getVariableOpaque();
		if (xdr.getPosition() < endPos)
			sourceLocation.xdrDecode(xdr);
		xdr.skip(endPos - xdr.getPosition());
	}
};

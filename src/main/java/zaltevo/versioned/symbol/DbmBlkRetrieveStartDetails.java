/*
 * Carries three boolean options and a DbmDatabaseLocation for starting a block retrieval, and
 * serializes them as one length-prefixed XDR body. The decoder reads the fields in encode order
 * while bytes remain, so a body cut short leaves the later flags at their current values.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DbmBlkRetrieveStartDetails implements XDRType, SYMbolAPIConstants
{
	private static final long serialVersionUID = 1L;
	private boolean omitUnallocatedBlocks;
	private boolean skipBlockCoherencyCheck;
    private boolean skipStructureIntegrityCheck;
    private DbmDatabaseLocation sourceLocation = new DbmDatabaseLocation();

	public DbmBlkRetrieveStartDetails()
	{
	}

	/**
	 * Shares sourceLocation with arg rather than copying it.
	 */
	public DbmBlkRetrieveStartDetails(DbmBlkRetrieveStartDetails arg)
	{
		this.omitUnallocatedBlocks = arg.omitUnallocatedBlocks;
		this.skipBlockCoherencyCheck = arg.skipBlockCoherencyCheck;
		this.skipStructureIntegrityCheck = arg.skipStructureIntegrityCheck;
		this.sourceLocation = arg.sourceLocation;
	}

	public boolean getOmitUnallocatedBlocks()
	{
		return omitUnallocatedBlocks;
	}

	public void setOmitUnallocatedBlocks(boolean _val_)
	{
		omitUnallocatedBlocks = _val_;
	}

	public boolean getSkipBlockCoherencyCheck()
	{
		return skipBlockCoherencyCheck;
	}

	public void setSkipBlockCoherencyCheck(boolean _val_)
	{
		skipBlockCoherencyCheck = _val_;
	}

    public boolean getSkipStructureIntegrityCheck()
    {
        return skipStructureIntegrityCheck;
    }

	public void setSkipStructureIntegrityCheck(boolean _val_)
	{
		skipStructureIntegrityCheck = _val_;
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
		// The cookie from prepareLength must be handed to setLength after the last field, so that
		// the reserved length word covers the whole body that xdrDecode uses as its bound.
		int cookie = xdr.prepareLength();
		xdr.putBoolean(omitUnallocatedBlocks);
		xdr.putBoolean(skipBlockCoherencyCheck);
		xdr.putBoolean(skipStructureIntegrityCheck);
		sourceLocation.xdrEncode(xdr);
		xdr.setLength(cookie);
	}

	public void xdrDecode(XDRInputStream xdr) throws RPCError
	{
		// getInt runs before getPosition, so endPos counts from just past the length word: a
		// length of 16 read at position 100 gives endPos 120.
		int endPos = xdr.getInt() + xdr.getPosition();
		if (xdr.getPosition() < endPos)
			omitUnallocatedBlocks = xdr.getBoolean();
		if (xdr.getPosition() < endPos)
			skipBlockCoherencyCheck = xdr.getBoolean();
		if (xdr.getPosition() < endPos)
			skipStructureIntegrityCheck = xdr.getBoolean();
		if (xdr.getPosition() < endPos)
			sourceLocation.xdrDecode(xdr);
		xdr.skip(endPos - xdr.getPosition());
	}
};

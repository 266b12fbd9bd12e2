/*
 * Holds three boolean check selections and a DbmDatabaseLocation that start a check retrieval, and
 * writes them as a length-prefixed XDR body in a fixed order. Decoding reads the same order and
 * stops at the prefixed length. It then skips anything beyond the fields known here, so a body
 * with an extra trailing field still decodes.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DbmCheckRetrieveStartDetails implements XDRType, SYMbolAPIConstants
{
	private static final long serialVersionUID = 1L;
	private boolean performLogicalConsistencyCheck;
	private boolean performBlockConsistencyCheck;
	private boolean performClientConsistencyCheck;
    private DbmDatabaseLocation sourceLocation = new DbmDatabaseLocation();

	public DbmCheckRetrieveStartDetails()
	{
	}

	/**
	 * The location object is shared with arg, so setValue on one object's location changes the
	 * other's.
	 */
	public DbmCheckRetrieveStartDetails(DbmCheckRetrieveStartDetails arg)
	{
		this.performLogicalConsistencyCheck = arg.performLogicalConsistencyCheck;
		this.performBlockConsistencyCheck = arg.performBlockConsistencyCheck;
		this.performClientConsistencyCheck = arg.performClientConsistencyCheck;
		this.sourceLocation = arg.sourceLocation;
	}

	public boolean getPerformLogicalConsistencyCheck()
	{
		return performLogicalConsistencyCheck;
	}

	public void setPerformLogicalConsistencyCheck(boolean _val_)
	{
		performLogicalConsistencyCheck = _val_;
	}

	public boolean getPerformBlockConsistencyCheck()
	{
		return performBlockConsistencyCheck;
	}

	public void setPerformBlockConsistencyCheck(boolean _val_)
	{
		performBlockConsistencyCheck = _val_;
	}

	public boolean getPerformClientConsistencyCheck()
	{
		return performClientConsistencyCheck;
	}

	public void setPerformClientConsistencyCheck(boolean _val_)
	{
		performClientConsistencyCheck = _val_;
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
		xdr.putBoolean(performLogicalConsistencyCheck);
		xdr.putBoolean(performBlockConsistencyCheck);
		xdr.putBoolean(performClientConsistencyCheck);
		// A new field must be written after this one and read after it in xdrDecode; placing it
		// earlier would shift every later field for a decoder of this layout.
		sourceLocation.xdrEncode(xdr);
		xdr.setLength(cookie);
	}

	public void xdrDecode(XDRInputStream xdr) throws RPCError
	{
		int endPos = xdr.getInt() + xdr.getPosition();
		if (xdr.getPosition() < endPos)
			performLogicalConsistencyCheck = xdr.getBoolean();
		if (xdr.getPosition() < endPos)
			performBlockConsistencyCheck = xdr.getBoolean();
		if (xdr.getPosition() < endPos)
			performClientConsistencyCheck = xdr.getBoolean();
		// If the body ends after the three flags, sourceLocation keeps its prior value, which is 0
		// (DBM_DBON_UNKNOWN) on a fresh object.
		if (xdr.getPosition() < endPos)
			sourceLocation.xdrDecode(xdr);
		xdr.skip(endPos - xdr.getPosition());
	}
};

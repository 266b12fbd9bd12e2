/*
 * Describes the start of a restore: a total image size, a validator byte array, a
 * DbmRecConfigType, a DbmDatabaseLocation and a mismatch-check flag, serialized as one
 * length-prefixed XDR body. Fields are read back in write order while bytes remain, so the
 * trailing flag is the first to go unread when a body is short.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DbmRecRestoreStartDetails implements XDRType, SYMbolAPIConstants
{
	private static final long serialVersionUID = 1L;
	private int totalImageSize;
	private byte[] validator;
	private DbmRecConfigType configType = new DbmRecConfigType();
	private DbmDatabaseLocation sourceLocation = new DbmDatabaseLocation();
    private boolean skipMismatchCheck;

	public DbmRecRestoreStartDetails()
	{
	}

	/**
	 * configType and sourceLocation are shared with arg, not copied, so decoding into this object
	 * rewrites arg's instances too.
	 */
	public DbmRecRestoreStartDetails(DbmRecRestoreStartDetails arg)
	{
		this.totalImageSize = arg.totalImageSize;
		this.validator = arg.validator;
		this.configType = arg.configType;
		this.sourceLocation = arg.sourceLocation;
        this.skipMismatchCheck = arg.skipMismatchCheck;
	}

	public int getTotalImageSize()
	{
		return totalImageSize;
	}

	public void setTotalImageSize(int _val_)
	{
		totalImageSize = _val_;
	}

	public byte[] getValidator()
	{
		return validator;
	}

	public void setValidator(byte[] _val_)
	{
		validator = _val_;
	}

	public DbmRecConfigType getConfigType()
	{
		return configType;
	}

	public void setConfigType(DbmRecConfigType _val_)
	{
		configType = _val_;
	}

	public DbmDatabaseLocation getSourceLocation()
	{
		return sourceLocation;
	}

	public void setSourceLocation(DbmDatabaseLocation _val_)
	{
		sourceLocation = _val_;
	}

    public boolean getSkipMismatchCheck()
    {
        return skipMismatchCheck;
    }

    public void setSkipMismatchCheck(boolean _val_)
    {
        skipMismatchCheck = _val_;
    }

	public void xdrEncode(XDROutputStream xdr) throws RPCError
	{
		int cookie = xdr.prepareLength();
		xdr.putInt(totalImageSize);
		// validator is written as counted opaque bytes, so its length travels with it and need not
		// be fixed.
		xdr.putVariableOpaque(validator);
		configType.xdrEncode(xdr);
		sourceLocation.xdrEncode(xdr);
        xdr.putBoolean(skipMismatchCheck);
		xdr.setLength(cookie);
	}

	public void xdrDecode(XDRInputStream xdr) throws RPCError
	{
		int endPos = xdr.getInt() + xdr.getPosition();
		if (xdr.getPosition() < endPos)
			totalImageSize = xdr.getInt();
		if (xdr.getPosition() < endPos)
			validator = xdr.getVariableOpaque();
		if (xdr.getPosition() < endPos)
			configType.xdrDecode(xdr);
		if (xdr.getPosition() < endPos)
			sourceLocation.xdrDecode(xdr);
        // If the body ends after sourceLocation, skipMismatchCheck keeps its prior value, which is
        // false on a fresh object.
        if (xdr.getPosition() < endPos)
            skipMismatchCheck = xdr.getBoolean();
		xdr.skip(endPos - xdr.getPosition());
	}
};

/*
 * Carries one retrieved chunk of a configuration image with a DataCheck, image size, timestamp, a
 * long generation number, the chunk bytes, a location and a config type, and moves it to and from
 * an XDR stream. Encoding reserves a length word, writes the fields in a fixed order and fills in
 * the length afterwards. Decoding reads that order while bytes remain under the length and skips
 * the rest. The three nested objects start non-null and are decoded into in place.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DbmRecRetrieveChunkDetails implements XDRType, SYMbolAPIConstants
{
	private static final long serialVersionUID = 1L;
    private DataCheck structureIntegrityCheck = new DataCheck();
	private int totalImageSize;
	private int timestamp;
	private long configGen;
	private byte[] chunkData;
    private DbmDatabaseLocation sourceLocation = new DbmDatabaseLocation();
	private DbmRecConfigType configType = new DbmRecConfigType();

	public DbmRecRetrieveChunkDetails()
	{
	}

	/**
	 * Shares the chunkData array and the three nested objects with arg; only the numeric fields
	 * are independent.
	 */
	public DbmRecRetrieveChunkDetails(DbmRecRetrieveChunkDetails arg)
	{
		this.structureIntegrityCheck = arg.structureIntegrityCheck;
		this.totalImageSize = arg.totalImageSize;
		this.timestamp = arg.timestamp;
		this.configGen = arg.configGen;
		this.chunkData = arg.chunkData;
		this.sourceLocation = arg.sourceLocation;
		this.configType = arg.configType;
	}

    public DataCheck getStructureIntegrityCheck()
    {
        return structureIntegrityCheck;
    }

    public void setStructureIntegrityCheck(DataCheck _val_)
    {
        structureIntegrityCheck = _val_;
    }

	public int getTotalImageSize()
	{
		return totalImageSize;
	}

	public void setTotalImageSize(int _val_)
	{
		totalImageSize = _val_;
	}

	public int getTimestamp()
	{
		return timestamp;
	}

	public void setTimestamp(int _val_)
	{
		timestamp = _val_;
	}

	public long getConfigGen()
	{
		return configGen;
	}

	public void setConfigGen(long _val_)
	{
		configGen = _val_;
	}

	public byte[] getChunkData()
	{
		return chunkData;
	}

	public void setChunkData(byte[] _val_)
	{
		chunkData = _val_;
	}

	public DbmDatabaseLocation getSourceLocation()
	{
		return sourceLocation;
	}

	public void setSourceLocation(DbmDatabaseLocation _val_)
	{
		sourceLocation = _val_;
	}

	public DbmRecConfigType getConfigType()
	{
		return configType;
	}

	public void setConfigType(DbmRecConfigType _val_)
	{
		configType = _val_;
	}

	public void xdrEncode(XDROutputStream xdr) throws RPCError
	{
		int cookie = xdr.prepareLength();
        structureIntegrityCheck.xdrEncode(xdr);
		xdr.putInt(totalImageSize);
		xdr.putInt(timestamp);
		// configGen is the only long field, so it takes a wider slot than the ints around it;
		// encode and decode must both keep using the long calls, or every later field shifts.
		xdr.putLong(configGen);
		xdr.putVariableOpaque(chunkData);
		sourceLocation.xdrEncode(xdr);
		configType.xdrEncode(xdr);
		xdr.setLength(cookie);
	}

	public void xdrDecode(XDRInputStream xdr) throws RPCError
	{
		int endPos = xdr.getInt() + xdr.getPosition();
		if (xdr.getPosition() < endPos)
			structureIntegrityCheck.xdrDecode(xdr);
		if (xdr.getPosition() < endPos)
			totalImageSize = xdr.getInt();
		if (xdr.getPosition() < endPos)
			timestamp = xdr.getInt();
		if (xdr.getPosition() < endPos)
			configGen = xdr.getLong();
		if (xdr.getPosition() < endPos)
			chunkData = xdr.getVariableOpaque();
		if (xdr.getPosition() < endPos)
			sourceLocation.xdrDecode(xdr);
		// configType is read last, so it is the first field left at its prior value when a body
		// stops early.
		if (xdr.getPosition() < endPos)
			configType.xdrDecode(xdr);
		xdr.skip(endPos - xdr.getPosition());
	}
};

/*
 * Holds one retrieved chunk of block data with its CRC, block size, two DataCheck results, an int
 * address list and a DbmDatabaseLocation, and moves it to and from an XDR stream. xdrEncode writes
 * a length-prefixed body in a fixed field order. xdrDecode reads fields in that same order only up
 * to the prefixed length, leaving later fields untouched and skipping any extra bytes. The nested
 * objects start non-null and are decoded into in place.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DbmBlkRetrieveChunkDetails implements XDRType, SYMbolAPIConstants
{
	private static final long serialVersionUID = 1L;
	private int chunkCRC;
	private int blockSize;
    private DataCheck blockConsistencyCheck = new DataCheck();
    private DataCheck structureIntegrityCheck = new DataCheck();
	private int[] sstorLBA;
	private byte[] blockData;
    private DbmDatabaseLocation sourceLocation = new DbmDatabaseLocation();

	public DbmBlkRetrieveChunkDetails()
	{
	}

	/**
	 * Copies references only: the arrays and nested objects are shared with arg, so decoding into
	 * either object changes both.
	 */
	public DbmBlkRetrieveChunkDetails(DbmBlkRetrieveChunkDetails arg)
	{
		this.chunkCRC = arg.chunkCRC;
		this.blockSize = arg.blockSize;
		this.blockConsistencyCheck = arg.blockConsistencyCheck;
		this.structureIntegrityCheck = arg.structureIntegrityCheck;
		this.sstorLBA = arg.sstorLBA;
		this.blockData = arg.blockData;
		this.sourceLocation = arg.sourceLocation;
	}

	public int getChunkCRC()
	{
		return chunkCRC;
	}

	public void setChunkCRC(int _val_)
	{
		chunkCRC = _val_;
	}

	public int getBlockSize()
	{
		return blockSize;
	}

	public void setBlockSize(int _val_)
	{
		blockSize = _val_;
	}

    public DataCheck getBlockConsistencyCheck()
    {
        return blockConsistencyCheck;
    }

	public void setBlockConsistencyCheck(DataCheck _val_)
	{
		blockConsistencyCheck = _val_;
	}

    public DataCheck getStructureIntegrityCheck()
    {
        return structureIntegrityCheck;
    }

	public void setStructureIntegrityCheck(DataCheck _val_)
	{
		structureIntegrityCheck = _val_;
	}

	public int[] getSstorLBA()
	{
		return sstorLBA;
	}

	public void setSstorLBA(int[] _val_)
	{
		sstorLBA = _val_;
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
		xdr.putInt(chunkCRC);
		xdr.putInt(blockSize);
		blockConsistencyCheck.xdrEncode(xdr);
		structureIntegrityCheck.xdrEncode(xdr);
		// A null sstorLBA is written as a zero count with no elements, so it decodes back as an
		// empty array, not null.
		int numSstorLBA = 0;
		if (sstorLBA != null)
			numSstorLBA = sstorLBA.length;
		xdr.putInt(numSstorLBA);
		for (int i = 0; i < numSstorLBA; i += 1)
		{
			xdr.putInt(sstorLBA[i]);
		}
		xdr.putVariableOpaque(blockData);
		// The field order here must match xdrDecode exactly, and any new field belongs at the end.
		sourceLocation.xdrEncode(xdr);
		xdr.setLength(cookie);
	}

	public void xdrDecode(XDRInputStream xdr) throws RPCError
	{
		int endPos = xdr.getInt() + xdr.getPosition();
		if (xdr.getPosition() < endPos)
			chunkCRC = xdr.getInt();
		if (xdr.getPosition() < endPos)
			blockSize = xdr.getInt();
		if (xdr.getPosition() < endPos)
			blockConsistencyCheck.xdrDecode(xdr);
		if (xdr.getPosition() < endPos)
			structureIntegrityCheck.xdrDecode(xdr);
		if (xdr.getPosition() < endPos)
		{
			int numSstorLBA = xdr.getInt();
			// Each element needs four bytes, so the count may not exceed the remaining bytes
			// divided by four; with 20 bytes left, at most 5 pass. A negative or larger count
			// throws before any array is allocated.
			if (numSstorLBA < 0 || numSstorLBA > (endPos - xdr.getPosition()) / 4)
				throw new IllegalArgumentException("sstorLBA count out of range: " + numSstorLBA);
			sstorLBA = new int[numSstorLBA];
			for (int i = 0; i < numSstorLBA; i += 1)
			{
				sstorLBA[i] = xdr.getInt();
			}
		}
		if (xdr.getPosition() < endPos)
			blockData = xdr.getVariableOpaque();
		if (xdr.getPosition() < endPos)
			sourceLocation.xdrDecode(xdr);
		// Discards trailing bytes this class does not read, leaving the stream positioned at the
		// next item.
		xdr.skip(endPos - xdr.getPosition());
	}
};

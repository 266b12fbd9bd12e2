package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

import java.util.Arrays;

public class DbmBlkRestoreChunkDetails implements XDRType, SYMbolAPIConstants
{  
  private static final long serialVersionUID = 1L;
  /**
   * DBM block-restore CRC value for the chunk.
   */
  private int chunkCRC;
  /**
   * The block size of the chunk data.
   */
  private int blockSize;
  /**
   * Holds an array of LBAs belonging to the chunk data.
   */
  private int[] sstorLBA;
  /**
   * Holds the data blocks of the chunk.
   */
  private byte[] blockData;
  
  /**
   * Default constructor.
   */
  public DbmBlkRestoreChunkDetails()
  {
    super();
  }
  
  /**
   * Copy constructor.
   */
  public DbmBlkRestoreChunkDetails(DbmBlkRestoreChunkDetails symbol_dbm_blk_restore_chunk_details)
  {
    super();
    
    this.chunkCRC = symbol_dbm_blk_restore_chunk_details.chunkCRC;
    this.blockSize = symbol_dbm_blk_restore_chunk_details.blockSize;
    this.sstorLBA = symbol_dbm_blk_restore_chunk_details.sstorLBA;
    // Shallow copy: both arrays are shared with the source, not cloned.
    this.blockData = symbol_dbm_blk_restore_chunk_details.blockData;
  }
  
  /**
   * Return the DBM block-restore CRC value for the chunk.
   */
  public int getChunkCRC()
  {
    return chunkCRC;
  }
  
  /**
   * Set the DBM block-restore CRC value for the chunk.
   */
  public void setChunkCRC(int chunk_crc)
  {
    this.chunkCRC = chunk_crc;
  }
  
  /**
   * Return the block size of the chunk data.
   */
  public int getBlockSize()
  {
    return blockSize;
  }
  
  /**
   * Set the block size of the chunk data.
   */
  public void setBlockSize(int block_size)
  {
    this.blockSize = block_size;
  }
  
  /**
   * Return the array of LBAs belonging to the chunk data.
   */
  public int[] getSstorLBA()
  {
    return sstorLBA;
  }
  
  /**
   * Set the array of LBAs belonging to the chunk data.
   */
  public void setSstorLBA(int[] sstor_lba)
  {
    this.sstorLBA = sstor_lba;
  }
  
  /**
   * Return the data blocks of the chunk.
   */
  public byte[] getBlockData()
  {
    return blockData;
  }
  
  /**
   * Set the data blocks of the chunk.
   */
  public void setBlockData(byte[] block_data)
  {
    this.blockData = block_data;
  }
  
  /**
   * XDR encode method.
   */
  public void xdrEncode(XDROutputStream xdr_stream) throws RPCError
  {
    int startPos = xdr_stream.prepareLength();
    
    xdr_stream.putInt(chunkCRC);
    xdr_stream.putInt(blockSize);
    
    // A null sstorLBA is sent as count 0 and decodes to an empty array, not null.
    int _array_length_ = sstorLBA == null ? 0 : sstorLBA.length;
    
    xdr_stream.putInt(_array_length_);
    
    for (int _i_ = 0; _i_ < _array_length_; _i_++)
    {
      xdr_stream.putInt(sstorLBA[_i_]);
    }
    xdr_stream.putVariableOpaque(blockData);
    
    xdr_stream.setLength(startPos);
  }
  
  /**
   * XDR decode method.
   */
  public void xdrDecode(XDRInputStream xdr_stream) throws RPCError
  {
    int endPos = xdr_stream.getInt() + xdr_stream.getPosition();
    
    if (xdr_stream.getPosition() < endPos)  chunkCRC = xdr_stream.getInt();
    if (xdr_stream.getPosition() < endPos)  blockSize = xdr_stream.getInt();
    
    if (xdr_stream.getPosition() < endPos)
    {
      int _array_length_ = xdr_stream.getInt();
      
      // Each LBA is one 4-byte int, so bytes left divided by 4 caps the first allocation. Example:
      // a count of 1000000 with 8 bytes left allocates 2 entries, not a million; a negative count
      // yields an empty array.
      int _capacity_ = Math.max(0, Math.min(_array_length_, (endPos - xdr_stream.getPosition()) / 4));
      
      sstorLBA = new int[_capacity_];
      for (int _i_ = 0; _i_ < _array_length_; _i_++)
      {
        if (_i_ == sstorLBA.length)
        {
          // Grows by doubling, up to the declared count, once more LBAs are read than the first
          // allocation held.
          sstorLBA = Arrays.copyOf(sstorLBA, Math.min(_array_length_, Math.max(1, _i_ * 2)));
        }
        sstorLBA[_i_] = xdr_stream.getInt();
      }
    }
    // blockData follows the whole LBA list, so it is decoded only when bytes remain after that
    // list.
    if (xdr_stream.getPosition() < endPos)  blockData = xdr_stream.getVariableOpaque();
    
    xdr_stream.skip(endPos - xdr_stream.getPosition());
  }
}

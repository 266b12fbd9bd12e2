package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

import java.util.Arrays;

/**
 * Array holding a variable number of SpecificDatabaseMetadata objects
 * representing the metadata for each database to be returned.
 */
public class DatabaseMetadata implements XDRType, SYMbolAPIConstants
{  
  private static final long serialVersionUID = 1L;
  private SpecificDatabaseMetadata[] metaDataList;
  
  /**
   * Default constructor.
   */
  public DatabaseMetadata()
  {
    super();
  }
  
  /**
   * Copy constructor.
   */
  public DatabaseMetadata(DatabaseMetadata database_metadata)
  {
    super();
    
    // Shallow copy: the array is shared with the source, not cloned.
    this.metaDataList = database_metadata.metaDataList;
  }
  
  /**
   * Return the array holding a variable number of
   * SpecificDatabaseMetadata objects representing the metadata for each
   * database to be returned.
   */
  public SpecificDatabaseMetadata[] getMetaDataList()
  {
    return metaDataList;
  }
  
  /**
   * Set the array holding a variable number of
   * SpecificDatabaseMetadata objects representing the metadata for each
   * database to be returned.
   */
  public void setMetaDataList(SpecificDatabaseMetadata[] metadata_list)
  {
    this.metaDataList = metadata_list;
  }
  
  /**
   * XDR encode method.
   */
  public void xdrEncode(XDROutputStream xdr_stream) throws RPCError
  {
    int startPos = xdr_stream.prepareLength();
    
    // A null list is sent as an empty one, so it decodes to a zero-length array rather than null.
    // Every element must be non-null or encoding fails.
    int _array_length_ = metaDataList == null ? 0 : metaDataList.length;
    
    xdr_stream.putInt(_array_length_);
    
    for (int _i_ = 0; _i_ < _array_length_; _i_++)
    {
      metaDataList[_i_].xdrEncode(xdr_stream);
    }
    
    xdr_stream.setLength(startPos);
  }
  
  /**
   * XDR decode method.
   */
  public void xdrDecode(XDRInputStream xdr_stream) throws RPCError
  {
    int endPos = xdr_stream.getInt() + xdr_stream.getPosition();
    
    if (xdr_stream.getPosition() < endPos)
    {
      int _array_length_ = xdr_stream.getInt();
      
      // The first allocation is capped by the bytes left divided by 4, so an inflated count cannot
      // force a huge array up front; a negative count gives 0 and no elements.
      int _capacity_ = Math.max(0, Math.min(_array_length_, (endPos - xdr_stream.getPosition()) / 4));
      
      metaDataList = new SpecificDatabaseMetadata[_capacity_];
      for (int _i_ = 0; _i_ < _array_length_; _i_++)
      {
        if (_i_ == metaDataList.length)
        {
          // Grows by doubling, capped at the declared count. Example: count 100 with 40 bytes left
          // starts at 10, then grows to 20, 40, 80, 100.
          metaDataList = Arrays.copyOf(metaDataList, Math.min(_array_length_, Math.max(1, _i_ * 2)));
        }
        metaDataList[_i_] = new SpecificDatabaseMetadata();
        metaDataList[_i_].xdrDecode(xdr_stream);
      }
    }
    
    xdr_stream.skip(endPos - xdr_stream.getPosition());
  }
}

package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Union keyed on the return code: only a return code of 1 is followed by the metadata array; any
 * other code is sent alone.
 */
public class DatabaseMetadataReturned
  implements XDRType, SYMbolAPIConstants
{  
  private static final long serialVersionUID = 1L;
  /**
   * Return code of the function call. It is used as the discriminator
   * for the function return structure to either return an array of
   * SpecificDatabaseMetadata objects or an error code.
   */
  private ReturnCode returnCode = new ReturnCode();
  /**
   * Array holding a variable number of SpecificDatabaseMetadata objects
   * representing the metadata for each database to be returned.
   */
  private DatabaseMetadata databaseData = new DatabaseMetadata();
  
  /**
   * Default constructor.
   */
  public DatabaseMetadataReturned()
  {
    super();
  }
  
  /**
   * Copy constructor.
   */
  public DatabaseMetadataReturned(DatabaseMetadataReturned data_metadata_returned)
  {
    super();
    
    // Shallow copy: the ReturnCode and DatabaseMetadata objects are shared with the source.
    this.returnCode = data_metadata_returned.returnCode;
    this.databaseData = data_metadata_returned.databaseData;
  }
  
  /**
   * Return the returnCode.
   */
  public ReturnCode getReturnCode()
  {
    return returnCode;
  }
  
  /**
   * Set the returnCode.
   */
  public void setReturnCode(ReturnCode return_code)
  {
    this.returnCode = return_code;
  }
  
  /**
   * Return the databaseData.
   */
  public DatabaseMetadata getDatabaseData()
  {
    return databaseData;
  }
  
  /**
   * Set the databaseData.
   */
  public void setDatabaseData(DatabaseMetadata database_data)
  {
    this.databaseData = database_data;
  }
  
  /**
   * XDR encode method.
   */
  public void xdrEncode(XDROutputStream xdr_stream) throws RPCError
  {
    int startPos = xdr_stream.prepareLength();
    
    returnCode.xdrEncode(xdr_stream);
      
    // Encode and decode must branch on the same case values, or the reader will misparse or miss
    // the array.
    switch (returnCode.getValue())
    {
      case 1:
        databaseData.xdrEncode(xdr_stream);
          break;
        
      default:
        break;
    }
    
    xdr_stream.setLength(startPos);
  }
  
  /**
   * XDR decode method.
   */
  public void xdrDecode(XDRInputStream xdr_stream) throws RPCError
  {
    int endPos = xdr_stream.getInt() + xdr_stream.getPosition();
    
    returnCode.xdrDecode(xdr_stream);
    
    // For any other code databaseData is not read and keeps whatever it held before this call.
    switch (returnCode.getValue())
    {
      case 1:
        databaseData.xdrDecode(xdr_stream);
          break;
        
      default:
        break;
    }
    
    xdr_stream.skip(endPos - xdr_stream.getPosition());
  }
}

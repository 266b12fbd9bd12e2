package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DbmBlkRestoreStartDetails implements XDRType, SYMbolAPIConstants
{  
  private static final long serialVersionUID = 1L;
  /**
   * Opaque validator data for the restore operation.
   */
  private byte[] validator;
  
  /**
   * Default constructor.
   */
  public DbmBlkRestoreStartDetails()
  {
    super();
  }
  
  /**
   * Copy constructor.
   */
  public DbmBlkRestoreStartDetails(DbmBlkRestoreStartDetails symbol_dbm_blk_restore_start_details)
  {
    super();
    
    // Shallow copy: the validator array is shared, so writing into it through either object
    // changes both.
    this.validator = symbol_dbm_blk_restore_start_details.validator;
  }
  
  /**
   * Return the opaque validator data for the restore operation.
   */
  public byte[] getValidator()
  {
    return validator;
  }
  
  /**
   * Set the opaque validator data for the restore operation.
   */
  public void setValidator(byte[] validator)
  {
    this.validator = validator;
  }
  
  /**
   * XDR encode method.
   */
  public void xdrEncode(XDROutputStream xdr_stream) throws RPCError
  {
    int startPos = xdr_stream.prepareLength();
    
    // The only field; it is framed by a length word that setLength fills in afterwards.
    xdr_stream.putVariableOpaque(validator);
    
    xdr_stream.setLength(startPos);
  }
  
  /**
   * XDR decode method.
   */
  public void xdrDecode(XDRInputStream xdr_stream) throws RPCError
  {
    int endPos = xdr_stream.getInt() + xdr_stream.getPosition();
    
    // Read only if the body is non-empty; otherwise validator keeps its current value. Extra
    // trailing bytes are skipped.
    if (xdr_stream.getPosition() < endPos)  validator = xdr_stream.getVariableOpaque();
    
    xdr_stream.skip(endPos - xdr_stream.getPosition());
  }
}

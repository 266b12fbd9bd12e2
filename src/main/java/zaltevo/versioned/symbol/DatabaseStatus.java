package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Indicates the overall state of a database.
 */
public class DatabaseStatus implements XDRType, SYMbolAPIConstants
{  
  private static final long serialVersionUID = 1L;
  /**
   * Status of database is unknown.
   */
  public static final int DATABASE_STATUS_UNKNOWN = 0;
  /**
   * Database is optimal.
   */
  public static final int DATABASE_STATUS_OPTIMAL = 1;
  /**
   * Database is stale.
   */
  public static final int DATABASE_STATUS_STALE = 2;
  /**
   * Database is a mismatch.
   */
  public static final int DATABASE_STATUS_MISMATCH = 3;
  /**
   * Database is invalid.
   */
  public static final int DATABASE_STATUS_INVALID = 4;
  /**
   * Db is frozen.
   */
  public static final int DATABASE_STATUS_FROZEN = 5;
  /**
   * Db is empty.
   */
  public static final int DATABASE_STATUS_EMPTY = 6;
  
  /**
   * Holds one of the DATABASE_STATUS_ codes, 0 to 6; the setter, constructor and decode accept any
   * int, so callers must handle unknown values.
   */
  private int value;
  
  /**
   * Default constructor.
   */
  public DatabaseStatus()
  {
    super();
  }
  
  /**
   * Copy constructor.
   */
  public DatabaseStatus(DatabaseStatus data_base_status)
  {
    super();
    
    this.value = data_base_status.value;
  }
  
  /**
   * Construct a DatabaseStatus object with an initialized value.
   */
  public DatabaseStatus(int val)
  {
    super();
    
    value = val;
  }
  
  /**
   * Return the value indicating DatabaseStatus type.
   */
  public int getValue()
  {
    return value;
  }
  
  /**
   * Set the value indicating DatabaseStatus type.
   */
  public void setValue(int val)
  {
    value = val;
  }
  
  /**
   * XDR encode method.
   */
  public void xdrEncode(XDROutputStream xdr_stream) throws RPCError
  {
    // Written as a bare 4-byte int with no length word, so adding fields to this type would shift
    // the layout of every structure that embeds it.
    xdr_stream.putInt(value);
  }
  
  /**
   * XDR decode method.
   */
  public void xdrDecode(XDRInputStream xdr_stream) throws RPCError
  {
    // Decoding always consumes exactly one int; there is no length check and no skip.
    value = xdr_stream.getInt();
  }
}

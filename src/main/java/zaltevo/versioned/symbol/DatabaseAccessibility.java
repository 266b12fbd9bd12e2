/*
 * Wraps one int access-state code, with named values from unknown (0) through recovery mode (4),
 * and sends it over XDR as a single bare int.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DatabaseAccessibility implements XDRType, SYMbolAPIConstants
{  
  private static final long serialVersionUID = 1L;
  public static final int DATABASE_ACC_UNKNOWN = 0;
  public static final int DATABASE_ACC_OFFLINE = 1;
  public static final int DATABASE_ACC_READ_ONLY = 2;
  public static final int DATABASE_ACC_READ_WRITE = 3;
  public static final int DATABASE_ACC_RECOVERY_MODE = 4;
  /**
   * Neither the constructors nor setValue limit this to the five named constants, and 0 (unknown)
   * is the default.
   */
  private int value;
  
  public DatabaseAccessibility()
  {
    super();
  }
  
  public DatabaseAccessibility(DatabaseAccessibility database_accessibility)
  {
    super();
    
    this.value = database_accessibility.value;
  }
  
  /**
   * Construct a DatabaseAccessibility object with an initialized value.
   */
  public DatabaseAccessibility(int val)
  {
    super();
    
    value = val;
  }
  
  public int getValue()
  {
    return value;
  }
  
  public void setValue(int val)
  {
    value = val;
  }
  
  public void xdrEncode(XDROutputStream xdr_stream) throws RPCError
  {
    xdr_stream.putInt(value);
  }
  
  public void xdrDecode(XDRInputStream xdr_stream) throws RPCError
  {
    // Reads one int with no length prefix, matching the single putInt in xdrEncode.
    value = xdr_stream.getInt();
  }
}

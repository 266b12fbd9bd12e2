/*
 * Wraps one int result code, with named values for skipped, passed and failed, and sends it over
 * XDR as a bare int with no length prefix.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DataCheck implements XDRType, SYMbolAPIConstants
{  
  private static final long serialVersionUID = 1L;
  public static final int DATACHECK_SKIPPED = 0;
  public static final int DATACHECK_PASSED = 1;
  public static final int DATACHECK_FAILED = 2;
  /**
   * Constructors and setValue store any int as given, and xdrDecode keeps whatever arrives; 0
   * (skipped) is the default.
   */
  private int value;
  
  public DataCheck()
  {
    super();
  }
  
  public DataCheck(DataCheck data_check)
  {
    super();
    
    this.value = data_check.value;
  }
  
  /**
   * Construct a DataCheck object with an initialized value.
   */
  public DataCheck(int data_check)
  {
    super();
    
    value = data_check;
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
    // No length prefix is read here, so encode and decode must each stay a single int.
    value = xdr_stream.getInt();
  }
}

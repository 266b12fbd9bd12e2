/*
 * Represents a set of days of the month as a 32-bit mask in one int, so several days can be
 * combined with bitwise OR and sent over XDR as a single bare int. Each numbered day owns one bit,
 * and the top bit marks the last day whatever its number.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DayOfMonth implements XDRType, SYMbolAPIConstants
{  
  private static final long serialVersionUID = 1L;
  // Day of month not yet specified
  public static final int DAY_OF_MONTH_NOT_SPECIFIED =  0;
  /**
   * Day n uses bit n-1; for example, days 1 and 15 combine as 1 | (1 << 14) = 1 + 16384 = 16385.
   */
  public static final int DAY_OF_MONTH_01            =  (1 <<  0); // First day of month
  public static final int DAY_OF_MONTH_02            =  (1 <<  1);
  public static final int DAY_OF_MONTH_03            =  (1 <<  2);
  public static final int DAY_OF_MONTH_04            =  (1 <<  3);
  public static final int DAY_OF_MONTH_05            =  (1 <<  4);
  public static final int DAY_OF_MONTH_06            =  (1 <<  5);
  public static final int DAY_OF_MONTH_07            =  (1 <<  6);
  public static final int DAY_OF_MONTH_08            =  (1 <<  7);
  public static final int DAY_OF_MONTH_09            =  (1 <<  8);
  public static final int DAY_OF_MONTH_10            =  (1 <<  9);
  public static final int DAY_OF_MONTH_11            =  (1 << 10);
  public static final int DAY_OF_MONTH_12            =  (1 << 11);
  public static final int DAY_OF_MONTH_13            =  (1 << 12);
  public static final int DAY_OF_MONTH_14            =  (1 << 13);
  public static final int DAY_OF_MONTH_15            =  (1 << 14);
  public static final int DAY_OF_MONTH_16            =  (1 << 15);
  public static final int DAY_OF_MONTH_17            =  (1 << 16);
  public static final int DAY_OF_MONTH_18            =  (1 << 17);
  public static final int DAY_OF_MONTH_19            =  (1 << 18);
  public static final int DAY_OF_MONTH_20            =  (1 << 19);
  public static final int DAY_OF_MONTH_21            =  (1 << 20);
  public static final int DAY_OF_MONTH_22            =  (1 << 21);
  public static final int DAY_OF_MONTH_23            =  (1 << 22);
  public static final int DAY_OF_MONTH_24            =  (1 << 23);
  public static final int DAY_OF_MONTH_25            =  (1 << 24);
  public static final int DAY_OF_MONTH_26            =  (1 << 25);
  public static final int DAY_OF_MONTH_27            =  (1 << 26);
  public static final int DAY_OF_MONTH_28            =  (1 << 27);
  public static final int DAY_OF_MONTH_29            =  (1 << 28);
  public static final int DAY_OF_MONTH_30            =  (1 << 29);
  public static final int DAY_OF_MONTH_31            =  (1 << 30);
  /**
   * Bit 31 is the sign bit, so this constant equals Integer.MIN_VALUE and is negative; test
   * membership with (value & mask) != 0, not value > 0.
   */
  public static final int DAY_OF_MONTH_LAST          =  (1 << 31); // Last day of month
  /**
   * Holds the combined mask, with each of the 32 bits assigned either to a numbered day or to
   * DAY_OF_MONTH_LAST.
   */
  private int value;
  
  public DayOfMonth()
  {
    super();
  }
  
  public DayOfMonth(DayOfMonth day_of_month)
  {
    super();
    
    this.value = day_of_month.value;
  }
  
  public DayOfMonth(int val)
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
    // Written as a raw int, so the sign bit of DAY_OF_MONTH_LAST goes out unchanged.
    xdr_stream.putInt(value);
  }
  
  public void xdrDecode(XDRInputStream xdr_stream) throws RPCError
  {
    value = xdr_stream.getInt();
  }
}

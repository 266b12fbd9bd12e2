package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Definition of a time when the controller will adjust its clock
 * either for standard or daylight savings time. Specification of the
 * time can be absolute or relative.
 */
public class DaylightSavingsTime implements XDRType, SYMbolAPIConstants
{  
  private static final long serialVersionUID = 1L;
  /**
   * This is the minute in the day that the daylight or standard time
   * will take place; for example, 1:15 am is entered as 75, since 1:15
   * is 75 minutes after midnight.
   */
  private int time;
  /**
   * This field is of type ClockMode, and is used to specify disabled,
   * absolute, or relative time for adjusting the controller time for
   * daylight savings.
   */
  private ClockMode clockMode = new ClockMode();
  /**
   * This field indicates the month when this daylight savings or
   * standard time will occur.
   */
  private int month;
  /**
   * This field indicates the day of the month that this daylight
   * savings or standard time will take effect.
   */
  private int dayOfMonth;
  /**
   * This field indicates the day of the week when daylight or standard
   * time will be adjusted.
   */
  private int dayOfWeek;
  
  /**
   * Default constructor.
   */
  public DaylightSavingsTime()
  {
    super();
  }
  
  /**
   * Copy constructor.
   */
  public DaylightSavingsTime(DaylightSavingsTime daylight_savings_time)
  {
    super();
    
    this.time = daylight_savings_time.time;
    // Shallow copy: the ClockMode object is shared, so changing its mode through either copy
    // affects both.
    this.clockMode = daylight_savings_time.clockMode;
    this.month = daylight_savings_time.month;
    this.dayOfMonth = daylight_savings_time.dayOfMonth;
    this.dayOfWeek = daylight_savings_time.dayOfWeek;
  }
  
  /**
   * Return the minute in the day that the daylight or standard time
   * will take place; for example, 1:15 am is entered as 75, since 1:15
   * is 75 minutes after midnight.
   */
  public int getTime()
  {
    return time;
  }
  
  /**
   * Set the minute in the day that the daylight or standard time will
   * take place.
   */
  public void setTime(int time)
  {
    // No range check; values outside the minutes of one day are stored and sent as given.
    this.time = time;
  }
  
  /**
   * Return the clockMode. The clockMode is used to specify disabled,
   * absolute, or relative time for adjusting the controller time for
   * daylight savings.
   */
  public ClockMode getClockMode()
  {
    return clockMode;
  }
  
  /**
   * Set the clockMode. The clockMode is used to specify disabled,
   * absolute, or relative time for adjusting the controller time for
   * daylight savings.
   */
  public void setClockMode(ClockMode clock_mode)
  {
    // Must not be null when encoding, since xdrEncode calls it directly.
    this.clockMode = clock_mode;
  }
  
  /**
   * Return the month when this daylight savings or standard time will
   * occur.
   */
  public int getMonth()
  {
    return month;
  }
  
  /**
   * Set the month when this daylight savings or standard time will
   * occur.
   */
  public void setMonth(int month)
  {
    // Month, day of month and day of week are plain ints with no range checks here.
    this.month = month;
  }
  
  /**
   * Return the day of the month that this daylight savings or standard
   * time will take effect.
   */
  public int getDayOfMonth()
  {
    return dayOfMonth;
  }
  
  /**
   * Set the day of the month that this daylight savings or standard
   * time will take effect.
   */
  public void setDayOfMonth(int day_of_month)
  {
    this.dayOfMonth = day_of_month;
  }
  
  /**
   * Return the day of the week when daylight or standard time will be
   * adjusted.
   */
  public int getDayOfWeek()
  {
    return dayOfWeek;
  }
  
  /**
   * Set the day of the week when daylight or standard time will be
   * adjusted.
   */
  public void setDayOfWeek(int day_of_week)
  {
    this.dayOfWeek = day_of_week;
  }
  
  /**
   * XDR encode method.
   */
  public void xdrEncode(XDROutputStream xdr_stream) throws RPCError
  {
    // The length word reserved here is filled in by setLength after all five fields. The order
    // time, clockMode, month, dayOfMonth, dayOfWeek must match xdrDecode exactly.
    int startPos = xdr_stream.prepareLength();
    
    xdr_stream.putInt(time);
    // ClockMode writes its own encoding inline between the int fields, so its size decides where
    // month begins.
    clockMode.xdrEncode(xdr_stream);
    xdr_stream.putInt(month);
    xdr_stream.putInt(dayOfMonth);
    xdr_stream.putInt(dayOfWeek);
    
    xdr_stream.setLength(startPos);
  }
  
  /**
   * XDR decode method.
   */
  public void xdrDecode(XDRInputStream xdr_stream) throws RPCError
  {
    // Each field is read only while bytes remain before endPos; a shorter body leaves later
    // fields, including clockMode, unchanged, and unread trailing bytes are skipped.
    int endPos = xdr_stream.getInt() + xdr_stream.getPosition();
    
    if (xdr_stream.getPosition() < endPos)  time = xdr_stream.getInt();
    if (xdr_stream.getPosition() < endPos)  clockMode.xdrDecode(xdr_stream);
    if (xdr_stream.getPosition() < endPos)  month = xdr_stream.getInt();
    if (xdr_stream.getPosition() < endPos)  dayOfMonth = xdr_stream.getInt();
    if (xdr_stream.getPosition() < endPos)  dayOfWeek = xdr_stream.getInt();
    
    xdr_stream.skip(endPos - xdr_stream.getPosition());
  }
}

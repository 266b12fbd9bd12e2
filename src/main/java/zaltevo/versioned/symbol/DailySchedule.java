/*
 * Holds a daily repeat schedule as three ints and moves it over XDR as a length-prefixed structure
 * whose fields decode in the order they are encoded.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DailySchedule implements XDRType, SYMbolAPIConstants
{  
  private static final long serialVersionUID = 1L;
  // Time of day in minutes past midnight
  private int timeOfDay;
  private int everyNMinutes;  // Repetition interval
  private int timesPerDay;    // Occurrences per day
  
  public DailySchedule()
  {
    super();
  }
  
  public DailySchedule(DailySchedule daily_schedule)
  {
    super();
    
    this.timeOfDay = daily_schedule.timeOfDay;
    this.everyNMinutes = daily_schedule.everyNMinutes;
    this.timesPerDay = daily_schedule.timesPerDay;
  }
  
  public int getTimeOfDay()
  {
    return timeOfDay;
  }
  
  public void setTimeOfDay(int time_of_day)
  {
    this.timeOfDay = time_of_day;
  }
  
  public int getEveryNMinutes()
  {
    return everyNMinutes;
  }
  
  public void setEveryNMinutes(int every_n_minutes)
  {
    this.everyNMinutes = every_n_minutes;
  }
  
  public int getTimesPerDay()
  {
    return timesPerDay;
  }
  
  public void setTimesPerDay(int times_per_day)
  {
    this.timesPerDay = times_per_day;
  }
  
  public void xdrEncode(XDROutputStream xdr_stream) throws RPCError
  {
    // Brackets the fields with a length prefix that xdrDecode reads first, so the field order here
    // must match xdrDecode.
    int startPos = xdr_stream.prepareLength();
    
    xdr_stream.putInt(timeOfDay);
    xdr_stream.putInt(everyNMinutes);
    xdr_stream.putInt(timesPerDay);
    
    xdr_stream.setLength(startPos);
  }
  
  public void xdrDecode(XDRInputStream xdr_stream) throws RPCError
  {
    // endPos is where the structure ends: the prefix's byte count plus the position just after the
    // prefix.
    int endPos = xdr_stream.getInt() + xdr_stream.getPosition();
    
    // Fields are read only while bytes remain, so an 8-byte body fills the first two and leaves
    // timesPerDay at its earlier value.
    if (xdr_stream.getPosition() < endPos)  timeOfDay = xdr_stream.getInt();
    if (xdr_stream.getPosition() < endPos)  everyNMinutes = xdr_stream.getInt();
    if (xdr_stream.getPosition() < endPos)  timesPerDay = xdr_stream.getInt();
    
    // Skips any trailing bytes, such as a fourth int in a 16-byte body, so the stream ends right
    // after this structure.
    xdr_stream.skip(endPos - xdr_stream.getPosition());
  }
}

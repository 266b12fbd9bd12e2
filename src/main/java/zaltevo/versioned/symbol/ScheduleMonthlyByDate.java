/*
 * Describes a monthly schedule chosen by date as a length-prefixed XDR record: two ints,
 * daysOfMonth and monthsOfYear, followed by a nested DailySchedule. xdrEncode writes them in that
 * order. xdrDecode reads the length, decodes each field only while the position is before the
 * record end, then skips to that end.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ScheduleMonthlyByDate implements XDRType, SYMbolAPIConstants {
   private static final long serialVersionUID = 1L;
   /**
    * No range check is applied to either int; values are sent as given.
    */
   private int daysOfMonth;
   private int monthsOfYear;
   private DailySchedule dailySchedule;
   public ScheduleMonthlyByDate(){
      dailySchedule = new DailySchedule();
   }
   public ScheduleMonthlyByDate(ScheduleMonthlyByDate src) {
      // The ints are copied, but dailySchedule is the same object as in src.
      daysOfMonth = src.daysOfMonth;
      monthsOfYear = src.monthsOfYear;
      dailySchedule = src.dailySchedule;
   }
   public int getDaysOfMonth(){
      return(this.daysOfMonth);
   }
   public void setDaysOfMonth(int daysOfMonth){
      this.daysOfMonth = daysOfMonth;
   }
   public int getMonthsOfYear(){
      return(this.monthsOfYear);
   }
   public void setMonthsOfYear(int monthsOfYear){
      this.monthsOfYear = monthsOfYear;
   }
   public DailySchedule getDailySchedule(){
      return(this.dailySchedule);
   }
   public void setDailySchedule(DailySchedule dailySchedule){
      this.dailySchedule = dailySchedule;
   }
   public void xdrEncode(XDROutputStream os) throws RPCError {
       int xdrStartPos = os.prepareLength();
       os.putInt(this.daysOfMonth);
       os.putInt(this.monthsOfYear);
       this.dailySchedule.xdrEncode(os);
       os.setLength(xdrStartPos);
   }

   public void xdrDecode(XDRInputStream is) throws RPCError {
       // With a length of 8, only the two ints are read, dailySchedule keeps its constructor
       // default, and the final skip moves 0 bytes.
       int xdrEndPos = is.getInt()+is.getPosition();
       if(is.getPosition()<xdrEndPos)this.daysOfMonth = is.getInt();
       if(is.getPosition()<xdrEndPos)this.monthsOfYear = is.getInt();
       if(is.getPosition()<xdrEndPos)this.dailySchedule.xdrDecode(is);
       is.skip(xdrEndPos-is.getPosition());
   }
}

/*
 * Describes a monthly schedule chosen by weekday: a DayOfWeek, a nested DailySchedule, a
 * weekNumber int and a monthsOfYear int. The wire order differs from the monthly-by-date record,
 * with the nested objects first and the ints last, and xdrDecode must read in exactly that order.
 * Each decode step runs only while the position is before the recorded end, and any remainder is
 * skipped.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ScheduleMonthlyByDay implements XDRType, SYMbolAPIConstants {
   private static final long serialVersionUID = 1L;
   private DayOfWeek dayOfWeek;
   private DailySchedule dailySchedule;
   private int weekNumber;
   private int monthsOfYear;
   public ScheduleMonthlyByDay(){
      dayOfWeek = new DayOfWeek();
      dailySchedule = new DailySchedule();
   }
   /**
    * dayOfWeek and dailySchedule are shared with src; only the two ints are copied by value.
    */
   public ScheduleMonthlyByDay(ScheduleMonthlyByDay src) {
      dayOfWeek = src.dayOfWeek;
      dailySchedule = src.dailySchedule;
      weekNumber = src.weekNumber;
      monthsOfYear = src.monthsOfYear;
   }
   public DayOfWeek getDayOfWeek(){
      return(this.dayOfWeek);
   }
   public void setDayOfWeek(DayOfWeek dayOfWeek){
      this.dayOfWeek = dayOfWeek;
   }
   public DailySchedule getDailySchedule(){
      return(this.dailySchedule);
   }
   public void setDailySchedule(DailySchedule dailySchedule){
      this.dailySchedule = dailySchedule;
   }
   public int getWeekNumber(){
      return(this.weekNumber);
   }
   public void setWeekNumber(int weekNumber){
      this.weekNumber = weekNumber;
   }
   public int getMonthsOfYear(){
      return(this.monthsOfYear);
   }
   public void setMonthsOfYear(int monthsOfYear){
      this.monthsOfYear = monthsOfYear;
   }
   public void xdrEncode(XDROutputStream os) throws RPCError {
       int xdrStartPos = os.prepareLength();
       this.dayOfWeek.xdrEncode(os);
       this.dailySchedule.xdrEncode(os);
       os.putInt(this.weekNumber);
       os.putInt(this.monthsOfYear);
       os.setLength(xdrStartPos);
   }

   public void xdrDecode(XDRInputStream is) throws RPCError {
       int xdrEndPos = is.getInt()+is.getPosition();
       if(is.getPosition()<xdrEndPos)this.dayOfWeek.xdrDecode(is);
       if(is.getPosition()<xdrEndPos)this.dailySchedule.xdrDecode(is);
       // If the record ends right after the nested objects, weekNumber and monthsOfYear keep their
       // current values, which are 0 on a fresh object.
       if(is.getPosition()<xdrEndPos)this.weekNumber = is.getInt();
       if(is.getPosition()<xdrEndPos)this.monthsOfYear = is.getInt();
       is.skip(xdrEndPos-is.getPosition());
   }
}

/*
 * Describes a weekly schedule as a daysOfWeek int plus a nested DailySchedule, sent in that order
 * as a length-prefixed XDR record.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ScheduleWeekly implements XDRType, SYMbolAPIConstants {
   private static final long serialVersionUID = 1L;
   /**
    * Sent as a raw int with no range check.
    */
   private int daysOfWeek;
   private DailySchedule dailySchedule;
   public ScheduleWeekly(){
      dailySchedule = new DailySchedule();
   }
   /**
    * daysOfWeek is copied; dailySchedule is the same object as in src.
    */
   public ScheduleWeekly(ScheduleWeekly src) {
      daysOfWeek = src.daysOfWeek;
      dailySchedule = src.dailySchedule;
   }
   public int getDaysOfWeek(){
      return(this.daysOfWeek);
   }
   public void setDaysOfWeek(int daysOfWeek){
      this.daysOfWeek = daysOfWeek;
   }
   public DailySchedule getDailySchedule(){
      return(this.dailySchedule);
   }
   public void setDailySchedule(DailySchedule dailySchedule){
      this.dailySchedule = dailySchedule;
   }
   public void xdrEncode(XDROutputStream os) throws RPCError {
       int xdrStartPos = os.prepareLength();
       os.putInt(this.daysOfWeek);
       this.dailySchedule.xdrEncode(os);
       os.setLength(xdrStartPos);
   }

   public void xdrDecode(XDRInputStream is) throws RPCError {
       // For a record whose length is 4, only daysOfWeek is read, dailySchedule keeps its
       // constructor default, and the skip moves 0 bytes.
       int xdrEndPos = is.getInt()+is.getPosition();
       if(is.getPosition()<xdrEndPos)this.daysOfWeek = is.getInt();
       if(is.getPosition()<xdrEndPos)this.dailySchedule.xdrDecode(is);
       is.skip(xdrEndPos-is.getPosition());
   }
}

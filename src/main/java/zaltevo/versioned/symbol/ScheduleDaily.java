/*
 * Wraps one DailySchedule as a length-prefixed XDR record. xdrEncode writes the nested schedule
 * between prepareLength and setLength. xdrDecode reads the leading length int, decodes the
 * schedule only if the body is non-empty, then skips whatever remains up to the recorded end.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ScheduleDaily implements XDRType, SYMbolAPIConstants {
   private static final long serialVersionUID = 1L;
   private DailySchedule dailySchedule;
   public ScheduleDaily(){
      dailySchedule = new DailySchedule();
   }
   public ScheduleDaily(ScheduleDaily src) {
      // Shares src's DailySchedule rather than copying it, so edits through either object show in
      // both.
      dailySchedule = src.dailySchedule;
   }
   public DailySchedule getDailySchedule(){
      return(this.dailySchedule);
   }
   public void setDailySchedule(DailySchedule dailySchedule){
      this.dailySchedule = dailySchedule;
   }
   public void xdrEncode(XDROutputStream os) throws RPCError {
       int xdrStartPos = os.prepareLength();
       this.dailySchedule.xdrEncode(os);
       os.setLength(xdrStartPos);
   }

   public void xdrDecode(XDRInputStream is) throws RPCError {
       int xdrEndPos = is.getInt()+is.getPosition();
       if(is.getPosition()<xdrEndPos)this.dailySchedule.xdrDecode(is);
       is.skip(xdrEndPos-is.getPosition());
   }
}

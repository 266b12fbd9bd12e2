/*
 * Pairs a schedule reference with a Schedule definition and an enabled flag, sent as one
 * length-prefixed XDR record. Encode writes the reference, the schedule and then the flag. Decode
 * reads them back in the same order, each only while the position is before the recorded end, and
 * skips any trailing bytes.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ScheduleUpdateDescriptor implements XDRType, SYMbolAPIConstants {
   private static final long serialVersionUID = 1L;
   private ScheduleRef schedRef;
   private Schedule schedule;
   /**
    * Defaults to false, and stays at its current value after decode if the record ends before the
    * flag.
    */
   private boolean enabled;
   public ScheduleUpdateDescriptor(){
      schedRef = new ScheduleRef();
      schedule = new Schedule();
   }
   /**
    * Shares src's reference and schedule objects; only the flag is copied by value.
    */
   public ScheduleUpdateDescriptor(ScheduleUpdateDescriptor src) {
      schedRef = src.schedRef;
      schedule = src.schedule;
      enabled = src.enabled;
   }
   public ScheduleRef getSchedRef(){
      return(this.schedRef);
   }
   public void setSchedRef(ScheduleRef schedRef){
      this.schedRef = schedRef;
   }
   public Schedule getSchedule(){
      return(this.schedule);
   }
   public void setSchedule(Schedule schedule){
      this.schedule = schedule;
   }
   public boolean getEnabled(){
      return(this.enabled);
   }
   public void setEnabled(boolean enabled){
      this.enabled = enabled;
   }
   public void xdrEncode(XDROutputStream os) throws RPCError {
       int xdrStartPos = os.prepareLength();
       this.schedRef.xdrEncode(os);
       this.schedule.xdrEncode(os);
       os.putBoolean(this.enabled);
       os.setLength(xdrStartPos);
   }

   public void xdrDecode(XDRInputStream is) throws RPCError {
       int xdrEndPos = is.getInt()+is.getPosition();
       if(is.getPosition()<xdrEndPos)this.schedRef.xdrDecode(is);
       if(is.getPosition()<xdrEndPos)this.schedule.xdrDecode(is);
       if(is.getPosition()<xdrEndPos)this.enabled = is.getBoolean();
       is.skip(xdrEndPos-is.getPosition());
   }
}

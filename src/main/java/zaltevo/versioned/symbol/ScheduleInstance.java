/*
 * Holds one schedule's state and moves it through a length-prefixed XDR record: its reference,
 * status, action, target object, schedule definition and four time values. The no-argument
 * constructor fills every object field so encode and decode can call into them directly, and the
 * four longs start at 0. xdrEncode writes the fields in a fixed order and xdrDecode reads them
 * back in that same order, each read guarded by the record end. Reordering either side alone
 * breaks the pairing.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ScheduleInstance implements XDRType, SYMbolAPIConstants {
   private static final long serialVersionUID = 1L;
   private ScheduleRef schedRef;
   private ScheduleStatus scheduleStatus;
   private ScheduleAction action;
   private SYMbolRef targetObject;
   private Schedule schedule;
   /**
    * The time fields are stored and sent as raw longs; no unit or conversion is applied anywhere
    * in this class.
    */
   private long creationTime;
   private long lastRunTime;
   private long nextRunTime;
   private long stopTime;
   public ScheduleInstance(){
      schedRef = new ScheduleRef();
      scheduleStatus = new ScheduleStatus();
      action = new ScheduleAction();
      targetObject = new SYMbolRef();
      schedule = new Schedule();
   }
   /**
    * Object fields are shared with src, not copied; only the four longs are independent.
    */
   public ScheduleInstance(ScheduleInstance src) {
      schedRef = src.schedRef;
      scheduleStatus = src.scheduleStatus;
      action = src.action;
      targetObject = src.targetObject;
      schedule = src.schedule;
      creationTime = src.creationTime;
      lastRunTime = src.lastRunTime;
      nextRunTime = src.nextRunTime;
      stopTime = src.stopTime;
   }
   public ScheduleRef getSchedRef(){
      return(this.schedRef);
   }
   public void setSchedRef(ScheduleRef schedRef){
      this.schedRef = schedRef;
   }
   public ScheduleStatus getScheduleStatus(){
      return(this.scheduleStatus);
   }
   public void setScheduleStatus(ScheduleStatus scheduleStatus){
      this.scheduleStatus = scheduleStatus;
   }
   public ScheduleAction getAction(){
      return(this.action);
   }
   public void setAction(ScheduleAction action){
      this.action = action;
   }
   public SYMbolRef getTargetObject(){
      return(this.targetObject);
   }
   public void setTargetObject(SYMbolRef targetObject){
      this.targetObject = targetObject;
   }
   public Schedule getSchedule(){
      return(this.schedule);
   }
   public void setSchedule(Schedule schedule){
      this.schedule = schedule;
   }
   public long getCreationTime(){
      return(this.creationTime);
   }
   public void setCreationTime(long creationTime){
      this.creationTime = creationTime;
   }
   public long getLastRunTime(){
      return(this.lastRunTime);
   }
   public void setLastRunTime(long lastRunTime){
      this.lastRunTime = lastRunTime;
   }
   public long getNextRunTime(){
      return(this.nextRunTime);
   }
   public void setNextRunTime(long nextRunTime){
      this.nextRunTime = nextRunTime;
   }
   public long getStopTime(){
      return(this.stopTime);
   }
   public void setStopTime(long stopTime){
      this.stopTime = stopTime;
   }
   public void xdrEncode(XDROutputStream os) throws RPCError {
       // Field order here must match xdrDecode exactly: five nested records, then creationTime,
       // lastRunTime, nextRunTime and stopTime.
       int xdrStartPos = os.prepareLength();
       this.schedRef.xdrEncode(os);
       this.scheduleStatus.xdrEncode(os);
       this.action.xdrEncode(os);
       this.targetObject.xdrEncode(os);
       this.schedule.xdrEncode(os);
       os.putLong(this.creationTime);
       os.putLong(this.lastRunTime);
       os.putLong(this.nextRunTime);
       os.putLong(this.stopTime);
       os.setLength(xdrStartPos);
   }

   public void xdrDecode(XDRInputStream is) throws RPCError {
       // The end is the length int plus the position just after reading it; e.g. a length of 40
       // read leaving position 104 gives an end of 144.
       int xdrEndPos = is.getInt()+is.getPosition();
       if(is.getPosition()<xdrEndPos)this.schedRef.xdrDecode(is);
       if(is.getPosition()<xdrEndPos)this.scheduleStatus.xdrDecode(is);
       if(is.getPosition()<xdrEndPos)this.action.xdrDecode(is);
       if(is.getPosition()<xdrEndPos)this.targetObject.xdrDecode(is);
       if(is.getPosition()<xdrEndPos)this.schedule.xdrDecode(is);
       // If the record ends before a time field, that field keeps its current value, which is 0 on
       // a fresh instance; a record that ends after nextRunTime leaves stopTime at 0.
       if(is.getPosition()<xdrEndPos)this.creationTime = is.getLong();
       if(is.getPosition()<xdrEndPos)this.lastRunTime = is.getLong();
       if(is.getPosition()<xdrEndPos)this.nextRunTime = is.getLong();
       if(is.getPosition()<xdrEndPos)this.stopTime = is.getLong();
       // Skips any trailing bytes past the known fields so the stream lands at the record end for
       // whatever is read next.
       is.skip(xdrEndPos-is.getPosition());
   }
}

/*
 * Wraps one int status code, with named constants for unknown, active, disabled and completed. It
 * is encoded as a bare int with no length prefix.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ScheduleStatus implements XDRType, SYMbolAPIConstants {
   private static final long serialVersionUID = 1L;
   public ScheduleStatus(){}
   public ScheduleStatus(ScheduleStatus src) {
      this.value = src.value;
   }
   public ScheduleStatus(int value){
      this.value = value;
   }
   public static final int SCHEDULE_STATUS_UNKNOWN        =0;
   public static final int SCHEDULE_STATUS_ACTIVE         =1;
   public static final int SCHEDULE_STATUS_DISABLED       =2;
   public static final int SCHEDULE_STATUS_COMPLETED      =3;
   private int value;
   public int getValue(){
      return(value);
   }
   /**
    * Any int is stored; it is not checked against the four constants.
    */
   public void setValue(int value){
      this.value = value;
   }
   public void xdrEncode(XDROutputStream os) throws RPCError {
       os.putInt(this.value);
   }

   /**
    * Reads exactly one int and leaves trailing-byte handling to the enclosing record's skip.
    */
   public void xdrDecode(XDRInputStream is) throws RPCError {
       this.value = is.getInt();
   }
}

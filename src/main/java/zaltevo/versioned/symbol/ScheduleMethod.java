/*
 * Wraps a single int code selecting how a schedule repeats, with named constants for unknown,
 * daily, weekly and the two monthly forms. Unlike the composite records, it encodes as a bare int
 * with no length prefix.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ScheduleMethod implements XDRType, SYMbolAPIConstants {
   private static final long serialVersionUID = 1L;
   public ScheduleMethod(){}
   public ScheduleMethod(ScheduleMethod src) {
      this.value = src.value;
   }
   public ScheduleMethod(int value){
      this.value = value;
   }
   public static final int SCHEDULE_METHOD_UNKNOWN        =0;
   public static final int SCHEDULE_METHOD_DAILY          =1;
   public static final int SCHEDULE_METHOD_WEEKLY         =2;
   public static final int SCHEDULE_METHOD_MONTHLY_DATE   =3;
   public static final int SCHEDULE_METHOD_MONTHLY_DAY    =4;
   private int value;
   public int getValue(){
      return(value);
   }
   /**
    * Any int is accepted; nothing checks it against the constants.
    */
   public void setValue(int value){
      this.value = value;
   }
   public void xdrEncode(XDROutputStream os) throws RPCError {
       os.putInt(this.value);
   }

   /**
    * Reads exactly one int, so skipping any extra bytes is left to the enclosing record.
    */
   public void xdrDecode(XDRInputStream is) throws RPCError {
       this.value = is.getInt();
   }
}

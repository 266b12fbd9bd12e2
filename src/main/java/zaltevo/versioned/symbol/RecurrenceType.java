package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/** RecurrenceType.java
 *
 *  Defines the recurrence parameters for scheduler and auto-scheduler operations.
 */

public class RecurrenceType implements XDRType, SYMbolAPIConstants
{

   private static final long serialVersionUID = 1L;

   /**
    * These numbers go on the wire exactly as written, so renumbering any constant changes what the
    * peer reads.
    */
   public static final int RECURRENCE_UNKNOWN = 0;
   public static final int RECURRENCE_UNLIMITED = 1;
   public static final int RECURRENCE_COUNT = 2;
   public static final int RECURRENCE_END_DATE = 3;
   
   
   /** 
    *  Value specifying the scheduler recurrence type for the operation.
    *      Constraints: Must be one of the RECURRENCE_* values
    */
   private int value;
   
   public RecurrenceType()  {
   }
   
   public RecurrenceType( RecurrenceType other )  {
      this.value = other.value;
   }

   /**
    * Value specifying the scheduler recurrence type for the operation.
    *      Constraints: Must be one of the RECURRENCE_* values
    */
   public RecurrenceType( int value ) { 
      this.value = value;
   }
   
   public int getValue() {
      return value;
   }
   
   /**
    * @param value see value definition above.
    */
   public void setValue( int value ) {
      this.value = value;
   }
   
   /**
    * Written as a single bare int with no length word. Nothing here or in setValue checks that
    * value is one of the RECURRENCE_* constants.
    */
   @Override
   public void xdrEncode(XDROutputStream xdr) throws RPCError {
      xdr.putInt(value);
   }
    
   @Override
   public void xdrDecode(XDRInputStream xdr) throws RPCError {
      value = xdr.getInt();
   }
}  /*  END_OF_CLASS  */

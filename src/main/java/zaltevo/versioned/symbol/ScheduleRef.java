/*
 * A SYMbolRef subtype for schedules, adding no fields or encoding.
 */
package zaltevo.versioned.symbol;

public class ScheduleRef extends SYMbolRef {
   private static final long serialVersionUID = 1L;
   public ScheduleRef(){}
   public ScheduleRef(ScheduleRef src) {
      super(src);
   }
}

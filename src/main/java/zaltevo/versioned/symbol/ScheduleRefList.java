/*
 * Carries an array of ScheduleRef as one length-prefixed XDR record: a count int followed by each
 * element's own encoding.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;
import java.util.ArrayList;
import java.util.List;

public class ScheduleRefList implements XDRType, SYMbolAPIConstants {
   private static final long serialVersionUID = 1L;
   private ScheduleRef[] scheduleRef;
   public ScheduleRefList(){}
   public ScheduleRefList(ScheduleRefList src) {
      scheduleRef = src.scheduleRef;
   }
   public ScheduleRef[] getScheduleRef(){
      return(this.scheduleRef);
   }
   public void setScheduleRef(ScheduleRef[] scheduleRef){
      this.scheduleRef = scheduleRef;
   }
   public void xdrEncode(XDROutputStream os) throws RPCError {
       int xdrStartPos = os.prepareLength();
       int size;
       // A null array is written as count 0, so it decodes back as an empty array rather than
       // null.
       if(this.scheduleRef == null)size = 0;
       else    size = this.scheduleRef.length;
       os.putInt(size);
       for(int i = 0 ;i<size; i++)
           this.scheduleRef[i].xdrEncode(os);
       os.setLength(xdrStartPos);
   }

   public void xdrDecode(XDRInputStream is) throws RPCError {
       int xdrEndPos = is.getInt()+is.getPosition();
       // A zero-length body leaves the array field unchanged.
       if(is.getPosition()<xdrEndPos){
           int size = is.getInt();
           int remaining = xdrEndPos-is.getPosition();
           // Capacity is capped by the bytes left; e.g. a count of 1000 with 12 bytes remaining
           // reserves 12 slots. A negative count gives capacity 0, and the loop never runs.
           List<ScheduleRef> items = new ArrayList<ScheduleRef>(Math.max(0, Math.min(size, remaining)));
           // Stops early when the record end is reached, so fewer than size items may come back.
           for(int i = 0; i<size && is.getPosition()<xdrEndPos;i++){
               ScheduleRef item = new ScheduleRef();
               item.xdrDecode(is);
               items.add(item);
           }
           scheduleRef = items.toArray(new ScheduleRef[items.size()]);
       }
       is.skip(xdrEndPos-is.getPosition());
   }
}

/*
 * Carries an array of ScheduleUpdateDescriptor as one length-prefixed XDR record: a count int,
 * then each descriptor's own length-prefixed encoding. Decode rebuilds a fresh array from the
 * items actually present.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;
import java.util.ArrayList;
import java.util.List;

public class ScheduleUpdateDescriptorList implements XDRType, SYMbolAPIConstants {
   private static final long serialVersionUID = 1L;
   private ScheduleUpdateDescriptor[] scheduleUpdateDescriptor;
   public ScheduleUpdateDescriptorList(){}
   public ScheduleUpdateDescriptorList(ScheduleUpdateDescriptorList src) {
      scheduleUpdateDescriptor = src.scheduleUpdateDescriptor;
   }
   public ScheduleUpdateDescriptor[] getScheduleUpdateDescriptor(){
      return(this.scheduleUpdateDescriptor);
   }
   public void setScheduleUpdateDescriptor(ScheduleUpdateDescriptor[] scheduleUpdateDescriptor){
      this.scheduleUpdateDescriptor = scheduleUpdateDescriptor;
   }
   public void xdrEncode(XDROutputStream os) throws RPCError {
       int xdrStartPos = os.prepareLength();
       int size;
       // A null array encodes as count 0 and decodes back as an empty array, not null.
       if(this.scheduleUpdateDescriptor == null)size = 0;
       else    size = this.scheduleUpdateDescriptor.length;
       os.putInt(size);
       for(int i = 0 ;i<size; i++)
           this.scheduleUpdateDescriptor[i].xdrEncode(os);
       os.setLength(xdrStartPos);
   }

   public void xdrDecode(XDRInputStream is) throws RPCError {
       int xdrEndPos = is.getInt()+is.getPosition();
       // A zero-length body leaves the existing array untouched.
       if(is.getPosition()<xdrEndPos){
           int size = is.getInt();
           int remaining = xdrEndPos-is.getPosition();
           // min(size, remaining) bounds the initial capacity by the bytes left, and max(0, …)
           // turns a negative count into capacity 0 so the ArrayList constructor does not throw.
           List<ScheduleUpdateDescriptor> items = new ArrayList<ScheduleUpdateDescriptor>(Math.max(0, Math.min(size, remaining)));
           // Each item is a new instance, so decoded descriptors share no state; the loop ends at
           // size items or at the record end, whichever comes first.
           for(int i = 0; i<size && is.getPosition()<xdrEndPos;i++){
               ScheduleUpdateDescriptor item = new ScheduleUpdateDescriptor();
               item.xdrDecode(is);
               items.add(item);
           }
           scheduleUpdateDescriptor = items.toArray(new ScheduleUpdateDescriptor[items.size()]);
       }
       is.skip(xdrEndPos-is.getPosition());
   }
}

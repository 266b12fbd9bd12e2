/*
 * Carries an array of PITConsistencyGroupAddMemberDescriptor over XDR. Inside a length-framed body
 * it writes the element count and then each element in turn, and decoding rebuilds the array with
 * a new descriptor for each slot.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class PITConsistencyGroupAddMemberDescriptorList implements XDRType, SYMbolAPIConstants {
   private static final long serialVersionUID = 1;
   /**
    * May be null: null encodes as an empty list, and decoding leaves a non-null array whenever the
    * body has any bytes.
    */
   private PITConsistencyGroupAddMemberDescriptor[] addMember;

   public PITConsistencyGroupAddMemberDescriptorList() {
   }

   public PITConsistencyGroupAddMemberDescriptorList(PITConsistencyGroupAddMemberDescriptorList other) {
      this.addMember = other.addMember;
   }

   public PITConsistencyGroupAddMemberDescriptor[] getAddMember() {
      return this.addMember;
   }

   public void setAddMember(PITConsistencyGroupAddMemberDescriptor[] value) {
      this.addMember = value;
   }

   public void xdrEncode(XDROutputStream xdrs) throws RPCError {
      int sizeMark = xdrs.prepareLength();
      int addMemberArraySize = this.addMember == null?0:this.addMember.length;
      xdrs.putInt(addMemberArraySize);

      for(int addMemberArrayIndex = 0; addMemberArrayIndex < addMemberArraySize; ++addMemberArrayIndex) {
         // Every element must be non-null; each one writes its own length-framed body.
         this.addMember[addMemberArrayIndex].xdrEncode(xdrs);
      }

      xdrs.setLength(sizeMark);
   }

   public void xdrDecode(XDRInputStream xdrs) throws RPCError {
      int sizeLimit = xdrs.getInt();
      int sizeStart = xdrs.getPosition();
      if(xdrs.getPosition() - sizeStart < sizeLimit) {
         int addMemberArraySize = xdrs.getInt();
         // Allows at most one element per 4 remaining body bytes; e.g. 12 bytes left after the
         // count permit 3 elements, and a count of 4 throws IllegalArgumentException.
         if(addMemberArraySize < 0 || addMemberArraySize > (sizeLimit - (xdrs.getPosition() - sizeStart)) / 4) {
            throw new IllegalArgumentException("Invalid array size: " + addMemberArraySize);
         }
         this.addMember = new PITConsistencyGroupAddMemberDescriptor[addMemberArraySize];

         for(int addMemberArrayIndex = 0; addMemberArrayIndex < addMemberArraySize; ++addMemberArrayIndex) {
            // A fresh object for each slot, so decoded elements never share state with the array's
            // earlier contents.
            this.addMember[addMemberArrayIndex] = new PITConsistencyGroupAddMemberDescriptor();
            this.addMember[addMemberArrayIndex].xdrDecode(xdrs);
         }
      }

      // Skips any body bytes left after the last element.
      xdrs.skip(sizeLimit - (xdrs.getPosition() - sizeStart));
   }
}

/*
 * Carries a consistency group's reference, label, policy settings and an array of sequence numbers
 * over XDR as one length-framed body. Fields are written in a fixed order, with the long array
 * sent as a count followed by its elements. xdrDecode reads them back in the same order and checks
 * before each field that body bytes remain. The array count is checked against the remaining body
 * length before the array is allocated, and any body bytes left unread are skipped at the end.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class PITConsistencyGroup implements XDRType, SYMbolAPIConstants {
   private static final long serialVersionUID = 1;
   private PITConsistencyGroupRef cgRef = new PITConsistencyGroupRef();
   private UserAssignedLabel label = new UserAssignedLabel();
   private PITRepositoryFullPolicy repFullPolicy = new PITRepositoryFullPolicy();
   private int fullWarnThreshold;
   private int autoDeleteLimit;
   private RollbackPriority rollbackPriority = new RollbackPriority();
   /**
    * May be null: encoding treats null as an empty array, while decoding that reaches the array
    * always replaces it with a new one, possibly of length 0.
    */
   private long[] uniqueSequenceNumber;
   private PITCreationPendingStatus creationPendingStatus = new PITCreationPendingStatus();

   public PITConsistencyGroup() {
   }

   /**
    * Shallow copy: the nested objects and the uniqueSequenceNumber array itself are shared with
    * other, so writing an element through one instance changes the other.
    */
   public PITConsistencyGroup(PITConsistencyGroup other) {
      this.cgRef = other.cgRef;
      this.label = other.label;
      this.repFullPolicy = other.repFullPolicy;
      this.fullWarnThreshold = other.fullWarnThreshold;
      this.autoDeleteLimit = other.autoDeleteLimit;
      this.rollbackPriority = other.rollbackPriority;
      this.uniqueSequenceNumber = other.uniqueSequenceNumber;
      this.creationPendingStatus = other.creationPendingStatus;
   }

   public PITConsistencyGroupRef getCgRef() {
      return this.cgRef;
   }

   public void setCgRef(PITConsistencyGroupRef value) {
      this.cgRef = value;
   }

   public UserAssignedLabel getLabel() {
      return this.label;
   }

   public void setLabel(UserAssignedLabel value) {
      this.label = value;
   }

   public PITRepositoryFullPolicy getRepFullPolicy() {
      return this.repFullPolicy;
   }

   public void setRepFullPolicy(PITRepositoryFullPolicy value) {
      this.repFullPolicy = value;
   }

   public int getFullWarnThreshold() {
      return this.fullWarnThreshold;
   }

   public void setFullWarnThreshold(int value) {
      this.fullWarnThreshold = value;
   }

   public int getAutoDeleteLimit() {
      return this.autoDeleteLimit;
   }

   public void setAutoDeleteLimit(int value) {
      this.autoDeleteLimit = value;
   }

   public RollbackPriority getRollbackPriority() {
      return this.rollbackPriority;
   }

   public void setRollbackPriority(RollbackPriority value) {
      this.rollbackPriority = value;
   }

   public long[] getUniqueSequenceNumber() {
      return this.uniqueSequenceNumber;
   }

   public void setUniqueSequenceNumber(long[] value) {
      this.uniqueSequenceNumber = value;
   }

   public PITCreationPendingStatus getCreationPendingStatus() {
      return this.creationPendingStatus;
   }

   public void setCreationPendingStatus(PITCreationPendingStatus value) {
      this.creationPendingStatus = value;
   }

   public void xdrEncode(XDROutputStream xdrs) throws RPCError {
      int sizeMark = xdrs.prepareLength();
      this.cgRef.xdrEncode(xdrs);
      this.label.xdrEncode(xdrs);
      this.repFullPolicy.xdrEncode(xdrs);
      xdrs.putInt(this.fullWarnThreshold);
      xdrs.putInt(this.autoDeleteLimit);
      this.rollbackPriority.xdrEncode(xdrs);
      // A null array is written as count 0, so it decodes as an empty array, not as null.
      int uniqueSequenceNumberArraySize = this.uniqueSequenceNumber == null?0:this.uniqueSequenceNumber.length;
      xdrs.putInt(uniqueSequenceNumberArraySize);

      for(int uniqueSequenceNumberArrayIndex = 0; uniqueSequenceNumberArrayIndex < uniqueSequenceNumberArraySize; ++uniqueSequenceNumberArrayIndex) {
         xdrs.putLong(this.uniqueSequenceNumber[uniqueSequenceNumberArrayIndex]);
      }

      this.creationPendingStatus.xdrEncode(xdrs);
      xdrs.setLength(sizeMark);
   }

   public void xdrDecode(XDRInputStream xdrs) throws RPCError {
      int sizeLimit = xdrs.getInt();
      int sizeStart = xdrs.getPosition();
      if(xdrs.getPosition() - sizeStart < sizeLimit) {
         this.cgRef.xdrDecode(xdrs);
         if(xdrs.getPosition() - sizeStart < sizeLimit) {
            this.label.xdrDecode(xdrs);
            if(xdrs.getPosition() - sizeStart < sizeLimit) {
               this.repFullPolicy.xdrDecode(xdrs);
               if(xdrs.getPosition() - sizeStart < sizeLimit) {
                  this.fullWarnThreshold = xdrs.getInt();
                  if(xdrs.getPosition() - sizeStart < sizeLimit) {
                     this.autoDeleteLimit = xdrs.getInt();
                     if(xdrs.getPosition() - sizeStart < sizeLimit) {
                        this.rollbackPriority.xdrDecode(xdrs);
                        if(xdrs.getPosition() - sizeStart < sizeLimit) {
                           int uniqueSequenceNumberArraySize = xdrs.getInt();
                           // Rejects a negative count or one larger than the remaining body allows
                           // at 8 bytes per element; e.g. body length 40 with 24 bytes consumed
                           // after the count leaves 16, so at most 2 elements, and a count of 3
                           // throws IllegalArgumentException, which is unchecked and not an
                           // RPCError.
                           if(uniqueSequenceNumberArraySize < 0 || uniqueSequenceNumberArraySize > (sizeLimit - (xdrs.getPosition() - sizeStart)) / 8) {
                              throw new IllegalArgumentException("Invalid array size: " + uniqueSequenceNumberArraySize);
                           }
                           this.uniqueSequenceNumber = new long[uniqueSequenceNumberArraySize];

                           // No remaining-bytes check runs between elements; the count check above
                           // is what bounds this loop.
                           for(int uniqueSequenceNumberArrayIndex = 0; uniqueSequenceNumberArrayIndex < uniqueSequenceNumberArraySize; ++uniqueSequenceNumberArrayIndex) {
                              this.uniqueSequenceNumber[uniqueSequenceNumberArrayIndex] = xdrs.getLong();
                           }

                           // creationPendingStatus is read only if bytes remain after the array;
                           // otherwise it keeps its current value.
                           if(xdrs.getPosition() - sizeStart < sizeLimit) {
                              this.creationPendingStatus.xdrDecode(xdrs);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Skips any body bytes past the last field read.
      xdrs.skip(sizeLimit - (xdrs.getPosition() - sizeStart));
   }
}

/*
 * Carries one PIT record over XDR as a single length-framed body: its reference, group reference,
 * creation method, timestamp and sequence number, status, two flags and two capacity values.
 * xdrEncode writes all ten fields in a fixed order and xdrDecode reads them back in that same
 * order, so the two methods must change together when a field is added, moved or removed. Decoding
 * stops at the first field the body length no longer covers, leaves the remaining fields as they
 * were, then skips any body bytes it did not read.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class PIT implements XDRType, SYMbolAPIConstants {
   private static final long serialVersionUID = 1;
   private PITRef pitRef = new PITRef();
   private PITGroupRef pitGroupRef = new PITGroupRef();
   private PITCreationMethod creationMethod = new PITCreationMethod();
   private long pitTimestamp;
   private long pitSequenceNumber;
   private PITStatus status = new PITStatus();
   private boolean activeCOW;
   private boolean isRollbackSource;
   private long pitCapacity;
   private long repositoryCapacityUtilization;

   public PIT() {
   }

   /**
    * Shallow copy: pitRef, pitGroupRef, creationMethod and status are the same objects as in
    * other, while the primitive fields are copied.
    */
   public PIT(PIT other) {
      this.pitRef = other.pitRef;
      this.pitGroupRef = other.pitGroupRef;
      this.creationMethod = other.creationMethod;
      this.pitTimestamp = other.pitTimestamp;
      this.pitSequenceNumber = other.pitSequenceNumber;
      this.status = other.status;
      this.activeCOW = other.activeCOW;
      this.isRollbackSource = other.isRollbackSource;
      this.pitCapacity = other.pitCapacity;
      this.repositoryCapacityUtilization = other.repositoryCapacityUtilization;
   }

   public PITRef getPitRef() {
      return this.pitRef;
   }

   public void setPitRef(PITRef value) {
      this.pitRef = value;
   }

   public PITGroupRef getPitGroupRef() {
      return this.pitGroupRef;
   }

   public void setPitGroupRef(PITGroupRef value) {
      this.pitGroupRef = value;
   }

   public PITCreationMethod getCreationMethod() {
      return this.creationMethod;
   }

   public void setCreationMethod(PITCreationMethod value) {
      this.creationMethod = value;
   }

   public long getPitTimestamp() {
      return this.pitTimestamp;
   }

   public void setPitTimestamp(long value) {
      this.pitTimestamp = value;
   }

   public long getPitSequenceNumber() {
      return this.pitSequenceNumber;
   }

   public void setPitSequenceNumber(long value) {
      this.pitSequenceNumber = value;
   }

   public PITStatus getStatus() {
      return this.status;
   }

   public void setStatus(PITStatus value) {
      this.status = value;
   }

   public boolean getActiveCOW() {
      return this.activeCOW;
   }

   public void setActiveCOW(boolean value) {
      this.activeCOW = value;
   }

   public boolean getIsRollbackSource() {
      return this.isRollbackSource;
   }

   public void setIsRollbackSource(boolean value) {
      this.isRollbackSource = value;
   }

   public long getPitCapacity() {
      return this.pitCapacity;
   }

   public void setPitCapacity(long value) {
      this.pitCapacity = value;
   }

   public long getRepositoryCapacityUtilization() {
      return this.repositoryCapacityUtilization;
   }

   public void setRepositoryCapacityUtilization(long value) {
      this.repositoryCapacityUtilization = value;
   }

   /**
    * The field order here defines the wire layout and must match the read order in xdrDecode.
    */
   public void xdrEncode(XDROutputStream xdrs) throws RPCError {
      int sizeMark = xdrs.prepareLength();
      this.pitRef.xdrEncode(xdrs);
      this.pitGroupRef.xdrEncode(xdrs);
      this.creationMethod.xdrEncode(xdrs);
      xdrs.putLong(this.pitTimestamp);
      xdrs.putLong(this.pitSequenceNumber);
      this.status.xdrEncode(xdrs);
      xdrs.putBoolean(this.activeCOW);
      xdrs.putBoolean(this.isRollbackSource);
      xdrs.putLong(this.pitCapacity);
      xdrs.putLong(this.repositoryCapacityUtilization);
      xdrs.setLength(sizeMark);
   }

   public void xdrDecode(XDRInputStream xdrs) throws RPCError {
      int sizeLimit = xdrs.getInt();
      int sizeStart = xdrs.getPosition();
      // Before each field, the bytes consumed so far are compared with the body length; e.g. if a
      // body ends right after status, both booleans and both capacities keep their prior values,
      // which are false and 0 on a new PIT.
      if(xdrs.getPosition() - sizeStart < sizeLimit) {
         this.pitRef.xdrDecode(xdrs);
         if(xdrs.getPosition() - sizeStart < sizeLimit) {
            this.pitGroupRef.xdrDecode(xdrs);
            if(xdrs.getPosition() - sizeStart < sizeLimit) {
               this.creationMethod.xdrDecode(xdrs);
               if(xdrs.getPosition() - sizeStart < sizeLimit) {
                  this.pitTimestamp = xdrs.getLong();
                  if(xdrs.getPosition() - sizeStart < sizeLimit) {
                     this.pitSequenceNumber = xdrs.getLong();
                     if(xdrs.getPosition() - sizeStart < sizeLimit) {
                        this.status.xdrDecode(xdrs);
                        if(xdrs.getPosition() - sizeStart < sizeLimit) {
                           this.activeCOW = xdrs.getBoolean();
                           if(xdrs.getPosition() - sizeStart < sizeLimit) {
                              this.isRollbackSource = xdrs.getBoolean();
                              if(xdrs.getPosition() - sizeStart < sizeLimit) {
                                 this.pitCapacity = xdrs.getLong();
                                 if(xdrs.getPosition() - sizeStart < sizeLimit) {
                                    this.repositoryCapacityUtilization = xdrs.getLong();
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Skips leftover body bytes so the stream sits at the next value even when the body holds
      // more than these ten fields.
      xdrs.skip(sizeLimit - (xdrs.getPosition() - sizeStart));
   }
}

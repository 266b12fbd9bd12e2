/*
 * Bundles a consistency group reference, a base volume reference and a
 * ConcatVolumeCreationDescriptor for a repository candidate. They are written in that order inside
 * one length-framed body, and xdrDecode reads them back in the same order. Decoding stops at the
 * first field the body length no longer covers, and then skips whatever part of the body it did
 * not read.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class PITConsistencyGroupAddMemberDescriptor implements XDRType, SYMbolAPIConstants {
   private static final long serialVersionUID = 1;
   private PITConsistencyGroupRef cgRef = new PITConsistencyGroupRef();
   private AbstractVolRef baseVolume = new AbstractVolRef();
   private ConcatVolumeCreationDescriptor repositoryCandidate = new ConcatVolumeCreationDescriptor();

   public PITConsistencyGroupAddMemberDescriptor() {
   }

   /**
    * Shares all three nested objects with other; nothing is cloned.
    */
   public PITConsistencyGroupAddMemberDescriptor(PITConsistencyGroupAddMemberDescriptor other) {
      this.cgRef = other.cgRef;
      this.baseVolume = other.baseVolume;
      this.repositoryCandidate = other.repositoryCandidate;
   }

   public PITConsistencyGroupRef getCgRef() {
      return this.cgRef;
   }

   public void setCgRef(PITConsistencyGroupRef value) {
      this.cgRef = value;
   }

   public AbstractVolRef getBaseVolume() {
      return this.baseVolume;
   }

   public void setBaseVolume(AbstractVolRef value) {
      this.baseVolume = value;
   }

   public ConcatVolumeCreationDescriptor getRepositoryCandidate() {
      return this.repositoryCandidate;
   }

   public void setRepositoryCandidate(ConcatVolumeCreationDescriptor value) {
      this.repositoryCandidate = value;
   }

   public void xdrEncode(XDROutputStream xdrs) throws RPCError {
      int sizeMark = xdrs.prepareLength();
      this.cgRef.xdrEncode(xdrs);
      this.baseVolume.xdrEncode(xdrs);
      this.repositoryCandidate.xdrEncode(xdrs);
      xdrs.setLength(sizeMark);
   }

   public void xdrDecode(XDRInputStream xdrs) throws RPCError {
      int sizeLimit = xdrs.getInt();
      int sizeStart = xdrs.getPosition();
      // A body that ends after cgRef, for instance, leaves baseVolume and repositoryCandidate
      // untouched.
      if(xdrs.getPosition() - sizeStart < sizeLimit) {
         this.cgRef.xdrDecode(xdrs);
         if(xdrs.getPosition() - sizeStart < sizeLimit) {
            this.baseVolume.xdrDecode(xdrs);
            if(xdrs.getPosition() - sizeStart < sizeLimit) {
               this.repositoryCandidate.xdrDecode(xdrs);
            }
         }
      }

      // Skips body bytes not consumed by the fields read above.
      xdrs.skip(sizeLimit - (xdrs.getPosition() - sizeStart));
   }
}

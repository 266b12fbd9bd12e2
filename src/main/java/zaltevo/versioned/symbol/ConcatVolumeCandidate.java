/*
 * Carries one candidate for building a concatenated volume as a tagged union: the candType tag
 * chooses among a new-volume candidate, an existing-volume candidate and a direct-expansion
 * descriptor, and only that payload is encoded after the tag inside a length-prefixed body.
 * Decoding reads the tag, fills just the matching field and skips any remaining bytes to the
 * body's end.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ConcatVolumeCandidate implements XDRType, SYMbolAPIConstants {
  private static final long serialVersionUID = 1L;

  private ConcatVolumeCandidateType candType = new ConcatVolumeCandidateType();
  private ConcatVolumeNewVolumeCandidate newVolCandidate = new ConcatVolumeNewVolumeCandidate();
  private ConcatVolumeExistingVolumeCandidate existVolCandidate = new ConcatVolumeExistingVolumeCandidate();
  private ConcatVolumeDirectExpansionDescriptor expansionDescriptor = new ConcatVolumeDirectExpansionDescriptor();

  public ConcatVolumeCandidate() {
  }

  /**
   * Shares the tag and all three payload objects with the source rather than copying them.
   */
  public ConcatVolumeCandidate(ConcatVolumeCandidate other) {
    this.candType = other.candType;
    this.newVolCandidate = other.newVolCandidate;
    this.existVolCandidate = other.existVolCandidate;
    this.expansionDescriptor = other.expansionDescriptor;
  }

  public ConcatVolumeCandidateType getCandType() {
    return candType;
  }

  /**
   * Changing the tag neither clears nor fills payloads; the newly selected field is encoded as it
   * stands.
   */
  public void setCandType(ConcatVolumeCandidateType candType) {
    this.candType = candType;
  }

  public ConcatVolumeNewVolumeCandidate getNewVolCandidate() {
    return newVolCandidate;
  }

  public void setNewVolCandidate(ConcatVolumeNewVolumeCandidate newVolCandidate) {
    this.newVolCandidate = newVolCandidate;
  }

  public ConcatVolumeExistingVolumeCandidate getExistVolCandidate() {
    return existVolCandidate;
  }

  public void setExistVolCandidate(ConcatVolumeExistingVolumeCandidate existVolCandidate) {
    this.existVolCandidate = existVolCandidate;
  }

  public ConcatVolumeDirectExpansionDescriptor getExpansionDescriptor() {
    return expansionDescriptor;
  }

  public void setExpansionDescriptor(ConcatVolumeDirectExpansionDescriptor expansionDescriptor) {
    this.expansionDescriptor = expansionDescriptor;
  }

  public void xdrEncode(XDROutputStream xdrs) throws RPCError {
    int oldPos = xdrs.prepareLength();

    candType.xdrEncode(xdrs);
    // Code 0, CONCAT_VOL_CANDIDATE_TYPE_UNKNOWN, and any other unlisted code write only the tag,
    // so a fresh default object encodes as a body of one int.
    switch (candType.getValue()) {
    case ConcatVolumeCandidateType.CONCAT_VOL_CANDIDATE_TYPE_NEW_VOL:
      newVolCandidate.xdrEncode(xdrs);
      break;
    case ConcatVolumeCandidateType.CONCAT_VOL_CANDIDATE_TYPE_EXISTING_VOLS:
      existVolCandidate.xdrEncode(xdrs);
      break;
    case ConcatVolumeCandidateType.CONCAT_VOL_CANDIDATE_TYPE_EXPANSION:
      expansionDescriptor.xdrEncode(xdrs);
      break;
    }

    xdrs.setLength(oldPos);
  }

  public void xdrDecode(XDRInputStream xdrs) throws RPCError {
    int realLength = xdrs.getInt();
    int endPos = realLength + xdrs.getPosition();
    candType.xdrDecode(xdrs);
    // Must map tags the same way as xdrEncode; an unlisted tag reads nothing here, and any payload
    // bytes are consumed by the skip.
    switch (candType.getValue()) {
    case ConcatVolumeCandidateType.CONCAT_VOL_CANDIDATE_TYPE_NEW_VOL:
      newVolCandidate.xdrDecode(xdrs);
      break;
    case ConcatVolumeCandidateType.CONCAT_VOL_CANDIDATE_TYPE_EXISTING_VOLS:
      existVolCandidate.xdrDecode(xdrs);
      break;
    case ConcatVolumeCandidateType.CONCAT_VOL_CANDIDATE_TYPE_EXPANSION:
      expansionDescriptor.xdrDecode(xdrs);
      break;
    }

    // For a body of 20 bytes where tag and payload used 16, this skips the last 4 so the following
    // field starts on its boundary.
    xdrs.skip(endPos - xdrs.getPosition());
  }
}

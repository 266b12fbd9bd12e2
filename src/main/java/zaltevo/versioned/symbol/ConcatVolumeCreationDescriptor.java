/*
 * Bundles the candidate and the media scan parameters for creating a concatenated volume into one
 * length-prefixed XDR record, written candidate first. Decoding guards each field with a position
 * check and skips leftover bytes, so bodies shorter or longer than this layout still leave the
 * stream aligned.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ConcatVolumeCreationDescriptor implements XDRType, SYMbolAPIConstants {
  private static final long serialVersionUID = 1L;

  private ConcatVolumeCandidate candidate = new ConcatVolumeCandidate();
  private VolumeMediaScanParams mediaScanParams = new VolumeMediaScanParams();

  public ConcatVolumeCreationDescriptor() {
  }

  /**
   * Shallow: both objects end up sharing the same candidate and scan-parameter instances.
   */
  public ConcatVolumeCreationDescriptor(ConcatVolumeCreationDescriptor other) {
    this.candidate = other.candidate;
    this.mediaScanParams = other.mediaScanParams;
  }

  public ConcatVolumeCandidate getCandidate() {
    return candidate;
  }

  public void setCandidate(ConcatVolumeCandidate candidate) {
    this.candidate = candidate;
  }

  public VolumeMediaScanParams getMediaScanParams() {
    return mediaScanParams;
  }

  public void setMediaScanParams(VolumeMediaScanParams mediaScanParams) {
    this.mediaScanParams = mediaScanParams;
  }

  public void xdrEncode(XDROutputStream xdrs) throws RPCError {
    int oldPos = xdrs.prepareLength();

    candidate.xdrEncode(xdrs);
    mediaScanParams.xdrEncode(xdrs);

    xdrs.setLength(oldPos);
  }

  public void xdrDecode(XDRInputStream xdrs) throws RPCError {
    int realLength = xdrs.getInt();
    int endPos = realLength + xdrs.getPosition();
    // If the body ends right after the candidate, mediaScanParams keeps its prior value instead of
    // reading the next record's bytes.
    if (xdrs.getPosition() < endPos)
      candidate.xdrDecode(xdrs);
    if (xdrs.getPosition() < endPos)
      mediaScanParams.xdrDecode(xdrs);

    xdrs.skip(endPos - xdrs.getPosition());
  }
}

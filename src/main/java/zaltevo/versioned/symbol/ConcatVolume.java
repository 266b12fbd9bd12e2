/*
 * Describes a concatenated volume as a flat, length-prefixed XDR record of seven fields written in
 * a fixed order. xdrDecode reads the same order but checks the position before each field, so a
 * body shorter than this layout leaves the later fields unchanged and a longer one has its extra
 * bytes skipped.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ConcatVolume implements XDRType, SYMbolAPIConstants {
  private static final long serialVersionUID = 1L;

  private ConcatVolumeRef concatVolRef = new ConcatVolumeRef();
  private ConcatVolumeStatus status = new ConcatVolumeStatus();
  private int memberCount;
  private long aggregateCapacity;
  private VolumeMediaScanParams mediaScanParams = new VolumeMediaScanParams();
  private int volumeHandle;
  private VolumePerms allowedOperations = new VolumePerms();

  public ConcatVolume() {
  }

  /**
   * Shallow copy: the reference, status, scan-parameter and permission objects are shared with the
   * source; only the int and long fields are independent.
   */
  public ConcatVolume(ConcatVolume other) {
    this.concatVolRef = other.concatVolRef;
    this.status = other.status;
    this.memberCount = other.memberCount;
    this.aggregateCapacity = other.aggregateCapacity;
    this.mediaScanParams = other.mediaScanParams;
    this.volumeHandle = other.volumeHandle;
    this.allowedOperations = other.allowedOperations;
  }

  public ConcatVolumeRef getConcatVolRef() {
    return concatVolRef;
  }

  public void setConcatVolRef(ConcatVolumeRef concatVolRef) {
    this.concatVolRef = concatVolRef;
  }

  public ConcatVolumeStatus getStatus() {
    return status;
  }

  public void setStatus(ConcatVolumeStatus status) {
    this.status = status;
  }

  public int getMemberCount() {
    return memberCount;
  }

  public void setMemberCount(int memberCount) {
    this.memberCount = memberCount;
  }

  public long getAggregateCapacity() {
    return aggregateCapacity;
  }

  public void setAggregateCapacity(long aggregateCapacity) {
    this.aggregateCapacity = aggregateCapacity;
  }

  public VolumeMediaScanParams getMediaScanParams() {
    return mediaScanParams;
  }

  public void setMediaScanParams(VolumeMediaScanParams mediaScanParams) {
    this.mediaScanParams = mediaScanParams;
  }

  public int getVolumeHandle() {
    return volumeHandle;
  }

  public void setVolumeHandle(int volumeHandle) {
    this.volumeHandle = volumeHandle;
  }

  public VolumePerms getAllowedOperations() {
    return allowedOperations;
  }

  public void setAllowedOperations(VolumePerms allowedOperations) {
    this.allowedOperations = allowedOperations;
  }

  /**
   * This write order is the wire layout and must match xdrDecode field by field; because decode
   * stops at the body's end, fields added at the end still leave earlier ones readable by shorter
   * layouts.
   */
  public void xdrEncode(XDROutputStream xdrs) throws RPCError {
    int oldPos = xdrs.prepareLength();

    concatVolRef.xdrEncode(xdrs);
    status.xdrEncode(xdrs);
    xdrs.putInt(memberCount);
    // Eight bytes, unlike the four-byte ints around it, so the offsets of every later field depend
    // on this being a long.
    xdrs.putLong(aggregateCapacity);
    mediaScanParams.xdrEncode(xdrs);
    xdrs.putInt(volumeHandle);
    allowedOperations.xdrEncode(xdrs);

    xdrs.setLength(oldPos);
  }

  public void xdrDecode(XDRInputStream xdrs) throws RPCError {
    int realLength = xdrs.getInt();
    // endPos marks where this record's body ends, counted from just after the length int.
    int endPos = realLength + xdrs.getPosition();
    // Each guard only tests that the body has not yet ended: with a body holding just the
    // reference and status, all five later fields keep their current values, which on a new object
    // are 0 or fresh defaults.
    if (xdrs.getPosition() < endPos)
      concatVolRef.xdrDecode(xdrs);
    if (xdrs.getPosition() < endPos)
      status.xdrDecode(xdrs);
    if (xdrs.getPosition() < endPos)
      memberCount = xdrs.getInt();
    if (xdrs.getPosition() < endPos)
      aggregateCapacity = xdrs.getLong();
    if (xdrs.getPosition() < endPos)
      mediaScanParams.xdrDecode(xdrs);
    if (xdrs.getPosition() < endPos)
      volumeHandle = xdrs.getInt();
    if (xdrs.getPosition() < endPos)
      allowedOperations.xdrDecode(xdrs);

    // Skips bytes left after the last known field, or zero when the fields ended exactly at
    // endPos.
    xdrs.skip(endPos - xdrs.getPosition());
  }
}

/*
 * Wraps the int tag that ConcatVolumeCandidate switches on and moves it as one bare XDR int with
 * no length prefix.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ConcatVolumeCandidateType implements XDRType, SYMbolAPIConstants {
  private static final long serialVersionUID = 1L;

  /**
   * Also the default of value, so an unset tag selects no payload in ConcatVolumeCandidate.
   */
  public static final int CONCAT_VOL_CANDIDATE_TYPE_UNKNOWN = 0;
  public static final int CONCAT_VOL_CANDIDATE_TYPE_NEW_VOL = 1;
  public static final int CONCAT_VOL_CANDIDATE_TYPE_EXISTING_VOLS = 2;
  public static final int CONCAT_VOL_CANDIDATE_TYPE_EXPANSION = 3;

  private int value;

  public ConcatVolumeCandidateType() {
  }

  public ConcatVolumeCandidateType(ConcatVolumeCandidateType other) {
    this.value = other.value;
  }

  /**
   * Stores any int unchecked; codes above 3 select no payload in ConcatVolumeCandidate, just as 0
   * does.
   */
  public ConcatVolumeCandidateType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public void setValue(int value) {
    this.value = value;
  }

  public void xdrEncode(XDROutputStream xdrs) throws RPCError {
    xdrs.putInt(value);
  }

  public void xdrDecode(XDRInputStream xdrs) throws RPCError {
    value = xdrs.getInt();
  }
}

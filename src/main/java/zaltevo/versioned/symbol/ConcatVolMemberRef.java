/*
 * Marks a SYMbolRef as a distinct reference type with no fields of its own; copying defers to
 * SYMbolRef.
 */
package zaltevo.versioned.symbol;

public class ConcatVolMemberRef extends SYMbolRef {
  private static final long serialVersionUID = 1L;

  public ConcatVolMemberRef() {
  }

  public ConcatVolMemberRef(ConcatVolMemberRef other) {
    super(other);
  }
}

/*
 * Sends a single core dump tag as a length-prefixed XDR record. Decoding reads the tag only if the
 * record holds bytes, then skips any extra bytes the record carries.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DPLCoreDumpRetrieveStartDetails implements XDRType,
		SYMbolAPIConstants {
	private static final long serialVersionUID = 1L;
	private int dplCoreDumpTag;

	public DPLCoreDumpRetrieveStartDetails() {
	}
	
	/**
	 * @param that
	 */
	public DPLCoreDumpRetrieveStartDetails(
			DPLCoreDumpRetrieveStartDetails that) {
		dplCoreDumpTag = that.dplCoreDumpTag;
	}
	
	/**
	 * @return dplCoreDumpTag
	 */
	public int getDplCoreDumpTag() {
		return dplCoreDumpTag;
	}

	/**
	 * @param dplCoreDumpTag
	 */
	public void setDplCoreDumpTag(int dplCoreDumpTag) {
		this.dplCoreDumpTag = dplCoreDumpTag;
	}

	public void xdrEncode(XDROutputStream xdr) throws RPCError {
		int startPos = xdr.prepareLength();
		// The tag sits between prepareLength and setLength, so it is covered by the length that
		// xdrDecode reads first.
		xdr.putInt(dplCoreDumpTag);
		xdr.setLength(startPos);
	}
	
	public void xdrDecode(XDRInputStream xdr) throws RPCError {
		int stopPos = xdr.getInt() + xdr.getPosition();
		// With an empty record the tag is not read and stays 0 on a fresh object.
		if (xdr.getPosition() < stopPos)
			dplCoreDumpTag = xdr.getInt();
		// Skips any extra fields a longer record holds.
		xdr.skip(stopPos - xdr.getPosition());
	}
}

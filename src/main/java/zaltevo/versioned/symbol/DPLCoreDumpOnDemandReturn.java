/*
 * Carries a return code and, only when the code's value is 1, a core dump tag, as one
 * length-prefixed XDR record. Both methods switch on the code after handling it, so the code must
 * stay first in the record.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DPLCoreDumpOnDemandReturn implements XDRType,
		SYMbolAPIConstants {
	private static final long serialVersionUID = 1L;
	private ReturnCode returnCode = new ReturnCode();
	private int dplCoreDumpTag;

	public DPLCoreDumpOnDemandReturn() {
	}

	/**
	 * @param that
	 */
	public DPLCoreDumpOnDemandReturn(DPLCoreDumpOnDemandReturn that) {
		returnCode = that.returnCode;
		// Both fields are copied by reference or value, so the ReturnCode instance is shared with
		// that.
		dplCoreDumpTag = that.dplCoreDumpTag;
	}

	/**
	 * @return returnCode
	 */
	public ReturnCode getReturnCode() {
		return returnCode;
	}

	/**
	 * @param returnCode
	 */
	public void setReturnCode(ReturnCode returnCode) {
		this.returnCode = returnCode;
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
		returnCode.xdrEncode(xdr);
		// With a value of 1 the record holds the code plus one int; any other value leaves the tag
		// out entirely.
		switch (returnCode.getValue()) {
		case 1:
			xdr.putInt(dplCoreDumpTag);
			break;
		default:
			break;
		}
		xdr.setLength(startPos);
	}

	public void xdrDecode(XDRInputStream xdr) throws RPCError {
		int stopPos = xdr.getInt() + xdr.getPosition();
		returnCode.xdrDecode(xdr);
		// If the value is not 1, dplCoreDumpTag is not read and keeps its earlier value, which is
		// 0 on a fresh object.
		switch (returnCode.getValue()) {
		case 1:
			dplCoreDumpTag = xdr.getInt();
			break;
		default:
			break;
		}
		// Skips whatever the record holds beyond the fields read above.
		xdr.skip(stopPos - xdr.getPosition());
	}
}

/*
 * Encodes a core dump reason followed by a body that depends on it: a firmware location for the
 * ASSERT reason, a panic string for the PANIC reason, and nothing for any other value. Both
 * directions switch on the reason's value after handling it, so the reason must come first in the
 * record.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DPLCoreDumpDetail implements XDRType, SYMbolAPIConstants {
	private static final long serialVersionUID = 1L;
	private DPLCoreDumpReason reason = new DPLCoreDumpReason();
	private DPLCoreDumpFWLocation fwLocation = new DPLCoreDumpFWLocation();
	private String panicReason;

	public DPLCoreDumpDetail() {
	}

	/**
	 * @param that
	 */
	public DPLCoreDumpDetail(DPLCoreDumpDetail that) {
		// Shallow copy: the reason and location objects are shared with that.
		reason = that.reason;
		fwLocation = that.fwLocation;
		panicReason = that.panicReason;
	}

	/**
	 * @return reason
	 */
	public DPLCoreDumpReason getReason() {
		return reason;
	}

	/**
	 * @param reason
	 */
	public void setReason(DPLCoreDumpReason reason) {
		this.reason = reason;
	}

	/**
	 * @return fwLocation
	 */
	public DPLCoreDumpFWLocation getFwLocation() {
		return fwLocation;
	}

	/**
	 * @param fwLocation
	 */
	public void setFwLocation(DPLCoreDumpFWLocation fwLocation) {
		this.fwLocation = fwLocation;
	}

	/**
	 * @return panicReason
	 */
	public String getPanicReason() {
		return panicReason;
	}

	/**
	 * @param panicReason
	 */
	public void setPanicReason(String panicReason) {
		this.panicReason = panicReason;
	}

	public void xdrEncode(XDROutputStream xdr) throws RPCError {
		int startPos = xdr.prepareLength();
		reason.xdrEncode(xdr);
		switch (reason.getValue()) {
		case DPLCoreDumpReason.DPL_CORE_DUMP_REASON_ASSERT:
			fwLocation.xdrEncode(xdr);
			break;
		case DPLCoreDumpReason.DPL_CORE_DUMP_REASON_PANIC:
			xdr.putString(panicReason);
			break;
		default:
			break;
		}
		xdr.setLength(startPos);
	}

	public void xdrDecode(XDRInputStream xdr) throws RPCError {
		int stopPos = xdr.getInt() + xdr.getPosition();
		// Read without a position check, unlike other fields, because the switch below needs it.
		reason.xdrDecode(xdr);
		// Example: a reason of 2 reads panicReason; a reason of 0, 3 or any unlisted value reads
		// nothing, and fwLocation and panicReason keep their earlier values.
		switch (reason.getValue()) {
		case DPLCoreDumpReason.DPL_CORE_DUMP_REASON_ASSERT:
			fwLocation.xdrDecode(xdr);
			break;
		case DPLCoreDumpReason.DPL_CORE_DUMP_REASON_PANIC:
			panicReason = xdr.getString();
			break;
		default:
			break;
		}
		xdr.skip(stopPos - xdr.getPosition());
	}
}

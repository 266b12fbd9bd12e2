/*
 * Carries a core dump's tag, two flags and a timestamp through an XDR stream as a length-prefixed
 * record. Each field is read only while the stream position is before the record's end. A sender
 * that writes fewer fields leaves the missing ones at their defaults (0 or false) on a fresh
 * object.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DPLCoreDumpData implements XDRType,
		SYMbolAPIConstants {
	private static final long serialVersionUID = 1L;
	private int dplCoreDumpTag;
	private boolean dplCoreDumpNeedsRetrieved;
	private boolean dplCoreDumpEnabled;
	private long timeStamp;

	public DPLCoreDumpData() {
	}
	
	/**
	 * @param that
	 */
	public DPLCoreDumpData(DPLCoreDumpData that) {
		// All four fields are primitives, so this copy is fully independent of that.
		dplCoreDumpTag = that.dplCoreDumpTag;
		dplCoreDumpNeedsRetrieved = that.dplCoreDumpNeedsRetrieved;
		dplCoreDumpEnabled = that.dplCoreDumpEnabled;
		timeStamp = that.timeStamp;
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

	/**
	 * @return dplCoreDumpNeedsRetrieved
	 */
	public boolean getDplCoreDumpNeedsRetrieved() {
		return dplCoreDumpNeedsRetrieved;
	}

	/**
	 * @param dplCoreDumpNeedsRetrieved
	 */
	public void setDplCoreDumpNeedsRetrieved(boolean dplCoreDumpNeedsRetrieved) {
		this.dplCoreDumpNeedsRetrieved = dplCoreDumpNeedsRetrieved;
	}

	/**
	 * @return dplCoreDumpEnabled
	 */
	public boolean getDplCoreDumpEnabled() {
		return dplCoreDumpEnabled;
	}

	/**
	 * @param dplCoreDumpEnabled
	 */
	public void setDplCoreDumpEnabled(boolean dplCoreDumpEnabled) {
		this.dplCoreDumpEnabled = dplCoreDumpEnabled;
	}

	/**
	 * @return timeStamp
	 */
	public long getTimeStamp() {
		return timeStamp;
	}

	/**
	 * @param timeStamp
	 */
	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}

	/**
	 * Write order is tag, needs-retrieved flag, enabled flag, timestamp; xdrDecode reads in the
	 * same order, so both methods must change together.
	 */
	public void xdrEncode(XDROutputStream xdr) throws RPCError {
		int startPos = xdr.prepareLength();
		xdr.putInt(dplCoreDumpTag);
		xdr.putBoolean(dplCoreDumpNeedsRetrieved);
		xdr.putBoolean(dplCoreDumpEnabled);
		xdr.putLong(timeStamp);
		xdr.setLength(startPos);
	}
	
	public void xdrDecode(XDRInputStream xdr) throws RPCError {
		// Example: if the record's length covers only the tag and the needs-retrieved flag, the
		// enabled flag and timestamp keep their current values and skip moves by zero.
		int stopPos = xdr.getInt() + xdr.getPosition();
		if (xdr.getPosition() < stopPos)
			dplCoreDumpTag = xdr.getInt();
		if (xdr.getPosition() < stopPos)
			dplCoreDumpNeedsRetrieved = xdr.getBoolean();
		if (xdr.getPosition() < stopPos)
			dplCoreDumpEnabled = xdr.getBoolean();
		if (xdr.getPosition() < stopPos)
			timeStamp = xdr.getLong();
		// Moves past any fields beyond timeStamp that a longer record holds.
		xdr.skip(stopPos - xdr.getPosition());
	}
}

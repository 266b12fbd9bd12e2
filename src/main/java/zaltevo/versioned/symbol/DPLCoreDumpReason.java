/*
 * Wraps a single int naming why a core dump happened, with four named values from 0 to 3. The
 * value is written as a bare int with no length prefix, so a reader must take exactly one int for
 * it.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DPLCoreDumpReason implements XDRType, SYMbolAPIConstants {
	private static final long serialVersionUID = 1L;
	public static final int DPL_CORE_DUMP_REASON_UNKNOWN = 0;
	public static final int DPL_CORE_DUMP_REASON_ASSERT = 1;
	public static final int DPL_CORE_DUMP_REASON_PANIC = 2;
	public static final int DPL_CORE_DUMP_REASON_OTHER = 3;

	/**
	 * Not range-checked: values outside 0 to 3 are stored and encoded unchanged.
	 */
	private int value;

	public DPLCoreDumpReason() {
	}

	/**
	 * @param that
	 */
	public DPLCoreDumpReason(DPLCoreDumpReason that) {
		this.value = that.value;
	}

	/**
	 * @param value
	 */
	public DPLCoreDumpReason(int value) {
		this.value = value;
	}
	
	/**
	 * @return value
	 */
	public int getValue() {
		return value;
	}

	/**
	 * @param value
	 */
	public void setValue(int value) {
		this.value = value;
	}

	/**
	 * Unlike the other records here, this writes no length, so DPLCoreDumpDetail can read the
	 * reason with one getInt before switching on it.
	 */
	public void xdrEncode(XDROutputStream xdr) throws RPCError {
		xdr.putInt(value);
	}

	public void xdrDecode(XDRInputStream xdr) throws RPCError {
		value = xdr.getInt();
	}
}

/*
 * Couples a return code with a core dump info record, which is written and read only when the
 * code's value is 1. The rest of the record is the return code alone, and decoding skips to the
 * record's end either way.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DPLCoreDumpInfoReturn implements XDRType,
		SYMbolAPIConstants, ReturnCodeType {
	private static final long serialVersionUID = 1L;
	private ReturnCode returnCode = new ReturnCode();
	private DPLCoreDumpInfo info = new DPLCoreDumpInfo();

	public DPLCoreDumpInfoReturn() {
	}
	
	/**
	 * @param that
	 */
	public DPLCoreDumpInfoReturn(DPLCoreDumpInfoReturn that) {
		// Shallow copy: the return code and info objects are shared with that.
		returnCode = that.returnCode;
		info = that.info;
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
	 * @return info
	 */
	public DPLCoreDumpInfo getInfo() {
		return info;
	}

	/**
	 * @param info
	 */
	public void setInfo(DPLCoreDumpInfo info) {
		this.info = info;
	}

	public void xdrEncode(XDROutputStream xdr) throws RPCError {
		int startPos = xdr.prepareLength();
		returnCode.xdrEncode(xdr);
		// Example: a value of 1 writes the full info record after the code; any other value writes
		// only the code inside the length prefix.
		switch (returnCode.getValue()) {
		case 1:
			info.xdrEncode(xdr);
			break;
		default:
			break;
		}
		xdr.setLength(startPos);
	}
	
	public void xdrDecode(XDRInputStream xdr) throws RPCError {
		int stopPos = xdr.getInt() + xdr.getPosition();
		returnCode.xdrDecode(xdr);
		// When the value is not 1, info keeps whatever it held before this call.
		switch (returnCode.getValue()) {
		case 1:
			info.xdrDecode(xdr);
			break;
		default:
			break;
		} 
		// Moves to the record's end, which also covers an info record shorter or longer than
		// expected.
		xdr.skip(stopPos - xdr.getPosition());
	}
}

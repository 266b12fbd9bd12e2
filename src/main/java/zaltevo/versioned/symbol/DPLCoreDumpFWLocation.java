/*
 * Holds a file name and line number and moves them to and from an XDR stream as a length-prefixed
 * record. Decoding reads each field only while the stream is still inside the record.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DPLCoreDumpFWLocation implements XDRType, SYMbolAPIConstants {
	private static final long serialVersionUID = 1L;
	private String filename;
	private int lineNumber;

	public DPLCoreDumpFWLocation() {
	}

	/**
	 * @param that
	 */
	public DPLCoreDumpFWLocation(DPLCoreDumpFWLocation that) {
		// The String is immutable, so this copy does not depend on that afterwards.
		filename = that.filename;
		lineNumber = that.lineNumber;
	}
	
	/**
	 * @return filename
	 */
	public String getFilename() {
		return filename;
	}

	/**
	 * @param filename
	 */
	public void setFilename(String filename) {
		this.filename = filename;
	}

	/**
	 * @return lineNumber
	 */
	public int getLineNumber() {
		return lineNumber;
	}

	/**
	 * @param lineNumber
	 */
	public void setLineNumber(int lineNumber) {
		this.lineNumber = lineNumber;
	}

	/**
	 * putString comes before putInt, and xdrDecode must read in that same order.
	 */
	public void xdrEncode(XDROutputStream xdr) throws RPCError {
		int startPos = xdr.prepareLength();
		xdr.putString(filename);
		xdr.putInt(lineNumber);
		xdr.setLength(startPos);
	}
	
	public void xdrDecode(XDRInputStream xdr) throws RPCError {
		int stopPos = xdr.getInt() + xdr.getPosition();
		if (xdr.getPosition() < stopPos)
			filename = xdr.getString();
		if (xdr.getPosition() < stopPos)
			lineNumber = xdr.getInt();
		// Skips unread bytes so the caller's next read starts after this record.
		xdr.skip(stopPos - xdr.getPosition());
	}
}

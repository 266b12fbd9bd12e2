/*
 * Holds one chunk of core dump bytes and moves it to and from an XDR stream as variable-length
 * opaque data inside a length-prefixed record.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DPLCoreDumpRetrieveChunkDetails implements XDRType,
		SYMbolAPIConstants {
	private static final long serialVersionUID = 1L;
	private byte[] dplCoreDumpData;

	public DPLCoreDumpRetrieveChunkDetails() {
	}
	
	/**
	 * @param that
	 */
	public DPLCoreDumpRetrieveChunkDetails(
			DPLCoreDumpRetrieveChunkDetails that) {
		// The byte array is shared, not cloned, so later writes to it show through both objects.
		dplCoreDumpData = that.dplCoreDumpData;
	}
	
	/**
	 * @return dplCoreDumpData
	 */
	public byte[] getDplCoreDumpData() {
		return dplCoreDumpData;
	}

	/**
	 * @param dplCoreDumpData
	 */
	public void setDplCoreDumpData(byte[] dplCoreDumpData) {
		this.dplCoreDumpData = dplCoreDumpData;
	}
	
	public void xdrEncode(XDROutputStream xdr) throws RPCError {
		int startPos = xdr.prepareLength();
		// The opaque encoding carries its own byte count inside the record.
		xdr.putVariableOpaque(dplCoreDumpData);
		xdr.setLength(startPos);
	}
	
	public void xdrDecode(XDRInputStream xdr) throws RPCError {
		int stopPos = xdr.getInt() + xdr.getPosition();
		// If the record is empty, the array is not read and keeps its previous value, which is
		// null on a fresh object.
		if (xdr.getPosition() < stopPos)
			dplCoreDumpData = xdr.getVariableOpaque();
		xdr.skip(stopPos - xdr.getPosition());
	}
}

/*
 * Holds an object reference and a counter group type and moves them to and from an XDR stream as
 * one length-prefixed record. The decoder reads the leading length first and stops reading fields
 * once the stream position reaches the record's end, so a shorter record leaves later fields at
 * their current values.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class CumulativeStatisticsDescriptor implements XDRType,
		SYMbolAPIConstants {
	private static final long serialVersionUID = 1L;
	/**
	 * Created up front because xdrDecode decodes into this instance instead of replacing it, so it
	 * must not be null when either xdr method runs.
	 */
	private ObjectReference objectRef = new ObjectReference();
	private CounterGroupType groupType = new CounterGroupType();

	public CumulativeStatisticsDescriptor() {
	}
	
	/**
	 * @param that
	 */
	public CumulativeStatisticsDescriptor(CumulativeStatisticsDescriptor that) {
		// Shallow copy: both descriptors share the same ObjectReference and CounterGroupType
		// instances.
		objectRef = that.objectRef;
		groupType = that.groupType;
	}
	
	/**
	 * @return objectRef
	 */
	public ObjectReference getObjectRef() {
		return objectRef;
	}

	/**
	 * @param objectRef
	 */
	public void setObjectRef(ObjectReference objectRef) {
		this.objectRef = objectRef;
	}

	/**
	 * @return groupType
	 */
	public CounterGroupType getGroupType() {
		return groupType;
	}

	/**
	 * @param groupType
	 */
	public void setGroupType(CounterGroupType groupType) {
		this.groupType = groupType;
	}
	
	public void xdrEncode(XDROutputStream xdr) throws RPCError {
		int startPos = xdr.prepareLength();
		objectRef.xdrEncode(xdr);
		groupType.xdrEncode(xdr);
		xdr.setLength(startPos);
	}
	
	public void xdrDecode(XDRInputStream xdr) throws RPCError {
		// stopPos is the absolute position where this record ends: the leading int counts the
		// bytes that follow it.
		int stopPos = xdr.getInt() + xdr.getPosition();
		if (xdr.getPosition() < stopPos)
			objectRef.xdrDecode(xdr);
		if (xdr.getPosition() < stopPos)
			groupType.xdrDecode(xdr);
		// Skips any trailing fields a longer record carries, leaving the stream at the start of
		// whatever follows.
		xdr.skip(stopPos - xdr.getPosition());
	}
}

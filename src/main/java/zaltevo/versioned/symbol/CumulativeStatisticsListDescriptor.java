/*
 * Pairs one counter group type with an array of object references and moves them to and from an
 * XDR stream as a length-prefixed record. The array goes out as an int count followed by each
 * element. Decoding checks that count against the bytes left in the record before building the
 * array.
 */
package zaltevo.versioned.symbol;

import java.util.ArrayList;
import java.util.List;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class CumulativeStatisticsListDescriptor implements XDRType,
		SYMbolAPIConstants {
	private static final long serialVersionUID = 1L;
	private CounterGroupType groupType = new CounterGroupType();
	/**
	 * Left null until set or decoded; a null array encodes the same as an empty one.
	 */
	private ObjectReference[] objectRef;

	public CumulativeStatisticsListDescriptor() {
	}

	/**
	 * @param that
	 */
	public CumulativeStatisticsListDescriptor(CumulativeStatisticsListDescriptor that) {
		groupType = that.groupType;
		objectRef = that.objectRef;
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

	/**
	 * @return objectRef
	 */
	public ObjectReference[] getObjectRef() {
		return objectRef;
	}

	/**
	 * @param objectRef
	 */
	public void setObjectRef(ObjectReference[] objectRef) {
		this.objectRef = objectRef;
	}

	public void xdrEncode(XDROutputStream xdr) throws RPCError {
		int startPos = xdr.prepareLength();
		groupType.xdrEncode(xdr);
		// A null array writes a count of 0, so it decodes back as an empty array, not null.
		int cnt = (objectRef == null) ? 0 : objectRef.length;
		xdr.putInt(cnt);
		for (int i = 0; i < cnt; i++)
			objectRef[i].xdrEncode(xdr);
		xdr.setLength(startPos);
	}
	
	public void xdrDecode(XDRInputStream xdr) throws RPCError {
		int stopPos = xdr.getInt() + xdr.getPosition();
		if (xdr.getPosition() < stopPos)
			groupType.xdrDecode(xdr);
		if (xdr.getPosition() < stopPos) {
			int cnt = xdr.getInt();
			// Rejects a negative count or one above the bytes left before stopPos. For example,
			// with 40 bytes left, a count of 41 throws IllegalArgumentException, not RPCError.
			if (cnt < 0 || cnt > stopPos - xdr.getPosition())
				throw new IllegalArgumentException("Invalid ObjectReference count: " + cnt);
			// Capacity is capped at 64 so a large but in-range count does not reserve a big list
			// before any element is read.
			List<ObjectReference> refs = new ArrayList<ObjectReference>(Math.min(cnt, 64));
			for (int i = 0; i < cnt; i++) {
				ObjectReference ref = new ObjectReference();
				ref.xdrDecode(xdr);
				refs.add(ref);
			}
			// The array is replaced only when the count was present in the record; otherwise the
			// earlier array, or null, stays.
			objectRef = refs.toArray(new ObjectReference[refs.size()]);
		}
		xdr.skip(stopPos - xdr.getPosition());
	}
}

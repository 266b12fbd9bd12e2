package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/*
 * 	thin_volume_ref volume_ref (V) thin volume to be expanded
 * 	chunk_capacity expansion_amount (V) amount to expand the thin volume
 */

public class ThinVolumeExpansionDescriptor implements XDRType,
		SYMbolAPIConstants {

	private static final long serialVersionUID = 1L;

	private ThinVolumeRef volumeRef = new ThinVolumeRef();
	
	private long capacity;

	public ThinVolumeExpansionDescriptor() {
	}
	
	/**
	 * Copy constructor.
	 * @param o Object to be copied.
	 */
	public ThinVolumeExpansionDescriptor( ThinVolumeExpansionDescriptor o ) {
		// Shares the same ThinVolumeRef object with o rather than duplicating it, so changes made
		// through either are seen by both.
		this.volumeRef = o.volumeRef;
		this.capacity = o.capacity;
	}

	/**
	 * @return the volumeRef
	 */
	public ThinVolumeRef getVolumeRef() {
		return volumeRef;
	}

	/**
	 * @param volumeRef the volumeRef to set
	 */
	public void setVolumeRef(ThinVolumeRef volumeRef) {
		this.volumeRef = volumeRef;
	}

	/**
	 * @return the capacity
	 */
	public long getCapacity() {
		return capacity;
	}

	/**
	 * @param capacity the capacity to set
	 */
	public void setCapacity(long capacity) {
		this.capacity = capacity;
	}

	/* (non-Javadoc)
	 * @see zaltevo.versioned.jrpc.XDRType#xdrEncode(zaltevo.versioned.jrpc.XDROutputStream)
	 */
	public void xdrEncode(XDROutputStream xdrs) throws RPCError {
		int cookie = xdrs.prepareLength();

		// The reference is encoded before the capacity, and xdrDecode reads them in this same
		// order.
		this.volumeRef.xdrEncode(xdrs);
		xdrs.putLong(this.capacity);

		xdrs.setLength(cookie);
	}

	/* (non-Javadoc)
	 * @see zaltevo.versioned.jrpc.XDRType#xdrDecode(zaltevo.versioned.jrpc.XDRInputStream)
	 */
	public void xdrDecode(XDRInputStream xdrs) throws RPCError {
		int length = xdrs.getInt();
		int end = length + xdrs.getPosition();

		if( xdrs.getPosition() < end )
			this.volumeRef.xdrDecode(xdrs);
		// If the body holds only the reference, capacity keeps its prior value.
		if( xdrs.getPosition() < end )
			this.capacity = xdrs.getLong();

		xdrs.skip (end - xdrs.getPosition());
	}
}

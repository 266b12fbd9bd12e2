/*
 * Holds an array of thin volume references and writes or reads it as one length-prefixed XDR
 * record: a count, then each reference's own encoding. Decoding reads only up to the record end
 * given by the prefix, rebuilds the array from new references, and skips any trailing bytes.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/*
 * 	variable-length thin_refs thin_refs;
 */


public class ThinVolumeRefList implements XDRType, SYMbolAPIConstants {

	private static final long serialVersionUID = 1L;

	/**
	 * May be null; encoding then writes a count of zero.
	 */
	private ThinVolumeRef[] thinRef;

	public ThinVolumeRefList() {
	}
	
	/**
	 * Copy constructor.
	 * @param o Object to be copied.
	 */
	public ThinVolumeRefList( ThinVolumeRefList o ) {
		// Shares the same array with o rather than copying it.
		this.thinRef = o.thinRef;
	}

	/**
	 * @return the thinRef
	 */
	public ThinVolumeRef[] getThinRef() {
		return thinRef;
	}

	/**
	 * @param thinRef the thinRef to set
	 */
	public void setThinRef(ThinVolumeRef[] thinRef) {
		this.thinRef = thinRef;
	}

	/* (non-Javadoc)
	 * @see zaltevo.versioned.jrpc.XDRType#xdrEncode(zaltevo.versioned.jrpc.XDROutputStream)
	 */
	public void xdrEncode(XDROutputStream xdrs) throws RPCError {
		// Reserves the length prefix that setLength fills in after the body, so these two calls
		// must surround every write.
		int cookie = xdrs.prepareLength();

		int thinRefCount = (null == this.thinRef) ? 0 : this.thinRef.length;
		xdrs.putInt(thinRefCount);
		for( int i = 0; i < thinRefCount; ++i ) {
			this.thinRef[i].xdrEncode(xdrs);
		}

		xdrs.setLength(cookie);
	}

	/* (non-Javadoc)
	 * @see zaltevo.versioned.jrpc.XDRType#xdrDecode(zaltevo.versioned.jrpc.XDRInputStream)
	 */
	public void xdrDecode(XDRInputStream xdrs) throws RPCError {
		int length = xdrs.getInt();
		int end = length + xdrs.getPosition();

		if( xdrs.getPosition() < end) {
			int thinRefCount = xdrs.getInt();
			// Rejects negative counts and counts above the bytes left; with 20 bytes remaining, 21
			// throws.
			if( thinRefCount < 0 || thinRefCount > end - xdrs.getPosition() )
				throw new IllegalArgumentException("invalid thin volume reference count: " + thinRefCount);

			//construct the thinRef
			this.thinRef = new ThinVolumeRef[thinRefCount];
			for( int i = 0; i < thinRefCount; ++i ) {
				this.thinRef[i] = new ThinVolumeRef();
				this.thinRef[i].xdrDecode(xdrs);
			}
		}

		// Moves past unread bytes up to end, so whatever follows this record is read from its
		// start.
		xdrs.skip( end - xdrs.getPosition());
	}
}

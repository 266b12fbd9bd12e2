package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/*
 * 				thin_volume_ref volume_ref: (V) high level volume reference for thin volume
 * 				thin_expansion_type: (V) type of repository expansion
 * 				int start_time: (V) start of expansion process
 * 				@@ int64 start_time;
 * 				chunk_capacity pre_expansion_capcity_in_bytes: (V) repository capacity before expansion
 * 				chunk_capacity post_expansion_capcity_in_bytes: (V) repository capacity after expansion
 */

public class ThinVolumeRepositoryExpansionHistoryData implements XDRType,
		SYMbolAPIConstants {

	private static final long serialVersionUID = 1L;

	/**
	 * Wire order is reference, expansion type, start time, capacity before, then capacity after.
	 * The start time travels as a 64-bit long.
	 */
	private ThinVolumeRef volumeRef = new ThinVolumeRef();
	private ThinVolumeRepositoryExpansionType type = new ThinVolumeRepositoryExpansionType();
	private long startTime;
	private long preExpansionCapacityInBytes;
	private long postExpansionCapacityInBytes;

	public ThinVolumeRepositoryExpansionHistoryData() {
	}
	
	/**
	 * Copy constructor.
	 * @param o Object to be copied.
	 */
	public ThinVolumeRepositoryExpansionHistoryData( ThinVolumeRepositoryExpansionHistoryData o ) {
		// volumeRef and type are shared with o; the three longs are copied by value.
		this.volumeRef = o.volumeRef;
		this.type = o.type;
		this.startTime = o.startTime;
		this.preExpansionCapacityInBytes = o.preExpansionCapacityInBytes;
		this.postExpansionCapacityInBytes = o.postExpansionCapacityInBytes;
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
	 * @return the type
	 */
	public ThinVolumeRepositoryExpansionType getType() {
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(ThinVolumeRepositoryExpansionType type) {
		this.type = type;
	}

	/**
	 * @return the startTime
	 */
	public long getStartTime() {
		return startTime;
	}

	/**
	 * @param startTime the startTime to set
	 */
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	/**
	 * @return the preExpansionCapacityInBytes
	 */
	public long getPreExpansionCapacityInBytes() {
		return preExpansionCapacityInBytes;
	}

	/**
	 * @param preExpansionCapacityInBytes the preExpansionCapacityInBytes to set
	 */
	public void setPreExpansionCapacityInBytes(long preExpansionCapacityInBytes) {
		this.preExpansionCapacityInBytes = preExpansionCapacityInBytes;
	}

	/**
	 * @return the postExpansionCapacityInBytes
	 */
	public long getPostExpansionCapacityInBytes() {
		return postExpansionCapacityInBytes;
	}

	/**
	 * @param postExpansionCapacityInBytes the postExpansionCapacityInBytes to set
	 */
	public void setPostExpansionCapacityInBytes(long postExpansionCapacityInBytes) {
		this.postExpansionCapacityInBytes = postExpansionCapacityInBytes;
	}

	/* (non-Javadoc)
	 * @see zaltevo.versioned.jrpc.XDRType#xdrEncode(zaltevo.versioned.jrpc.XDROutputStream)
	 */
	public void xdrEncode(XDROutputStream xdrs) throws RPCError {
		int cookie = xdrs.prepareLength();

		this.volumeRef.xdrEncode(xdrs);
		// type is a bare int without a length prefix, so its position right after volumeRef must
		// match xdrDecode.
		this.type.xdrEncode(xdrs);
		// Body example, excluding volumeRef: one int plus three longs is 4 + 24 = 28 bytes.
		xdrs.putLong(this.startTime);
		xdrs.putLong(this.preExpansionCapacityInBytes);
		xdrs.putLong(this.postExpansionCapacityInBytes);

		xdrs.setLength(cookie);
	}

	/* (non-Javadoc)
	 * @see zaltevo.versioned.jrpc.XDRType#xdrDecode(zaltevo.versioned.jrpc.XDRInputStream)
	 */
	public void xdrDecode(XDRInputStream xdrs) throws RPCError {
		int length = xdrs.getInt();
		int end = length + xdrs.getPosition();

		// A field is read only while bytes remain before end, so a short body leaves the later
		// fields at their prior values.
		if( xdrs.getPosition() < end )
			this.volumeRef.xdrDecode(xdrs);
		if( xdrs.getPosition() < end )
			this.type.xdrDecode(xdrs);
		if( xdrs.getPosition() < end )
			this.startTime = xdrs.getLong();
		if( xdrs.getPosition() < end )
			this.preExpansionCapacityInBytes = xdrs.getLong();
		if( xdrs.getPosition() < end )
			this.postExpansionCapacityInBytes = xdrs.getLong();

		// Moves past any trailing fields this class does not read, so the next history entry
		// starts at its own length prefix.
		xdrs.skip(end - xdrs.getPosition());
	}
}

package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/*
 * 	int min_provisioned_capacity (VC) minimum allowed starting provisioned capacity for a thin volume
 * 	int max_provisioned_capacity (VC) maximum allowed provisioned capacity for a thin volume
 *
 * 	int min_virtual_capacity (VC) minimum allowed virtual capacity of a thin volume
 * 	int max_virtual_capacity (VC) maximum allowed virtual capacity of a thin volume
 *
 * 	int min_alert_threshold (VC) minimum allowed setting for the alert threshold for a thin volume.
 * 		below this value the volume won't provide alerts
 * 	int default_alert_threshold (VC) default alert threshold to be used for thin volumes
 */

public class ThinVolumeDefaultAttributes implements XDRType, SYMbolAPIConstants {

	private static final long serialVersionUID = 1L;

	/**
	 * Capacities travel as 64-bit longs and alert thresholds as 32-bit ints. The wire order is the
	 * declaration order below, and xdrEncode and xdrDecode must both keep it.
	 */
	private long minProvisionedCapacity;
	private long maxProvisionedCapacity;
	private long minVirtualCapacity;
	private long maxVirtualCapacity;
	private int minAlertThreshold;
	private int defaultAlertThreshold;

	public ThinVolumeDefaultAttributes() {
	}

	/**
	 * Copy constructor.
	 * @param o Object to be copied.
	 */
	public ThinVolumeDefaultAttributes( ThinVolumeDefaultAttributes o ) {
		this.minProvisionedCapacity = o.minProvisionedCapacity;
		this.maxProvisionedCapacity = o.maxProvisionedCapacity;
		this.minVirtualCapacity = o.minVirtualCapacity;
		this.maxVirtualCapacity = o.maxVirtualCapacity;
		this.minAlertThreshold = o.minAlertThreshold;
		this.defaultAlertThreshold = o.defaultAlertThreshold;
	}

	/**
	 * @return the minProvisionedCapacity
	 */
	public long getMinProvisionedCapacity() {
		return minProvisionedCapacity;
	}

	/**
	 * @param minProvisionedCapacity the minProvisionedCapacity to set
	 */
	public void setMinProvisionedCapacity(long minProvisionedCapacity) {
		this.minProvisionedCapacity = minProvisionedCapacity;
	}

	/**
	 * @return the maxProvisionedCapacity
	 */
	public long getMaxProvisionedCapacity() {
		return maxProvisionedCapacity;
	}

	/**
	 * @param maxProvisionedCapacity the maxProvisionedCapacity to set
	 */
	public void setMaxProvisionedCapacity(long maxProvisionedCapacity) {
		this.maxProvisionedCapacity = maxProvisionedCapacity;
	}

	/**
	 * @return the minVirtualCapacity
	 */
	public long getMinVirtualCapacity() {
		return minVirtualCapacity;
	}

	/**
	 * @param minVirtualCapacity the minVirtualCapacity to set
	 */
	public void setMinVirtualCapacity(long minVirtualCapacity) {
		this.minVirtualCapacity = minVirtualCapacity;
	}

	/**
	 * @return the maxVirtualCapacity
	 */
	public long getMaxVirtualCapacity() {
		return maxVirtualCapacity;
	}

	/**
	 * @param maxVirtualCapacity the maxVirtualCapacity to set
	 */
	public void setMaxVirtualCapacity(long maxVirtualCapacity) {
		this.maxVirtualCapacity = maxVirtualCapacity;
	}

	/**
	 * @return the minAlertThreshold
	 */
	public int getMinAlertThreshold() {
		return minAlertThreshold;
	}

	/**
	 * @param minAlertThreshold the minAlertThreshold to set
	 */
	public void setMinAlertThreshold(int minAlertThreshold) {
		this.minAlertThreshold = minAlertThreshold;
	}

	/**
	 * @return the defaultAlertThreshold
	 */
	public int getDefaultAlertThreshold() {
		return defaultAlertThreshold;
	}

	/**
	 * @param defaultAlertThreshold the defaultAlertThreshold to set
	 */
	public void setDefaultAlertThreshold(int defaultAlertThreshold) {
		this.defaultAlertThreshold = defaultAlertThreshold;
	}

	/* (non-Javadoc)
	 * @see zaltevo.versioned.jrpc.XDRType#xdrEncode(zaltevo.versioned.jrpc.XDROutputStream)
	 */
	public void xdrEncode(XDROutputStream xdrs) throws RPCError {
		// The decoder reads a leading int length, so every field must be written between
		// prepareLength and setLength to be counted in it.
		int cookie = xdrs.prepareLength();

		// Body example: four longs at 8 bytes plus two ints at 4 bytes give a length of 40.
		xdrs.putLong( this.minProvisionedCapacity );
		xdrs.putLong( this.maxProvisionedCapacity );
		xdrs.putLong( this.minVirtualCapacity );
		xdrs.putLong( this.maxVirtualCapacity );
		xdrs.putInt( this.minAlertThreshold );
		xdrs.putInt( this.defaultAlertThreshold );

		xdrs.setLength(cookie);

	}

	/* (non-Javadoc)
	 * @see zaltevo.versioned.jrpc.XDRType#xdrDecode(zaltevo.versioned.jrpc.XDRInputStream)
	 */
	public void xdrDecode(XDRInputStream xdrs) throws RPCError {
		int length = xdrs.getInt();
		// end marks where this struct stops. For example, a length of 40 read at position 100
		// gives an end of 140.
		int end = length + xdrs.getPosition();

		// A field is read only while bytes remain. A body that stops early, say with length 32,
		// leaves both thresholds at their prior values.
		if( xdrs.getPosition() < end )
			this.minProvisionedCapacity = xdrs.getLong();
		if( xdrs.getPosition() < end )
			this.maxProvisionedCapacity = xdrs.getLong();
		if( xdrs.getPosition() < end )
			this.minVirtualCapacity = xdrs.getLong();
		if( xdrs.getPosition() < end )
			this.maxVirtualCapacity = xdrs.getLong();
		if( xdrs.getPosition() < end )
			this.minAlertThreshold = xdrs.getInt();
		if( xdrs.getPosition() < end )
			this.defaultAlertThreshold = xdrs.getInt();

		// Consumes any bytes past the known fields, so a body with extra trailing fields still
		// leaves the stream at end for whatever follows.
		xdrs.skip(end - xdrs.getPosition());
	}

}

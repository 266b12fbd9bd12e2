package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/*
 * enum {
 * 	THIN_EXPANSION_POLICY_UNKNOWN = 0
 * 	THIN_EXPANSION_POLICY_MANUAL = 1
 * 	THIN_EXPANSION_POLICY_AUTOMATIC = 2
 * }
 */

public class ThinVolumeRepositoryExpansionPolicy implements XDRType,
		SYMbolAPIConstants {

	private static final long serialVersionUID = 1L;
	
	public static final int THIN_EXPANSION_POLICY_UNKNOWN = 0;
	public static final int THIN_EXPANSION_POLICY_MANUAL = 1;
	public static final int THIN_EXPANSION_POLICY_AUTOMATIC = 2;
	
	/**
	 * A raw int, not checked against the constants above. Any value is encoded and decoded as is.
	 */
	private int value;

	/**
	 * Constructor - Default.
	 */
	public ThinVolumeRepositoryExpansionPolicy() {
	}
	
	/**
	 * Constructor(overloaded) - sets the object with the given value.
	 * @param value Value of the object.
	 */
	public ThinVolumeRepositoryExpansionPolicy( int value ) {
		this.value = value;
	}
	
	/**
	 * Copy constructor.
	 * @param o Object to be copied.
	 */
	public ThinVolumeRepositoryExpansionPolicy( ThinVolumeRepositoryExpansionPolicy o ) {
		this.value = o.value;
	}

	/**
	 * @return the value
	 */
	public int getValue() {
		return value;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(int value) {
		this.value = value;
	}

	/* (non-Javadoc)
	 * @see zaltevo.versioned.jrpc.XDRType#xdrEncode(zaltevo.versioned.jrpc.XDROutputStream)
	 */
	public void xdrEncode(XDROutputStream xdrs) throws RPCError {
		// Written as a single int with no length prefix, so
		// ThinVolumeExpansionPolicyUpdateDescriptor must read it at exactly the position where it
		// was written.
		xdrs.putInt( this.value);
	}

	/* (non-Javadoc)
	 * @see zaltevo.versioned.jrpc.XDRType#xdrDecode(zaltevo.versioned.jrpc.XDRInputStream)
	 */
	public void xdrDecode(XDRInputStream xdrs) throws RPCError {
		this.value = xdrs.getInt();
	}
}

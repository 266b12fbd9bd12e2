package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/*
 * enum {
 * 	THIN_VOL_REINIT_UNKNOWN (VC) unknown value
 * 	THIN_VOL_REINIT_ONLY (VC) reinitialize only
 * 	THIN_VOL_REINIT_AND_RESIZE (VC) reinitalize and resize
 * 	THIN_VOL_REINIT_NEW_REPOSITORY (VC) create new repository for thin volume
 * }
 */

public class ThinVolumeReinitializeAction implements XDRType,
		SYMbolAPIConstants {

	private static final long serialVersionUID = 1L;
	
	public static final int THIN_VOL_REINIT_UNKNOWN = 0;
	public static final int THIN_VOL_REINIT_ONLY = 1;
	public static final int THIN_VOL_REINIT_AND_RESIZE = 2;
	public static final int THIN_VOL_REINIT_NEW_REPOSITORY = 3;
	
	/**
	 * Held as a raw int and never checked against the constants above, so unlisted values pass
	 * through encode and decode unchanged.
	 */
	private int value;

	/**
	 * Constructor - Default.
	 */
	public ThinVolumeReinitializeAction() {
	}
	
	/**
	 * Constructor(overloaded) - sets the object with the given value.
	 * @param value Data of the object.
	 */
	public ThinVolumeReinitializeAction( int value ) {
		this.value = value;
	}
	
	/**
	 * Copy Constructor.
	 * @param o Object to be copied.
	 */
	public ThinVolumeReinitializeAction( ThinVolumeReinitializeAction o ) {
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
		// A single int with no length prefix, unlike the struct types.
		// ThinVolumeReinitializeParams switches on this value to choose which field follows it.
		xdrs.putInt(this.value);
	}

	/* (non-Javadoc)
	 * @see zaltevo.versioned.jrpc.XDRType#xdrDecode(zaltevo.versioned.jrpc.XDRInputStream)
	 */
	public void xdrDecode(XDRInputStream xdrs) throws RPCError {
		this.value = xdrs.getInt();
	}

}

package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/*
 * 	thin_volume_ref thin_vol: (V) thin volume to be reinitialized
 * 	thin_volume_reinit_params init_params (V) parameters for reinitialize
 *
 */

public class ThinVolumeReinitializeDescriptor implements XDRType,
		SYMbolAPIConstants {

	private static final long serialVersionUID = 1L;

	private ThinVolumeRef thinVol = new ThinVolumeRef();
	private ThinVolumeReinitializeParams initParams = new ThinVolumeReinitializeParams();

	public ThinVolumeReinitializeDescriptor() {
	}
	
	/**
	 * Copy constructor.
	 * @param o Object to be copied.
	 */
	public ThinVolumeReinitializeDescriptor( ThinVolumeReinitializeDescriptor o ) {
		// Shares thinVol and initParams with o; neither is duplicated.
		this.thinVol = o.thinVol;
		this.initParams = o.initParams;
	}

	/**
	 * @return the thinVol
	 */
	public ThinVolumeRef getThinVol() {
		return thinVol;
	}

	/**
	 * @param thinVol the thinVol to set
	 */
	public void setThinVol(ThinVolumeRef thinVol) {
		this.thinVol = thinVol;
	}

	/**
	 * @return the initParams
	 */
	public ThinVolumeReinitializeParams getInitParams() {
		return initParams;
	}

	/**
	 * @param initParams the initParams to set
	 */
	public void setInitParams(ThinVolumeReinitializeParams initParams) {
		this.initParams = initParams;
	}

	/* (non-Javadoc)
	 * @see zaltevo.versioned.jrpc.XDRType#xdrEncode(zaltevo.versioned.jrpc.XDROutputStream)
	 */
	public void xdrEncode(XDROutputStream xdrs) throws RPCError {
		int cookie = xdrs.prepareLength();

		// thinVol comes first, and xdrDecode reads in the same order. initParams carries its own
		// length prefix.
		this.thinVol.xdrEncode(xdrs);
		this.initParams.xdrEncode(xdrs);

		xdrs.setLength(cookie);
	}

	/* (non-Javadoc)
	 * @see zaltevo.versioned.jrpc.XDRType#xdrDecode(zaltevo.versioned.jrpc.XDRInputStream)
	 */
	public void xdrDecode(XDRInputStream xdrs) throws RPCError {
		int length = xdrs.getInt();
		int end = length + xdrs.getPosition();

		if( xdrs.getPosition() < end )
			this.thinVol.xdrDecode(xdrs);
		// Skipped when the body ends after thinVol, which leaves initParams as it was. Its own
		// skip keeps the stream aligned.
		if( xdrs.getPosition() < end )
			this.initParams.xdrDecode(xdrs);

		xdrs.skip(end - xdrs.getPosition());
	}
}

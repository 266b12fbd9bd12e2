package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/*
 * 	thin_volume_ref volume_ref (V) thin volume to be expanded
 * 	thin_expansion_policy policy (V) new expansion policy
 */

public class ThinVolumeExpansionPolicyUpdateDescriptor implements XDRType,
		SYMbolAPIConstants {

	private static final long serialVersionUID = 1L;

	private ThinVolumeRef volumeRef = new ThinVolumeRef();
	private ThinVolumeRepositoryExpansionPolicy policy = new ThinVolumeRepositoryExpansionPolicy();

	public ThinVolumeExpansionPolicyUpdateDescriptor() {
	}
	
	/**
	 * Copy constructor.
	 * @param o Object to be copied.
	 */
	public ThinVolumeExpansionPolicyUpdateDescriptor( ThinVolumeExpansionPolicyUpdateDescriptor o ) {
		// Both fields are shared with o, not duplicated. Changing the policy value through one
		// object changes it for the other.
		this.volumeRef = o.volumeRef;
		this.policy = o.policy;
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
	 * @return the policy
	 */
	public ThinVolumeRepositoryExpansionPolicy getPolicy() {
		return policy;
	}

	/**
	 * @param policy the policy to set
	 */
	public void setPolicy(ThinVolumeRepositoryExpansionPolicy policy) {
		this.policy = policy;
	}

	/* (non-Javadoc)
	 * @see zaltevo.versioned.jrpc.XDRType#xdrEncode(zaltevo.versioned.jrpc.XDROutputStream)
	 */
	public void xdrEncode(XDROutputStream xdrs) throws RPCError {
		int cookie = xdrs.prepareLength();

		this.volumeRef.xdrEncode(xdrs);
		// The policy is a bare int with no length prefix of its own, so it must follow the
		// reference in exactly this order.
		this.policy.xdrEncode(xdrs);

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
		// Skipped when the body ends after the reference, which leaves the policy at its prior
		// value.
		if( xdrs.getPosition() < end )
			this.policy.xdrDecode(xdrs);

		xdrs.skip (end - xdrs.getPosition());
	}
}

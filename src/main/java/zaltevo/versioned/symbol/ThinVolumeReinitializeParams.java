package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/*
 * 	thin_volume_reinitialize_action init_action: (V) action to reinitialize thin volume
 * 	int new_provisioned_capacity (V) new volume provisioned capacity for resize
 * 	concat_volume_creation_descriptor (V) new_repository_candidate candidate used to create new repository
 */

public class ThinVolumeReinitializeParams implements XDRType,
		SYMbolAPIConstants {

	private static final long serialVersionUID = 1L;

	/**
	 * Only the field selected by initAction travels on the wire. That is newProvisionedCapacity
	 * for THIN_VOL_REINIT_AND_RESIZE, newRepositoryCandidate for THIN_VOL_REINIT_NEW_REPOSITORY,
	 * and neither for any other value.
	 */
	private ThinVolumeReinitializeAction initAction = new ThinVolumeReinitializeAction();
	private long newProvisionedCapacity;
	private ConcatVolumeCreationDescriptor newRepositoryCandidate = new ConcatVolumeCreationDescriptor();

	public ThinVolumeReinitializeParams() {
	}
	
	/**
	 * Copy Constructor.
	 * @param o Object to be copied.
	 */
	public ThinVolumeReinitializeParams( ThinVolumeReinitializeParams o ) {
		this.initAction = o.initAction;
		this.newProvisionedCapacity = o.newProvisionedCapacity;
		this.newRepositoryCandidate = o.newRepositoryCandidate;
	}

	/**
	 * @return the initAction
	 */
	public ThinVolumeReinitializeAction getInitAction() {
		return initAction;
	}

	/**
	 * @param initAction the initAction to set
	 */
	public void setInitAction(ThinVolumeReinitializeAction initAction) {
		this.initAction = initAction;
	}

	/**
	 * @return the newProvisionedCapacity
	 */
	public long getNewProvisionedCapacity() {
		return newProvisionedCapacity;
	}

	/**
	 * @param newProvisionedCapacity the newProvisionedCapacity to set
	 */
	public void setNewProvisionedCapacity(long newProvisionedCapacity) {
		this.newProvisionedCapacity = newProvisionedCapacity;
	}

	/**
	 * @return the newRepositoryCandidate
	 */
	public ConcatVolumeCreationDescriptor getNewRepositoryCandidate() {
		return newRepositoryCandidate;
	}

	/**
	 * @param newRepositoryCandidate the newRepositoryCandidate to set
	 */
	public void setNewRepositoryCandidate(
			ConcatVolumeCreationDescriptor newRepositoryCandidate) {
		this.newRepositoryCandidate = newRepositoryCandidate;
	}

	/* (non-Javadoc)
	 * @see zaltevo.versioned.jrpc.XDRType#xdrEncode(zaltevo.versioned.jrpc.XDROutputStream)
	 */
	public void xdrEncode(XDROutputStream xdrs) throws RPCError {
		int cookie = xdrs.prepareLength();

		// The action must be written first, since xdrDecode reads it to decide which field
		// follows.
		this.initAction.xdrEncode(xdrs);

		switch( this.initAction.getValue() ) {
		case ThinVolumeReinitializeAction.THIN_VOL_REINIT_AND_RESIZE:
			xdrs.putLong( this.newProvisionedCapacity );
			break;
		case ThinVolumeReinitializeAction.THIN_VOL_REINIT_NEW_REPOSITORY:
			this.newRepositoryCandidate.xdrEncode (xdrs);
			break;
		// THIN_VOL_REINIT_ONLY, THIN_VOL_REINIT_UNKNOWN and unlisted values write a body holding
		// only the action's int.
		default:
			//do nothing
			;
		}

		xdrs.setLength(cookie);
	}

	/* (non-Javadoc)
	 * @see zaltevo.versioned.jrpc.XDRType#xdrDecode(zaltevo.versioned.jrpc.XDRInputStream)
	 */
	public void xdrDecode(XDRInputStream xdrs) throws RPCError {
		int length = xdrs.getInt();
		int end = length + xdrs.getPosition();

		// Read without a position check, because the action decides the layout of the rest of the
		// body.
		this.initAction.xdrDecode(xdrs);

		switch( this.initAction.getValue() ) {
		case ThinVolumeReinitializeAction.THIN_VOL_REINIT_AND_RESIZE:
			this.newProvisionedCapacity = xdrs.getLong();
			break;
		case ThinVolumeReinitializeAction.THIN_VOL_REINIT_NEW_REPOSITORY:
			this.newRepositoryCandidate.xdrDecode(xdrs);
			break;
		// Fields not chosen by the action keep their prior values.
		default:
			//do nothing
			;
		}

		// Absorbs any bytes after the chosen field, for example a payload sent for an action this
		// switch does not list.
		xdrs.skip(end - xdrs.getPosition());
	}
}

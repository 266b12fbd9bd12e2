/*
 * Holds a consistency-group view reference and a retain flag, and moves them to and from an XDR
 * stream as one length-prefixed record. xdrEncode writes the flag and then the reference.
 * xdrDecode reads them back in that same order and stops at the recorded length, so a record that
 * is shorter or longer than these two fields still parses.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class PITConsistencyGroupViewDeletionDescriptor implements XDRType,SYMbolAPIConstants{
	//////////////// Members ////////////////
	private static final long serialVersionUID = 1L;
	private boolean retainRepositoryMembers;
	private PITConsistencyGroupViewRef cgViewRef;
	
	//////////////// Constructors ////////////////
	public PITConsistencyGroupViewDeletionDescriptor (){
	// The reference starts non-null so xdrEncode and xdrDecode can call into it; if setCgViewRef
	// stores null, both throw NullPointerException.
	cgViewRef = new PITConsistencyGroupViewRef();
	}
	
	public PITConsistencyGroupViewDeletionDescriptor (PITConsistencyGroupViewDeletionDescriptor arg){
        retainRepositoryMembers = arg.retainRepositoryMembers;
        // The reference is shared, not cloned, so decoding into one descriptor's reference also
        // changes the other's.
        cgViewRef = arg.cgViewRef;
	}

	//////////////// Getters & Setters ////////////////
	public boolean getRetainRepositoryMembers(){
		return retainRepositoryMembers;
	}
	public void setRetainRepositoryMembers(boolean val){
		this.retainRepositoryMembers = val;
	}
	public PITConsistencyGroupViewRef getCgViewRef(){
		return cgViewRef;
	}
	public void setCgViewRef(PITConsistencyGroupViewRef val){
		this.cgViewRef = val;
	}

	//////////////// Encoder & Decoder stuff ////////////////
	public void xdrEncode(XDROutputStream xdr_os) throws RPCError {
		int old_pos = xdr_os.prepareLength();
		xdr_os.putBoolean(this.retainRepositoryMembers);
		this.cgViewRef.xdrEncode(xdr_os);
		xdr_os.setLength(old_pos);
	}

	//////////////// Decode ////////////////
	public void xdrDecode(XDRInputStream xdr_is) throws RPCError {
		int endPos = xdr_is.getInt() + xdr_is.getPosition();
		if (xdr_is.getPosition() < endPos) {
			this.retainRepositoryMembers = xdr_is.getBoolean();
		}
		if (xdr_is.getPosition() < endPos) {
			this.cgViewRef.xdrDecode(xdr_is);
		}
		xdr_is.skip(endPos - xdr_is.getPosition());
	}

}

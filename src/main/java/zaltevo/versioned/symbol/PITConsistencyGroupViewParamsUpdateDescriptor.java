/*
 * Holds a consistency-group view reference and a new label, serialized as one length-prefixed XDR
 * record with the reference before the label. xdrDecode must read them in that order. It reads
 * each field only while the stream is still inside the record and skips whatever remains.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class PITConsistencyGroupViewParamsUpdateDescriptor implements XDRType,SYMbolAPIConstants{
	//////////////// Members ////////////////
	private static final long serialVersionUID = 1L;
	private PITConsistencyGroupViewRef cgViewRef;
	private UserAssignedLabel newLabel;
	
	//////////////// Constructors ////////////////
	public PITConsistencyGroupViewParamsUpdateDescriptor (){
	cgViewRef = new PITConsistencyGroupViewRef();
	newLabel = new UserAssignedLabel();
	}
	
	public PITConsistencyGroupViewParamsUpdateDescriptor (PITConsistencyGroupViewParamsUpdateDescriptor arg){
        cgViewRef = arg.cgViewRef;
        // Both nested objects are shared with arg rather than copied, so a later in-place decode
        // through either descriptor shows in both.
        newLabel = arg.newLabel;
	}

	//////////////// Getters & Setters ////////////////
	public PITConsistencyGroupViewRef getCgViewRef(){
		return cgViewRef;
	}
	public void setCgViewRef(PITConsistencyGroupViewRef val){
		this.cgViewRef = val;
	}
	public UserAssignedLabel getNewLabel(){
		return newLabel;
	}
	public void setNewLabel(UserAssignedLabel val){
		this.newLabel = val;
	}

	//////////////// Encoder & Decoder stuff ////////////////
	public void xdrEncode(XDROutputStream xdr_os) throws RPCError {
		int old_pos = xdr_os.prepareLength();
		this.cgViewRef.xdrEncode(xdr_os);
		this.newLabel.xdrEncode(xdr_os);
		xdr_os.setLength(old_pos);
	}

	//////////////// Decode ////////////////
	public void xdrDecode(XDRInputStream xdr_is) throws RPCError {
		// endPos is the body length plus the position just after that length. A length of 0 reads
		// neither field, so both keep the constructor's defaults, and the skip then moves by 0.
		int endPos = xdr_is.getInt() + xdr_is.getPosition();
		if (xdr_is.getPosition() < endPos) {
			this.cgViewRef.xdrDecode(xdr_is);
		}
		if (xdr_is.getPosition() < endPos) {
			this.newLabel.xdrDecode(xdr_is);
		}
		xdr_is.skip(endPos - xdr_is.getPosition());
	}

}

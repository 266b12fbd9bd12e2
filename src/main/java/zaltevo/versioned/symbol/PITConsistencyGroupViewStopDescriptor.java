/*
 * Wraps a single consistency-group view reference in a length-prefixed XDR record, encoding and
 * decoding it through the reference's own methods.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class PITConsistencyGroupViewStopDescriptor implements XDRType,SYMbolAPIConstants{
	//////////////// Members ////////////////
	private static final long serialVersionUID = 1L;
	private PITConsistencyGroupViewRef cgViewRef;
	
	//////////////// Constructors ////////////////
	public PITConsistencyGroupViewStopDescriptor (){
	cgViewRef = new PITConsistencyGroupViewRef();
	}
	
	public PITConsistencyGroupViewStopDescriptor (PITConsistencyGroupViewStopDescriptor arg){
        cgViewRef = arg.cgViewRef;
	}

	//////////////// Getters & Setters ////////////////
	public PITConsistencyGroupViewRef getCgViewRef(){
		return cgViewRef;
	}
	public void setCgViewRef(PITConsistencyGroupViewRef val){
		this.cgViewRef = val;
	}

	//////////////// Encoder & Decoder stuff ////////////////
	public void xdrEncode(XDROutputStream xdr_os) throws RPCError {
		int old_pos = xdr_os.prepareLength();
		this.cgViewRef.xdrEncode(xdr_os);
		xdr_os.setLength(old_pos);
	}

	//////////////// Decode ////////////////
	public void xdrDecode(XDRInputStream xdr_is) throws RPCError {
		// For example, if the length read is 8 and the position after it is 40, endPos is 48. The
		// reference is decoded only because 40 is below 48, and any bytes before 48 that it left
		// unread are then skipped.
		int endPos = xdr_is.getInt() + xdr_is.getPosition();
		if (xdr_is.getPosition() < endPos) {
			this.cgViewRef.xdrDecode(xdr_is);
		}
		xdr_is.skip(endPos - xdr_is.getPosition());
	}

}

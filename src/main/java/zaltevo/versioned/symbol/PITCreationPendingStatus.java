/*
 * Holds a single int status code with four named constants and round-trips it as one XDR int, read
 * back exactly as it was written.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class PITCreationPendingStatus implements XDRType,SYMbolAPIConstants{
	//////////////// Members ////////////////
	private static final long serialVersionUID = 1L;
	public static final int PIT_PENDING_STATUS_UNKNOWN = 0;
	public static final int PIT_PENDING_STATUS_NONE = 1;
	public static final int PIT_PENDING_STATUS_WAITING = 2;
	public static final int PIT_PENDING_STATUS_FAILED = 3;
	/**
	 * Starts at 0, which matches PIT_PENDING_STATUS_UNKNOWN; any other int, named or not, is kept
	 * and encoded unchanged.
	 */
	private int value;
	
	//////////////// Constructors ////////////////
	public PITCreationPendingStatus (){
	}
	
	public PITCreationPendingStatus (PITCreationPendingStatus arg){
        value = arg.value;
	}
	
	public PITCreationPendingStatus(int val){
		this.value = val;
	}

	//////////////// Getters & Setters ////////////////
	public int getValue(){
		return value;
	}
	public void setValue(int val){
		this.value = val;
	}

	//////////////// Encoder & Decoder stuff ////////////////
	public void xdrEncode(XDROutputStream xdr_os) throws RPCError {
		    xdr_os.putInt(this.value);
	}

	//////////////// Decode ////////////////
	public void xdrDecode(XDRInputStream xdr_is) throws RPCError {
		    // No length prefix surrounds this value, so a containing record such as PITGroup sees
		    // it as a single int field.
		    this.value = xdr_is.getInt();
	}

}

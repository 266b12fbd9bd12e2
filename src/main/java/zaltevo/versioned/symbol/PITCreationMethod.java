/*
 * Wraps one int code with three named constants and writes it as a bare XDR int, with no length
 * prefix, unlike the record-style descriptors.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class PITCreationMethod implements XDRType,SYMbolAPIConstants{
	//////////////// Members ////////////////
	private static final long serialVersionUID = 1L;
	public static final int PIT_CREATION_METHOD_UNKNOWN = 0;
	public static final int PIT_CREATION_METHOD_USER = 1;
	public static final int PIT_CREATION_METHOD_SCHEDULE = 2;
	/**
	 * Defaults to 0, which equals PIT_CREATION_METHOD_UNKNOWN. No setter, constructor or decode
	 * checks that a value is one of the constants.
	 */
	private int value;
	
	//////////////// Constructors ////////////////
	public PITCreationMethod (){
	}
	
	public PITCreationMethod (PITCreationMethod arg){
        value = arg.value;
	}
	
	public PITCreationMethod(int val){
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
		    // Reads exactly one int, so the caller's stream advances by the same amount xdrEncode
		    // wrote.
		    this.value = xdr_is.getInt();
	}

}

/*
 * Pairs a ReturnCode with a DiscreteTimeSeriesBundle in a length-prefixed XDR record. The bundle
 * is carried only when the return code's value is 1. Encode and decode both branch on that same
 * value, so the bytes one side writes are the bytes the other expects.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DiscreteTimeSeriesBundleReturned implements XDRType, SYMbolAPIConstants {
	private static final long serialVersionUID = 1L;
	private ReturnCode returnCode;
	private DiscreteTimeSeriesBundle dtsBundle;

	/*
	 * default constructor
	 */
	public DiscreteTimeSeriesBundleReturned(){
		// Both members are allocated because xdrDecode fills them in place rather than replacing
		// them.
		returnCode = new ReturnCode();
		dtsBundle = new DiscreteTimeSeriesBundle();
	}
	
	/*
	 * copy constructor
	 */
	public DiscreteTimeSeriesBundleReturned(DiscreteTimeSeriesBundleReturned discreteTimeSeriesBundleReturned){
		returnCode = discreteTimeSeriesBundleReturned.returnCode;
		dtsBundle = discreteTimeSeriesBundleReturned.dtsBundle;
	}
	
	public ReturnCode getReturnCode(){
		return returnCode;
	}
	
	public void setReturnCode(ReturnCode returnCode){
		this.returnCode = returnCode;
	}
	
	public DiscreteTimeSeriesBundle getDtsBundle(){
		return dtsBundle;
	}
	
	public void setDtsBundle(DiscreteTimeSeriesBundle dtsBundle){
		this.dtsBundle = dtsBundle;
	}
	
	@Override
	public void xdrEncode(XDROutputStream out) throws RPCError {
		int startPos = out.prepareLength();
		returnCode.xdrEncode(out);
		// For any value other than 1, only the return code is written and dtsBundle is ignored,
		// whatever it holds.
		switch(returnCode.getValue()){
		case 1:
			dtsBundle.xdrEncode(out);
			break;
		default:
		}
		out.setLength(startPos);
	}

	@Override
	public void xdrDecode(XDRInputStream in) throws RPCError {
		int endPos = in.getInt() + in.getPosition();
		// The return code is read without the endPos check used for the other fields, because the
		// branch below depends on it.
		returnCode.xdrDecode(in);
		switch(returnCode.getValue()){
		case 1:
			dtsBundle.xdrDecode(in);
			break;
		default:
		}
		// Moves the stream to endPos whether or not a bundle was read.
		in.skip(endPos - in.getPosition());
	}

}

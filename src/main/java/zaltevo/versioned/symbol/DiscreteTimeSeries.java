/*
 * Holds a controller reference, a wrap count and an array of long samples, and turns them into a
 * length-prefixed XDR record and back. xdrEncode writes the three fields in a fixed order.
 * xdrDecode reads them back in that same order and stops at the record's declared end.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DiscreteTimeSeries implements XDRType, SYMbolAPIConstants {
	private static final long serialVersionUID = 1L;
	private ControllerRef controllerRef;
	private int wrapCount;
	private long[] series;

	/*
	 * default constructor
	 */
	public DiscreteTimeSeries(){
		// Only controllerRef is created here. series stays null, which xdrEncode writes as a count
		// of zero.
		controllerRef = new ControllerRef();
	}
	
	/*
	 * copy constructor
	 */
	public DiscreteTimeSeries(DiscreteTimeSeries discreteTimeSeries){
		// This is a shallow copy: both objects share one ControllerRef and one series array, so a
		// change made through either is seen by both.
		controllerRef = discreteTimeSeries.controllerRef;
		wrapCount = discreteTimeSeries.wrapCount;
		series = discreteTimeSeries.series;
	}
	
	public ControllerRef getControllerRef(){
		return controllerRef;
	}
	
	public void setControllerRef(ControllerRef controllerRef){
		this.controllerRef = controllerRef;
	}
	
	public int getWrapCount(){
		return wrapCount;
	}
	
	public void setWrapCount(int wrapCount){
		this.wrapCount = wrapCount;
	}
	
	public long[] getSeries(){
		return series;
	}
	
	public void setSeries(long[] series){
		this.series = series;
	}
	
	@Override
	public void xdrEncode(XDROutputStream out) throws RPCError {
		int startPos = out.prepareLength();
		controllerRef.xdrEncode(out);
		out.putInt(wrapCount);
		int count = series == null ? 0 : series.length;
		out.putInt(count);
		for(int x=0; x<count; ++x){
			out.putLong(series[x]);
		}
		out.setLength(startPos);
	}

	@Override
	public void xdrDecode(XDRInputStream in) throws RPCError {
		int endPos = in.getInt() + in.getPosition();
		int count;
		if(in.getPosition() < endPos){
			controllerRef.xdrDecode(in);
		}
		if(in.getPosition() < endPos){
			wrapCount = in.getInt();
		}
		if(in.getPosition() < endPos){
			count = in.getInt();
			// Each sample takes 8 bytes, so count may not exceed the bytes left before endPos
			// divided by 8. With 20 bytes left, 2 passes and 3 is rejected.
			if(count < 0 || count > (endPos - in.getPosition()) / 8){
				throw new IllegalArgumentException("Invalid series count: " + count);
			}
			series = new long[count];
			for(int x=0; x<count; ++x){
				series[x] = in.getLong();
			}
		}
		// Consumes whatever the record holds past the known fields, leaving the stream at the
		// start of the next record.
		in.skip(endPos - in.getPosition());
	}

}

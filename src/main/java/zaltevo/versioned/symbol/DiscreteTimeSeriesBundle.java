/*
 * Groups an observation time, an object reference and an array of DiscreteTimeSeries into one
 * length-prefixed XDR record. Encoding writes the time, the reference and a count, then each
 * series as its own nested record. Decoding reads in the same order and creates a fresh
 * DiscreteTimeSeries for every entry before filling it.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DiscreteTimeSeriesBundle implements XDRType, SYMbolAPIConstants {
	private static final long serialVersionUID = 1L;
	private long observationTime;
	private ObjectReference objectRef;
	private DiscreteTimeSeries[] dts;

	/*
	 * default constructor
	 */
	public DiscreteTimeSeriesBundle(){
		// dts is left null, and xdrEncode sends a null array as zero series.
		objectRef = new ObjectReference();
	}
	
	/*
	 * copy constructor
	 */
	public DiscreteTimeSeriesBundle(DiscreteTimeSeriesBundle discreteTimeSeriesBundle){
		observationTime = discreteTimeSeriesBundle.observationTime;
		objectRef = discreteTimeSeriesBundle.objectRef;
		// This copies references only, so the copy shares objectRef and the dts array, including
		// its elements, with the source.
		dts = discreteTimeSeriesBundle.dts;
	}
	
	public long getObservationTime(){
		return observationTime;
	}
	
	public void setObservationTime(long observationTime){
		this.observationTime = observationTime;
	}
	
	public ObjectReference getObjectRef(){
		return objectRef;
	}
	
	public void setObjectRef(ObjectReference objectRef){
		this.objectRef = objectRef;
	}
	
	public DiscreteTimeSeries[] getDts(){
		return dts;
	}
	
	public void setDts(DiscreteTimeSeries[] dts){
		this.dts = dts;
	}
	
	@Override
	public void xdrEncode(XDROutputStream out) throws RPCError {
		int startPos = out.prepareLength();
		out.putLong(observationTime);
		objectRef.xdrEncode(out);
		int count = dts == null ? 0 : dts.length;
		out.putInt(count);
		for(int x=0; x<count; ++x){
			// Every array entry must be non-null, because each one is encoded in turn.
			dts[x].xdrEncode(out);
		}
		out.setLength(startPos);
	}

	@Override
	public void xdrDecode(XDRInputStream in) throws RPCError {
		int endPos = in.getInt() + in.getPosition();
		int count;
		if(in.getPosition() < endPos){
			observationTime = in.getLong();
		}
		if(in.getPosition() < endPos){
			objectRef.xdrDecode(in);
		}
		if(in.getPosition() < endPos){
			count = in.getInt();
			// Each nested series begins with at least its 4-byte length, so count is capped at the
			// remaining bytes divided by 4. For example, 40 bytes left allows at most 10 entries.
			if(count < 0 || count > (endPos - in.getPosition()) / 4){
				throw new IllegalArgumentException("Invalid time series count: " + count);
			}
			dts = new DiscreteTimeSeries[count];
			for(int x=0; x<count; ++x){
				dts[x] = new DiscreteTimeSeries();
				dts[x].xdrDecode(in);
			}
		}
		// Skips any trailing bytes so the caller resumes exactly at endPos.
		in.skip(endPos - in.getPosition());
	}

}

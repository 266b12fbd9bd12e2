/*
 * Describes a time series by object reference, StatStreamType and an integer duration, stored as a
 * length-prefixed XDR record. xdrEncode writes the three fields in order. xdrDecode reads
 * whichever of them start before the declared end, then skips the rest.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DiscreteTimeSeriesDescriptor implements XDRType, SYMbolAPIConstants {
	private static final long serialVersionUID = 1L;
	private ObjectReference objectRef;	
	private StatStreamType streamType;	
	private int duration;

	/*
	 * default constructor
	 */
	public DiscreteTimeSeriesDescriptor(){
		// Members are created up front because xdrDecode decodes into the existing objects.
		objectRef = new ObjectReference();
		streamType = new StatStreamType();
	}
	
	/*
	 * copy constructor
	 */
	public DiscreteTimeSeriesDescriptor(DiscreteTimeSeriesDescriptor discreteTimeSeriesDescriptor){
		// This is a shallow copy: objectRef and streamType are shared with the source, and only
		// duration is copied by value.
		objectRef = discreteTimeSeriesDescriptor.objectRef;
		streamType = discreteTimeSeriesDescriptor.streamType;
		duration = discreteTimeSeriesDescriptor.duration;
	}
	
	public ObjectReference getObjectRef(){
		return objectRef;
	}
	
	public void setObjectRef(ObjectReference objectRef){
		this.objectRef = objectRef;
	}
	
	public StatStreamType getStreamType(){
		return streamType;
	}
	
	public void setStreamType(StatStreamType streamType){
		this.streamType = streamType;
	}
	
	public int getDuration(){
		return duration;
	}
	
	public void setDuration(int duration){
		this.duration = duration;
	}
	
	@Override
	public void xdrEncode(XDROutputStream out) throws RPCError {
		int startPos = out.prepareLength();
		objectRef.xdrEncode(out);
		streamType.xdrEncode(out);
		out.putInt(duration);
		out.setLength(startPos);
	}

	@Override
	public void xdrDecode(XDRInputStream in) throws RPCError {
		int endPos = in.getInt() + in.getPosition();
		// Each field is read only while bytes remain. A record holding just the reference leaves
		// streamType and duration at their current values.
		if(in.getPosition() < endPos){
			objectRef.xdrDecode(in);
		}
		if(in.getPosition() < endPos){
			streamType.xdrDecode(in);
		}
		if(in.getPosition() < endPos){
			duration = in.getInt();
		}
		// Drops any bytes beyond the three known fields.
		in.skip(endPos - in.getPosition());
	}

}

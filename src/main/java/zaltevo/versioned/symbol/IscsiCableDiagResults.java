package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

import java.util.ArrayList;
import java.util.List;

public class IscsiCableDiagResults implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;
	private long timeStamp;
	private InterfaceRef interfaceRef;
	private IscsiCableDiagCompletionStatus completionStatus;
	private IscsiCableDiagChannelResults[] channelResults;

    public IscsiCableDiagResults() {
        this.interfaceRef = new InterfaceRef();
        this.completionStatus = new IscsiCableDiagCompletionStatus();
    }
    
    public IscsiCableDiagResults(IscsiCableDiagResults other) {
        this.timeStamp = other.timeStamp;
        this.interfaceRef = other.interfaceRef;
        this.completionStatus = other.completionStatus;
        this.channelResults = other.channelResults;
    }
    
    public long getTimeStamp() {
        return timeStamp;
    }
    public void setTimeStamp(long _timeStamp) {
        this.timeStamp = _timeStamp;
    }
    
    public InterfaceRef getInterfaceRef() {
        return interfaceRef;
    }
    public void setInterfaceRef(InterfaceRef _interfaceRef) {
        this.interfaceRef = _interfaceRef;
    }
    
    public IscsiCableDiagCompletionStatus getCompletionStatus() {
        return completionStatus;
    }
    public void setCompletionStatus(IscsiCableDiagCompletionStatus _completionStatus) {
        this.completionStatus = _completionStatus;
    }
    
    public IscsiCableDiagChannelResults[] getChannelResults() {
        return channelResults;
    }
    public void setChannelResults(IscsiCableDiagChannelResults[] _channelResults) {
        this.channelResults = _channelResults;
    }
    
    public void xdrEncode(XDROutputStream xdrOS) throws RPCError {
        int objectStart = xdrOS.prepareLength();
        xdrOS.putLong(timeStamp);
        interfaceRef.xdrEncode(xdrOS);
        completionStatus.xdrEncode(xdrOS);
        int size2 = ((channelResults == null) ? 0 : channelResults.length);
        xdrOS.putInt(size2);
        for (int i2 = 0; i2 < size2; i2 += 1)
        	channelResults[i2].xdrEncode(xdrOS);
        xdrOS.setLength(objectStart);
    }
    
    public void xdrDecode(XDRInputStream xdrIS) throws RPCError {
        int objectEnd = xdrIS.getInt() + xdrIS.getPosition();
        if (xdrIS.getPosition() < objectEnd)
        	timeStamp = xdrIS.getLong();
        if (xdrIS.getPosition() < objectEnd)
        	interfaceRef.xdrDecode(xdrIS);
        if (xdrIS.getPosition() < objectEnd)
        	completionStatus.xdrDecode(xdrIS);
        if (xdrIS.getPosition() < objectEnd) {
        	int size2 = xdrIS.getInt();
        	if (size2 < 0 || size2 > objectEnd - xdrIS.getPosition())
        		throw new IllegalArgumentException("invalid array length: " + size2);
        	List<IscsiCableDiagChannelResults> list2 = new ArrayList<IscsiCableDiagChannelResults>();
        	for (int i2 = 0; i2 < size2; i2 += 1) {
        		IscsiCableDiagChannelResults item2 = new IscsiCableDiagChannelResults();
        		item2.xdrDecode(xdrIS);
        		list2.add(item2);
        	}
        	channelResults = list2.toArray(new IscsiCableDiagChannelResults[list2.size()]);
        }
        xdrIS.skip(objectEnd - xdrIS.getPosition());
    }
}

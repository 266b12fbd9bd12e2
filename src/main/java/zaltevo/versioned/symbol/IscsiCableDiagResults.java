/*
 * Gathers a cable diagnostic's outcome: a timestamp, the interface tested, a completion status and
 * per-channel results. Encoding writes them in that order inside a length-prefixed record, the
 * array as an int count followed by each entry's own record. Decoding reads them back in the same
 * order, each step guarded by the bytes left in the record, then skips any tail.
 */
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

    /**
     * channelResults is left null here; xdrEncode sends a null array as an empty one.
     */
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
        // A null array is encoded as count 0, so decoding it back yields an empty array rather
        // than null.
        int count = ((channelResults == null) ? 0 : channelResults.length);
        xdrOS.putInt(count);
        // Every entry must be non-null, since each one's own xdrEncode is called.
        for (int i = 0; i < count; i += 1)
        	channelResults[i].xdrEncode(xdrOS);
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
        // The array is replaced only when the count is present; if the record ends before it,
        // channelResults keeps its prior value.
        if (xdrIS.getPosition() < objectEnd) {
        	int count = xdrIS.getInt();
        	// Each entry takes at least its four-byte length word, so a count above the bytes
        	// remaining cannot fit; with 40 bytes left, a count of 50 throws, as does any negative
        	// count.
        	if (count < 0 || count > objectEnd - xdrIS.getPosition())
        		throw new IllegalArgumentException("invalid array length: " + count);
        	List<IscsiCableDiagChannelResults> list = new ArrayList<IscsiCableDiagChannelResults>();
        	for (int i = 0; i < count; i += 1) {
        		IscsiCableDiagChannelResults item = new IscsiCableDiagChannelResults();
        		item.xdrDecode(xdrIS);
        		list.add(item);
        	}
        	// Builds a fresh array sized to the decoded count, so a count of 0 gives an empty
        	// array.
        	channelResults = list.toArray(new IscsiCableDiagChannelResults[list.size()]);
        }
        xdrIS.skip(objectEnd - xdrIS.getPosition());
    }
}

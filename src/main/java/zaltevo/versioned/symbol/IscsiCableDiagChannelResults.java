/*
 * Holds the status and cable length measured for one channel of a cable diagnostic, encoded as a
 * length-prefixed record of two ints. The decoder reads each int only while bytes remain in the
 * record and then skips any tail, so shorter or longer records still leave the stream positioned
 * at the record end.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class IscsiCableDiagChannelResults implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;
	private int channelStatus;
	private int cableLength;

    public IscsiCableDiagChannelResults() {
    }
    
    public IscsiCableDiagChannelResults(IscsiCableDiagChannelResults other) {
        this.channelStatus = other.channelStatus;
        this.cableLength = other.cableLength;
    }
    
    public int getChannelStatus() {
        return channelStatus;
    }
    public void setChannelStatus(int _channelStatus) {
        this.channelStatus = _channelStatus;
    }
    
    public int getCableLength() {
        return cableLength;
    }
    public void setCableLength(int _cableLength) {
        this.cableLength = _cableLength;
    }
    
    public void xdrEncode(XDROutputStream xdrOS) throws RPCError {
        int objectStart = xdrOS.prepareLength();
        xdrOS.putInt(channelStatus);
        xdrOS.putInt(cableLength);
        xdrOS.setLength(objectStart);
    }
    
    public void xdrDecode(XDRInputStream xdrIS) throws RPCError {
        int objectEnd = xdrIS.getInt() + xdrIS.getPosition();
        // With a record length of 4, objectEnd is the position plus 4: channelStatus is read, the
        // second check then fails, and cableLength keeps its prior value.
        if (xdrIS.getPosition() < objectEnd)
        	channelStatus = xdrIS.getInt();
        if (xdrIS.getPosition() < objectEnd)
        	cableLength = xdrIS.getInt();
        xdrIS.skip(objectEnd - xdrIS.getPosition());
    }
}

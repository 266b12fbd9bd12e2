/*
 * Holds the local and remote TCP endpoints of an iSCSI connection and encodes them, local first,
 * inside a length-prefixed record. Decoding reads each endpoint only while bytes remain before the
 * record end and then skips to that end, so a record carrying just the local endpoint leaves
 * remoteEndpoint as it was.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class IscsiConnectionEndpoints implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;
	private TcpProtocolEndpoint localEndpoint;
	private TcpProtocolEndpoint remoteEndpoint;

    /**
     * Both endpoints are created up front because xdrDecode fills the existing objects instead of
     * making new ones.
     */
    public IscsiConnectionEndpoints() {
        this.localEndpoint = new TcpProtocolEndpoint();
        this.remoteEndpoint = new TcpProtocolEndpoint();
    }
    
    /**
     * Shares the two endpoint objects with other rather than copying them.
     */
    public IscsiConnectionEndpoints(IscsiConnectionEndpoints other) {
        this.localEndpoint = other.localEndpoint;
        this.remoteEndpoint = other.remoteEndpoint;
    }
    
    public TcpProtocolEndpoint getLocalEndpoint() {
        return localEndpoint;
    }
    public void setLocalEndpoint(TcpProtocolEndpoint _localEndpoint) {
        this.localEndpoint = _localEndpoint;
    }
    
    public TcpProtocolEndpoint getRemoteEndpoint() {
        return remoteEndpoint;
    }
    public void setRemoteEndpoint(TcpProtocolEndpoint _remoteEndpoint) {
        this.remoteEndpoint = _remoteEndpoint;
    }
    
    public void xdrEncode(XDROutputStream xdrOS) throws RPCError {
        int objectStart = xdrOS.prepareLength();
        localEndpoint.xdrEncode(xdrOS);
        remoteEndpoint.xdrEncode(xdrOS);
        xdrOS.setLength(objectStart);
    }
    
    public void xdrDecode(XDRInputStream xdrIS) throws RPCError {
        int objectEnd = xdrIS.getInt() + xdrIS.getPosition();
        if (xdrIS.getPosition() < objectEnd)
        	localEndpoint.xdrDecode(xdrIS);
        if (xdrIS.getPosition() < objectEnd)
        	remoteEndpoint.xdrDecode(xdrIS);
        // Skips to objectEnd so bytes after the two endpoints do not shift the caller's next read.
        xdrIS.skip(objectEnd - xdrIS.getPosition());
    }
}

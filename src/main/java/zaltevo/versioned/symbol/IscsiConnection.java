/*
 * Describes one iSCSI connection: its identifier, the interface it runs on, negotiated limits and
 * flags, negotiated settings and the TCP endpoints at each end. xdrEncode writes the fields in
 * declaration order inside a length-prefixed record, and xdrDecode reads them back in that same
 * order, so the two lists must change together. Each decode step runs only while bytes remain
 * before the record end, so a shorter record leaves trailing fields unchanged, and the final skip
 * discards bytes beyond the fields read here.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class IscsiConnection implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;
	private ConnectionId connectionId;
	private InterfaceRef iscsiInterface;
	private int maxTransmitDataSegmentLength;
	private boolean sendingMarkers;
	private char activeIscsiVersion;
	private boolean mutualAuthentication;
	private IscsiNegotiableConnectionSettings negotiatedSettings;
	private IscsiConnectionEndpoints endpoints;

    /**
     * Nested objects are built here because xdrDecode fills them in place and xdrEncode calls them
     * directly; a null one would fail either call.
     */
    public IscsiConnection() {
        this.connectionId = new ConnectionId();
        this.iscsiInterface = new InterfaceRef();
        this.negotiatedSettings = new IscsiNegotiableConnectionSettings();
        this.endpoints = new IscsiConnectionEndpoints();
    }
    
    /**
     * Shallow: the nested id, interface, settings and endpoints objects are shared with other, so
     * decoding into one changes both.
     */
    public IscsiConnection(IscsiConnection other) {
        this.connectionId = other.connectionId;
        this.iscsiInterface = other.iscsiInterface;
        this.maxTransmitDataSegmentLength = other.maxTransmitDataSegmentLength;
        this.sendingMarkers = other.sendingMarkers;
        this.activeIscsiVersion = other.activeIscsiVersion;
        this.mutualAuthentication = other.mutualAuthentication;
        this.negotiatedSettings = other.negotiatedSettings;
        this.endpoints = other.endpoints;
    }
    
    public ConnectionId getConnectionId() {
        return connectionId;
    }
    public void setConnectionId(ConnectionId _connectionId) {
        this.connectionId = _connectionId;
    }
    
    public InterfaceRef getIscsiInterface() {
        return iscsiInterface;
    }
    public void setIscsiInterface(InterfaceRef _iscsiInterface) {
        this.iscsiInterface = _iscsiInterface;
    }
    
    public int getMaxTransmitDataSegmentLength() {
        return maxTransmitDataSegmentLength;
    }
    public void setMaxTransmitDataSegmentLength(int _maxTransmitDataSegmentLength) {
        this.maxTransmitDataSegmentLength = _maxTransmitDataSegmentLength;
    }
    
    public boolean getSendingMarkers() {
        return sendingMarkers;
    }
    public void setSendingMarkers(boolean _sendingMarkers) {
        this.sendingMarkers = _sendingMarkers;
    }
    
    public char getActiveIscsiVersion() {
        return activeIscsiVersion;
    }
    public void setActiveIscsiVersion(char _activeIscsiVersion) {
        this.activeIscsiVersion = _activeIscsiVersion;
    }
    
    public boolean getMutualAuthentication() {
        return mutualAuthentication;
    }
    public void setMutualAuthentication(boolean _mutualAuthentication) {
        this.mutualAuthentication = _mutualAuthentication;
    }
    
    public IscsiNegotiableConnectionSettings getNegotiatedSettings() {
        return negotiatedSettings;
    }
    public void setNegotiatedSettings(IscsiNegotiableConnectionSettings _negotiatedSettings) {
        this.negotiatedSettings = _negotiatedSettings;
    }
    
    public IscsiConnectionEndpoints getEndpoints() {
        return endpoints;
    }
    public void setEndpoints(IscsiConnectionEndpoints _endpoints) {
        this.endpoints = _endpoints;
    }
    
    public void xdrEncode(XDROutputStream xdrOS) throws RPCError {
        int objectStart = xdrOS.prepareLength();
        connectionId.xdrEncode(xdrOS);
        iscsiInterface.xdrEncode(xdrOS);
        xdrOS.putInt(maxTransmitDataSegmentLength);
        // The two booleans and the char go through the stream's own putBoolean and putChar, so
        // xdrDecode must read them with getBoolean and getChar at the same points.
        xdrOS.putBoolean(sendingMarkers);
        xdrOS.putChar(activeIscsiVersion);
        xdrOS.putBoolean(mutualAuthentication);
        negotiatedSettings.xdrEncode(xdrOS);
        endpoints.xdrEncode(xdrOS);
        xdrOS.setLength(objectStart);
    }
    
    public void xdrDecode(XDRInputStream xdrIS) throws RPCError {
        // The length word counts only the bytes after it, so adding the position reached after
        // reading it gives the first byte past this record.
        int objectEnd = xdrIS.getInt() + xdrIS.getPosition();
        if (xdrIS.getPosition() < objectEnd)
        	connectionId.xdrDecode(xdrIS);
        if (xdrIS.getPosition() < objectEnd)
        	iscsiInterface.xdrDecode(xdrIS);
        if (xdrIS.getPosition() < objectEnd)
        	maxTransmitDataSegmentLength = xdrIS.getInt();
        // If the record ends right after maxTransmitDataSegmentLength, this and every later check
        // fail, leaving sendingMarkers, activeIscsiVersion, mutualAuthentication,
        // negotiatedSettings and endpoints as they were.
        if (xdrIS.getPosition() < objectEnd)
        	sendingMarkers = xdrIS.getBoolean();
        if (xdrIS.getPosition() < objectEnd)
        	activeIscsiVersion = xdrIS.getChar();
        if (xdrIS.getPosition() < objectEnd)
        	mutualAuthentication = xdrIS.getBoolean();
        if (xdrIS.getPosition() < objectEnd)
        	negotiatedSettings.xdrDecode(xdrIS);
        if (xdrIS.getPosition() < objectEnd)
        	endpoints.xdrDecode(xdrIS);
        // Moves to objectEnd so the caller's next read starts after this record, even when it
        // carried bytes not decoded here.
        xdrIS.skip(objectEnd - xdrIS.getPosition());
    }
}

/*
 * Carries an iSCSI alias as raw bytes, sent as XDR variable-length opaque data capped at 255
 * bytes, with no length-prefixed record wrapper.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class IscsiAlias implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;
	private byte[] value;

    public IscsiAlias() {
    }
    
    /**
     * Shares the other object's array rather than copying it, so changes to its bytes show in
     * both.
     */
    public IscsiAlias(IscsiAlias other) {
        this.value = other.value;
    }
    
    public byte[] getValue() {
        return value;
    }
    public void setValue(byte[] _value) {
        this.value = _value;
    }
    
    public void xdrEncode(XDROutputStream xdrOS) throws RPCError {
        xdrOS.putVariableOpaque(value, 255);
    }
    
    public void xdrDecode(XDRInputStream xdrIS) throws RPCError {
        value = xdrIS.getVariableOpaque(255);
    }
}

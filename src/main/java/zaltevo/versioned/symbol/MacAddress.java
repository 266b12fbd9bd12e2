/*
 * Holds a MAC address as raw bytes written as a fixed 6-byte XDR opaque with no length prefix, so
 * encoder and decoder must both expect exactly six bytes.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class MacAddress implements XDRType, SYMbolAPIConstants {
    public MacAddress(MacAddress address) {
        value = address.value;
    }

    /**
     * The value array starts null until set or decoded.
     */
    public MacAddress() {
    }

    public byte[] getValue() {
        return value;
    }

    public void setValue(byte[] value) {
        this.value = value;
    }

    public void xdrEncode(XDROutputStream stream) throws RPCError {
        stream.putFixedOpaque(value, 6);
    }

    public void xdrDecode(XDRInputStream stream) throws RPCError {
        value = stream.getFixedOpaque(6);
    }

    private static final long serialVersionUID = 1L;
    private byte[] value;
}

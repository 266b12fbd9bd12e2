/*
 * Holds one int naming how an IPv6 address is configured, static or stateless per the constants
 * below, and encodes it as one bare XDR int; decoding overwrites the value with whatever int is
 * read, unchecked against the constants.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class IpV6ConfigMethod implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;
	public static final int IPV6_CONFIG_STATIC     = 0;
	public static final int IPV6_CONFIG_STATELESS  = 1;

    private int value;
    
    public IpV6ConfigMethod() {
    }
    
    public IpV6ConfigMethod(IpV6ConfigMethod other) {
        this.value = other.value;
    }
    
    /**
     * Takes any int; the no-argument constructor leaves the value 0, which is IPV6_CONFIG_STATIC.
     */
    public IpV6ConfigMethod(int _value) {
        this.value = _value;
    }
    
    public int getValue() {
        return value;
    }
    public void setValue(int _value) {
        this.value = _value;
    }
    
    public void xdrEncode(XDROutputStream xdrOS) throws RPCError {
        xdrOS.putInt(value);
    }
    
    public void xdrDecode(XDRInputStream xdrIS) throws RPCError {
        value = xdrIS.getInt();
    }
}

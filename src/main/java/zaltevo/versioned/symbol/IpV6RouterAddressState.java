/*
 * Carries one int code for the state of an IPv6 router address, with the four named codes below,
 * and writes or reads it as a single bare XDR int with no length prefix; decoded values are not
 * checked against the constants.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class IpV6RouterAddressState implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;
	public static final int IPV6_ROUTER_ADDR_STATE_UNKNOWN    = 0;
	public static final int IPV6_ROUTER_ADDR_STATE_CONFIGURED = 1;
	public static final int IPV6_ROUTER_ADDR_STATE_ADVERTISED = 2;
	public static final int IPV6_ROUTER_ADDR_STATE_STALE      = 3;

    /**
     * Defaults to 0, IPV6_ROUTER_ADDR_STATE_UNKNOWN, when built with the no-argument constructor
     * and not yet set or decoded.
     */
    private int value;
    
    public IpV6RouterAddressState() {
    }
    
    public IpV6RouterAddressState(IpV6RouterAddressState other) {
        this.value = other.value;
    }
    
    public IpV6RouterAddressState(int _value) {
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

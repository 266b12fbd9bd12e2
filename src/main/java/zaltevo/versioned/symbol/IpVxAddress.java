/*
 * Holds an address that is either IPv4 or IPv6, chosen by addressType, and encodes it as a
 * length-prefixed record of the type code followed by only the matching address. xdrEncode and
 * xdrDecode branch on the same type value, so the type must be set before encoding and is read
 * first when decoding.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class IpVxAddress implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;
	private IpAddressType addressType;
	private IpV4Address ipv4Address;
	private IpV6Address ipv6Address;

    public IpVxAddress() {
        this.addressType = new IpAddressType();
        this.ipv4Address = new IpV4Address();
        this.ipv6Address = new IpV6Address();
    }
    
    /**
     * Copies references, so this object and other share the same type and address objects.
     */
    public IpVxAddress(IpVxAddress other) {
        this.addressType = other.addressType;
        this.ipv4Address = other.ipv4Address;
        this.ipv6Address = other.ipv6Address;
    }
    
    public IpAddressType getAddressType() {
        return addressType;
    }
    public void setAddressType(IpAddressType _addressType) {
        this.addressType = _addressType;
    }
    
    public IpV4Address getIpv4Address() {
        return ipv4Address;
    }
    public void setIpv4Address(IpV4Address _ipv4Address) {
        this.ipv4Address = _ipv4Address;
    }
    
    public IpV6Address getIpv6Address() {
        return ipv6Address;
    }
    public void setIpv6Address(IpV6Address _ipv6Address) {
        this.ipv6Address = _ipv6Address;
    }
    
    public void xdrEncode(XDROutputStream xdrOS) throws RPCError {
        // Reserves the length word that xdrDecode reads back; setLength at the end fills it with
        // the bytes written in between.
        int objectStart = xdrOS.prepareLength();
        addressType.xdrEncode(xdrOS);
        // 0 = IPv4, 1 = IPv6
        switch (addressType.getValue()) {
        case 0:
        	ipv4Address.xdrEncode(xdrOS);
        	break;
        case 1:
        	ipv6Address.xdrEncode(xdrOS);
        	break;
        }
        xdrOS.setLength(objectStart);
    }
    
    public void xdrDecode(XDRInputStream xdrIS) throws RPCError {
        // getInt runs before getPosition, so the position is taken after the length word; a length
        // of 12 read leaving position 100 gives objectEnd 112.
        int objectEnd = xdrIS.getInt() + xdrIS.getPosition();
        addressType.xdrDecode(xdrIS);
        // A type other than 0 or 1 decodes no address, and both address fields keep their prior
        // contents.
        switch (addressType.getValue()) {
            case 0:
                ipv4Address.xdrDecode(xdrIS);
                break;
            case 1:
                ipv6Address.xdrDecode(xdrIS);
                break;
        }
        // Skips any bytes left in the record, such as fields this class does not read, so the next
        // reader starts at objectEnd.
        xdrIS.skip(objectEnd - xdrIS.getPosition());
    }
}

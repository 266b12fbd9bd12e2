/*
 * Names the interface a cable diagnostic should run on, wrapping one InterfaceRef in a
 * length-prefixed record so decoding can skip bytes it does not read.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class IscsiCableDiagnosticsDescriptor implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;
	private InterfaceRef interfaceRef;

    public IscsiCableDiagnosticsDescriptor() {
        this.interfaceRef = new InterfaceRef();
    }
    
    /**
     * Shares the other object's InterfaceRef rather than copying it.
     */
    public IscsiCableDiagnosticsDescriptor(IscsiCableDiagnosticsDescriptor other) {
        this.interfaceRef = other.interfaceRef;
    }
    
    public InterfaceRef getInterfaceRef() {
        return interfaceRef;
    }
    public void setInterfaceRef(InterfaceRef _interfaceRef) {
        this.interfaceRef = _interfaceRef;
    }
    
    public void xdrEncode(XDROutputStream xdrOS) throws RPCError {
        int objectStart = xdrOS.prepareLength();
        interfaceRef.xdrEncode(xdrOS);
        xdrOS.setLength(objectStart);
    }
    
    public void xdrDecode(XDRInputStream xdrIS) throws RPCError {
        int objectEnd = xdrIS.getInt() + xdrIS.getPosition();
        // An empty record, length 0, leaves interfaceRef as it was and skips nothing.
        if (xdrIS.getPosition() < objectEnd)
        	interfaceRef.xdrDecode(xdrIS);
        xdrIS.skip(objectEnd - xdrIS.getPosition());
    }
}

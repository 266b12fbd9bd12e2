/*
 * Pairs a return code with cable diagnostic results in a length-prefixed record where the results
 * follow the code only when its value is 1. Both directions branch on that same value, so the
 * return code must be set before encoding and is read first when decoding.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class IscsiCableDiagnosticsReturn implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;
	private ReturnCode returnCode;
	private IscsiCableDiagResults iscsiCableDiagResults;

    /**
     * Both parts are created up front because a decode of code 1 fills the existing results object
     * in place.
     */
    public IscsiCableDiagnosticsReturn() {
        this.returnCode = new ReturnCode();
        this.iscsiCableDiagResults = new IscsiCableDiagResults();
    }
    
    public IscsiCableDiagnosticsReturn(IscsiCableDiagnosticsReturn other) {
        this.returnCode = other.returnCode;
        this.iscsiCableDiagResults = other.iscsiCableDiagResults;
    }
    
    public ReturnCode getReturnCode() {
        return returnCode;
    }
    public void setReturnCode(ReturnCode _returnCode) {
        this.returnCode = _returnCode;
    }
    
    public IscsiCableDiagResults getIscsiCableDiagResults() {
        return iscsiCableDiagResults;
    }
    public void setIscsiCableDiagResults(IscsiCableDiagResults _iscsiCableDiagResults) {
        this.iscsiCableDiagResults = _iscsiCableDiagResults;
    }
    
    public void xdrEncode(XDROutputStream xdrOS) throws RPCError {
        int objectStart = xdrOS.prepareLength();
        returnCode.xdrEncode(xdrOS);
        // results are only present for return code 1
        switch (returnCode.getValue()) {
        case 1:
        	iscsiCableDiagResults.xdrEncode(xdrOS);
        	break;
        }
        xdrOS.setLength(objectStart);
    }
    
    public void xdrDecode(XDRInputStream xdrIS) throws RPCError {
        int objectEnd = xdrIS.getInt() + xdrIS.getPosition();
        returnCode.xdrDecode(xdrIS);
        // Any other code leaves iscsiCableDiagResults untouched, so it may still hold data from an
        // earlier decode.
        switch (returnCode.getValue()) {
        case 1:
        	iscsiCableDiagResults.xdrDecode(xdrIS);
        	break;
        }
        // Skips what remains of the record; for a code other than 1 that is every byte the sender
        // put after the code.
        xdrIS.skip(objectEnd - xdrIS.getPosition());
    }
}

/*
 * Wraps one int code for how a cable diagnostic run ended, with the five named codes below, and
 * writes or reads it as one bare XDR int; no check ties decoded values to those codes.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class IscsiCableDiagCompletionStatus implements XDRType, SYMbolAPIConstants {
    private static final long serialVersionUID = 1L;
	public static final int ISCSI_DIAG_STATUS_UNKNOWN     = 0;
	public static final int ISCSI_DIAG_STATUS_COMPLETE    = 1;
	public static final int ISCSI_DIAG_STATUS_START_FAILED = 2;
	public static final int ISCSI_DIAG_STATUS_UNSUPPORTED = 3;
	public static final int ISCSI_DIAG_STATUS_TIMEOUT     = 4;

    /**
     * Starts at 0, ISCSI_DIAG_STATUS_UNKNOWN, unless set by a constructor, setValue or xdrDecode.
     */
    private int value;
    
    public IscsiCableDiagCompletionStatus() {
    }
    
    public IscsiCableDiagCompletionStatus(IscsiCableDiagCompletionStatus other) {
        this.value = other.value;
    }
    
    public IscsiCableDiagCompletionStatus(int _value) {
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

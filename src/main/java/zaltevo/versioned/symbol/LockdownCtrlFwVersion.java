/*
 * Wraps a single firmware version string in a length-prefixed XDR record. On decode the string is
 * read only if the record body is non-empty, so an empty body leaves the field as it was; bytes
 * beyond the string are skipped.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class LockdownCtrlFwVersion implements XDRType, SYMbolAPIConstants {
    public LockdownCtrlFwVersion(LockdownCtrlFwVersion version) {
        fwVersion = version.fwVersion;
    }

    /**
     * fwVersion starts null until set or decoded.
     */
    public LockdownCtrlFwVersion() {
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public void xdrEncode(XDROutputStream stream) throws RPCError {
        int startPos = stream.prepareLength();
        stream.putString(fwVersion);
        stream.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream stream) throws RPCError {
        int end = stream.getInt() + stream.getPosition();
        if(stream.getPosition() < end) {
            fwVersion = stream.getString();
        }
        stream.skip(end - stream.getPosition());
    }

    private static final long serialVersionUID = 1L;
    private String fwVersion;
}

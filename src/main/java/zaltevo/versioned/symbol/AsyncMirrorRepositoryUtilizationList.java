/*
 * Wraps an array of repository utilization records in a length-prefixed frame: a count, then each
 * record's own encoding, with decoding rebuilding the array from that count.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorRepositoryUtilizationList implements XDRType, SYMbolAPIConstants {

    private static final long serialVersionUID = 1L;

    private AsyncMirrorRepositoryUtilization[] repositoryUtilization;

    // Constructor

    public AsyncMirrorRepositoryUtilizationList() {}

    public AsyncMirrorRepositoryUtilizationList(AsyncMirrorRepositoryUtilizationList that) {
        this.repositoryUtilization = that.repositoryUtilization;
    }

    // Accessors

    public AsyncMirrorRepositoryUtilization[] getRepositoryUtilization() {
        return repositoryUtilization;
    }

    public void setRepositoryUtilization(AsyncMirrorRepositoryUtilization[] repositoryUtilization) {
        this.repositoryUtilization = repositoryUtilization;
    }

    // Marshall Methods

    public void xdrEncode(XDROutputStream xdr) throws RPCError {
        int start = xdr.prepareLength();
        // A null array goes out as a count of zero, so after a round trip the receiver sees an
        // empty array rather than null.
        int len = repositoryUtilization == null ? 0 : repositoryUtilization.length;
        xdr.putInt(len);
        for (int ii = 0; ii < len; ++ii) {
            repositoryUtilization[ii].xdrEncode(xdr);
        }
        xdr.setLength(start);
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError {
        int endDecode = xdr.getInt();
        endDecode += xdr.getPosition();
        // An empty frame leaves the array untouched, which means null on a freshly built object.
        if (xdr.getPosition() < endDecode) {
            int len = xdr.getInt();
            // Every element decode starts with its own four-byte length word, so with 40 bytes
            // left the count may be at most 10; a larger or negative count throws before any array
            // is allocated.
            if (len < 0 || len > (endDecode - xdr.getPosition()) / 4) {
                throw new IllegalArgumentException("Array length out of range: " + len);
            }
            repositoryUtilization = new AsyncMirrorRepositoryUtilization[len];
            for (int ii = 0; ii < len; ++ii) {
                repositoryUtilization[ii] = new AsyncMirrorRepositoryUtilization();
                repositoryUtilization[ii].xdrDecode(xdr);
            }
        }
        xdr.skip(endDecode - xdr.getPosition());
    }

}

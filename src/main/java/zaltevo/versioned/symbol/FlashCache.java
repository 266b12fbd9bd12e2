/*
 * Groups a WWN byte array with three nested records (reference, base and drive info) and
 * serialises them in that order within a length-framed XDR body. The nested objects are created
 * with the instance, and decoding fills them in place rather than replacing them.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class FlashCache implements XDRType, SYMbolAPIConstants {

    private static final long serialVersionUID = 1L;

    private byte [] wwn;
    /**
     * Created up front so xdrDecode can call into it directly; xdrEncode calls all three nested
     * objects, so they must be non-null when encoding.
     */
    private FlashCacheRef flashCacheRef = new FlashCacheRef();
    private FlashCacheBase flashCacheBase = new FlashCacheBase();
    private FlashCacheDriveInfo fcDriveInfo = new FlashCacheDriveInfo();

    public FlashCache() {
    }

    /**
     * Shares the wwn array and all three nested objects with the source.
     */
    public FlashCache(FlashCache org) {
        wwn = org.wwn;
        flashCacheRef = org.flashCacheRef;
        flashCacheBase = org.flashCacheBase;
        fcDriveInfo = org.fcDriveInfo;
    }

    public byte [] getWwn() {
        return wwn;
    };

    public void setWwn(byte [] wwn) {
        this.wwn = wwn;
    }

    public FlashCacheRef getFlashCacheRef() {
        return flashCacheRef;
    };

    public void setFlashCacheRef(FlashCacheRef flashCacheRef) {
        this.flashCacheRef = flashCacheRef;
    }

    public FlashCacheBase getFlashCacheBase() {
        return flashCacheBase;
    };

    public void setFlashCacheBase(FlashCacheBase flashCacheBase) {
        this.flashCacheBase = flashCacheBase;
    }

    public FlashCacheDriveInfo getFcDriveInfo() {
        return fcDriveInfo;
    };

    public void setFcDriveInfo(FlashCacheDriveInfo fcDriveInfo) {
        this.fcDriveInfo = fcDriveInfo;
    }

    public void xdrEncode(XDROutputStream xdrOut)
        throws RPCError {
        int xdrStart = xdrOut.prepareLength();

        xdrOut.putVariableOpaque(wwn);
        flashCacheRef.xdrEncode(xdrOut);
        flashCacheBase.xdrEncode(xdrOut);
        fcDriveInfo.xdrEncode(xdrOut);

        xdrOut.setLength(xdrStart);
    }

    public void xdrDecode(XDRInputStream xdrIn)
        throws RPCError {
        int endPos = xdrIn.getInt() + xdrIn.getPosition();

        if (xdrIn.getPosition() < endPos) {
            wwn = xdrIn.getVariableOpaque();
        }
        if (xdrIn.getPosition() < endPos) {
            // Each nested decode is attempted only if the body still has bytes, and one that is
            // skipped keeps its earlier contents.
            flashCacheRef.xdrDecode(xdrIn);
        }
        if (xdrIn.getPosition() < endPos) {
            flashCacheBase.xdrDecode(xdrIn);
        }
        if (xdrIn.getPosition() < endPos) {
            fcDriveInfo.xdrDecode(xdrIn);
        }

        xdrIn.skip(endPos - xdrIn.getPosition());
    }
}

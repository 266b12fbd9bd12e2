/*
 * Holds one firmware transfer chunk plus its version bytes, offset, total size, staged flag, file
 * count and stream size, and serialises them through XDR. Encoding writes the seven fields in
 * declaration order inside a length-framed body. Decoding reads them back in that same order and
 * stops at the body end, so a shorter body leaves the later fields untouched.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class FirmwareUpdateDescriptor implements XDRType, SYMbolAPIConstants {

    private static final long serialVersionUID = 1L;

    private byte [] firmwareChunkImage;
    private byte [] firmwareVersion;
    private int offset;
    private int totalSize;
    private boolean stagedDownload;
    private int numberOfFiles;
    private int sizeOfStream;

    public FirmwareUpdateDescriptor() {
    }

    /**
     * Shallow copy: the two byte arrays are shared with the source, not duplicated.
     */
    public FirmwareUpdateDescriptor(FirmwareUpdateDescriptor org) {
        firmwareChunkImage = org.firmwareChunkImage;
        firmwareVersion = org.firmwareVersion;
        offset = org.offset;
        totalSize = org.totalSize;
        stagedDownload = org.stagedDownload;
        numberOfFiles = org.numberOfFiles;
        sizeOfStream = org.sizeOfStream;
    }

    public byte [] getFirmwareChunkImage() {
        return firmwareChunkImage;
    };

    public void setFirmwareChunkImage(byte [] firmwareChunkImage) {
        this.firmwareChunkImage = firmwareChunkImage;
    }

    public byte [] getFirmwareVersion() {
        return firmwareVersion;
    };

    public void setFirmwareVersion(byte [] firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public int getOffset() {
        return offset;
    };

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getTotalSize() {
        return totalSize;
    };

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public boolean getStagedDownload() {
        return stagedDownload;
    };

    public void setStagedDownload(boolean stagedDownload) {
        this.stagedDownload = stagedDownload;
    }

    public int getNumberOfFiles() {
        return numberOfFiles;
    };

    public void setNumberOfFiles(int numberOfFiles) {
        this.numberOfFiles = numberOfFiles;
    }

    public int getSizeOfStream() {
        return sizeOfStream;
    };

    public void setSizeOfStream(int sizeOfStream) {
        this.sizeOfStream = sizeOfStream;
    }

    public void xdrEncode(XDROutputStream xdrOut)
        throws RPCError {
        int xdrStart = xdrOut.prepareLength();

        // The chunk is written with a bound of 32768 and xdrDecode reads it with the same bound,
        // while firmwareVersion is written without one. Keep the two 32768 bounds equal when
        // changing either.
        xdrOut.putVariableOpaque(firmwareChunkImage,32768);
        xdrOut.putVariableOpaque(firmwareVersion);
        xdrOut.putInt(offset);
        xdrOut.putInt(totalSize);
        xdrOut.putBoolean(stagedDownload);
        xdrOut.putInt(numberOfFiles);
        xdrOut.putInt(sizeOfStream);

        xdrOut.setLength(xdrStart);
    }

    public void xdrDecode(XDRInputStream xdrIn)
        throws RPCError {
        // endPos is the reader position after the length int plus that length, and each guarded
        // read below runs only while the body still has bytes left.
        int endPos = xdrIn.getInt() + xdrIn.getPosition();

        if (xdrIn.getPosition() < endPos) {
            firmwareChunkImage = xdrIn.getVariableOpaque(32768);
        }
        if (xdrIn.getPosition() < endPos) {
            firmwareVersion = xdrIn.getVariableOpaque();
        }
        if (xdrIn.getPosition() < endPos) {
            offset = xdrIn.getInt();
        }
        if (xdrIn.getPosition() < endPos) {
            totalSize = xdrIn.getInt();
        }
        if (xdrIn.getPosition() < endPos) {
            // Example: if the body ends after totalSize, the guards for stagedDownload,
            // numberOfFiles and sizeOfStream all fail, those fields keep their current values, and
            // the skip below moves by zero.
            stagedDownload = xdrIn.getBoolean();
        }
        if (xdrIn.getPosition() < endPos) {
            numberOfFiles = xdrIn.getInt();
        }
        if (xdrIn.getPosition() < endPos) {
            sizeOfStream = xdrIn.getInt();
        }

        // Skips any bytes past the last field this class reads, so a body longer than these seven
        // fields still leaves the stream at the next object.
        xdrIn.skip(endPos - xdrIn.getPosition());
    }
}

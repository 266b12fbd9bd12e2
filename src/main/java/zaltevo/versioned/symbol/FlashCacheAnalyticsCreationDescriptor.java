/*
 * Pairs a FlashCacheType with a UserAssignedLabel and serialises both, type first, in a
 * length-framed XDR body.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class FlashCacheAnalyticsCreationDescriptor implements XDRType, SYMbolAPIConstants {

    private static final long serialVersionUID = 1L;

    /**
     * Both fields start as fresh objects, so decoding can fill them in place and encoding never
     * meets null unless a setter passes one.
     */
    private FlashCacheType flashCacheType = new FlashCacheType();
    private UserAssignedLabel flashCacheLabel = new UserAssignedLabel();

    public FlashCacheAnalyticsCreationDescriptor() {
    }

    /**
     * The copy shares the type and label objects with the source, so changes made through one are
     * seen by the other.
     */
    public FlashCacheAnalyticsCreationDescriptor(FlashCacheAnalyticsCreationDescriptor org) {
        flashCacheType = org.flashCacheType;
        flashCacheLabel = org.flashCacheLabel;
    }

    public FlashCacheType getFlashCacheType() {
        return flashCacheType;
    };

    public void setFlashCacheType(FlashCacheType flashCacheType) {
        this.flashCacheType = flashCacheType;
    }

    public UserAssignedLabel getFlashCacheLabel() {
        return flashCacheLabel;
    };

    public void setFlashCacheLabel(UserAssignedLabel flashCacheLabel) {
        this.flashCacheLabel = flashCacheLabel;
    }

    public void xdrEncode(XDROutputStream xdrOut)
        throws RPCError {
        int xdrStart = xdrOut.prepareLength();

        flashCacheType.xdrEncode(xdrOut);
        flashCacheLabel.xdrEncode(xdrOut);

        xdrOut.setLength(xdrStart);
    }

    public void xdrDecode(XDRInputStream xdrIn)
        throws RPCError {
        int endPos = xdrIn.getInt() + xdrIn.getPosition();

        // If the body is empty, neither nested object is read and both keep their current values;
        // the skip below then moves by zero.
        if (xdrIn.getPosition() < endPos) {
            flashCacheType.xdrDecode(xdrIn);
        }
        if (xdrIn.getPosition() < endPos) {
            flashCacheLabel.xdrDecode(xdrIn);
        }

        xdrIn.skip(endPos - xdrIn.getPosition());
    }
}

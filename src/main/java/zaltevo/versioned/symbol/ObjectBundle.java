/*
 * Gathers the storage array's objects (the array record, the controller, drive and volume lists,
 * and three nested bundles) and carries them as one length-prefixed XDR record. Encoding writes
 * them in a fixed order, each list as a count followed by its elements. Decoding reads the same
 * order, rebuilds the lists as new arrays and decodes the single records and bundles into their
 * existing objects. Reading stops at the record's end, and any extra bytes are skipped.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * The objects of the storage array
 */
public class ObjectBundle
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * the storage array
     */
    private StorageArray sa = new StorageArray();

    /**
     * controllers
     */
    private Controller[] controller = new Controller[0];

    /**
     * drives
     */
    private Drive[] drive = new Drive[0];

    /**
     * volumes
     */
    private Volume[] volume = new Volume[0];

    /**
     * high level volumes
     */
    private HighLevelVolBundle highLevelVolBundle = new HighLevelVolBundle();

    /**
     * hardware components
     */
    private ComponentBundle componentBundle = new ComponentBundle();

    /**
     * flash caches
     */
    private FlashCacheBundle flashCacheBundle = new FlashCacheBundle();

    public ObjectBundle()
    {
    }

    public StorageArray getSa()
    {
        return sa;
    }

    public void setSa(StorageArray copy)
    {
        sa = copy;
    }

    public Controller[] getController()
    {
        return controller;
    }

    /**
     * Keeps the caller's array itself; null is encoded as an empty list.
     */
    public void setController(Controller[] copy)
    {
        controller = copy;
    }

    public Drive[] getDrive()
    {
        return drive;
    }

    public void setDrive(Drive[] copy)
    {
        drive = copy;
    }

    public Volume[] getVolume()
    {
        return volume;
    }

    public void setVolume(Volume[] copy)
    {
        volume = copy;
    }

    public HighLevelVolBundle getHighLevelVolBundle()
    {
        return highLevelVolBundle;
    }

    /**
     * Stores the given bundle itself; xdrDecode writes into it, so the caller's object changes.
     */
    public void setHighLevelVolBundle(HighLevelVolBundle copy)
    {
        highLevelVolBundle = copy;
    }

    public ComponentBundle getComponentBundle()
    {
        return componentBundle;
    }

    public void setComponentBundle(ComponentBundle copy)
    {
        componentBundle = copy;
    }

    public FlashCacheBundle getFlashCacheBundle()
    {
        return flashCacheBundle;
    }

    public void setFlashCacheBundle(FlashCacheBundle copy)
    {
        flashCacheBundle = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        // The storage array record comes first, so its bytes precede the first count, and
        // xdrDecode depends on this order.
        sa.xdrEncode(xdr);
        // A null array is written as count 0, so it reads back as an empty array.
        int controllerCount = (null == controller) ? 0 : controller.length;
        xdr.putInt(controllerCount);
        for (int i = 0; i < controllerCount; i++) {
            controller[i].xdrEncode(xdr);
        }
        int driveCount = (null == drive) ? 0 : drive.length;
        xdr.putInt(driveCount);
        for (int i = 0; i < driveCount; i++) {
            drive[i].xdrEncode(xdr);
        }
        int volumeCount = (null == volume) ? 0 : volume.length;
        xdr.putInt(volumeCount);
        for (int i = 0; i < volumeCount; i++) {
            volume[i].xdrEncode(xdr);
        }
        // The three bundles follow the lists. HighLevelVolBundle, like this class, frames itself
        // with its own length prefix.
        highLevelVolBundle.xdrEncode(xdr);
        componentBundle.xdrEncode(xdr);
        flashCacheBundle.xdrEncode(xdr);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        if (xdr.getPosition() < endPos) {
            sa.xdrDecode(xdr);
        }
        // Each part is read only while bytes remain, so a record that stops after the drives
        // leaves volume and the three bundles as they were.
        if (xdr.getPosition() < endPos) {
            int controllerCount = xdr.getInt();
            // The count may not exceed the bytes left in the record: with endPos 200 and position
            // 180, a count of 25 throws before any array is allocated.
            if (controllerCount < 0 || controllerCount > endPos - xdr.getPosition()) {
                throw new RPCError("invalid controller count: " + controllerCount);
            }
            controller = new Controller[controllerCount];
            for (int i = 0; i < controllerCount; i++) {
                // Each element is a new object, so the decoded arrays never hold elements from
                // their earlier contents.
                controller[i] = new Controller();
                controller[i].xdrDecode(xdr);
            }
        }
        if (xdr.getPosition() < endPos) {
            int driveCount = xdr.getInt();
            if (driveCount < 0 || driveCount > endPos - xdr.getPosition()) {
                throw new RPCError("invalid drive count: " + driveCount);
            }
            drive = new Drive[driveCount];
            for (int i = 0; i < driveCount; i++) {
                drive[i] = new Drive();
                drive[i].xdrDecode(xdr);
            }
        }
        if (xdr.getPosition() < endPos) {
            int volumeCount = xdr.getInt();
            if (volumeCount < 0 || volumeCount > endPos - xdr.getPosition()) {
                throw new RPCError("invalid volume count: " + volumeCount);
            }
            volume = new Volume[volumeCount];
            for (int i = 0; i < volumeCount; i++) {
                volume[i] = new Volume();
                volume[i].xdrDecode(xdr);
            }
        }
        if (xdr.getPosition() < endPos) {
            highLevelVolBundle.xdrDecode(xdr);
        }
        if (xdr.getPosition() < endPos) {
            componentBundle.xdrDecode(xdr);
        }
        if (xdr.getPosition() < endPos) {
            flashCacheBundle.xdrDecode(xdr);
        }
        // Moves to endPos even when the record holds more than the seven parts read here.
        xdr.skip(endPos - xdr.getPosition());
    }

}

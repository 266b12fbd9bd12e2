/*
 * Describes a controller by its host-side and drive-side I/O interface lists, written as one
 * length-framed record holding two count-prefixed arrays in that order. xdrDecode reads the host
 * list, then reads the drive list only if bytes remain, so a record carrying just the host list
 * leaves driveInterfaces as it was. Bytes after both lists are skipped.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * A controller of the storage array
 */
public class Controller
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * host side I/O interfaces
     */
    private IOInterfaceTypeData[] hostInterfaces = new IOInterfaceTypeData[0];

    /**
     * drive side I/O interfaces
     */
    private IOInterfaceTypeData[] driveInterfaces = new IOInterfaceTypeData[0];

    public Controller()
    {
    }

    public IOInterfaceTypeData[] getHostInterfaces()
    {
        return hostInterfaces;
    }

    public void setHostInterfaces(IOInterfaceTypeData[] copy)
    {
        hostInterfaces = copy;
    }

    public IOInterfaceTypeData[] getDriveInterfaces()
    {
        return driveInterfaces;
    }

    public void setDriveInterfaces(IOInterfaceTypeData[] copy)
    {
        driveInterfaces = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        // A null list is written as count 0; the drive list below uses the same rule.
        int hostInterfacesCount = (null == hostInterfaces) ? 0 : hostInterfaces.length;
        xdr.putInt(hostInterfacesCount);
        for (int i = 0; i < hostInterfacesCount; i++) {
            hostInterfaces[i].xdrEncode(xdr);
        }
        int driveInterfacesCount = (null == driveInterfaces) ? 0 : driveInterfaces.length;
        xdr.putInt(driveInterfacesCount);
        for (int i = 0; i < driveInterfacesCount; i++) {
            driveInterfaces[i].xdrEncode(xdr);
        }
        // setLength comes after both arrays, so a single outer length covers the host and drive
        // lists together, and xdrDecode uses it to find where the drive list must end.
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        if (xdr.getPosition() < endPos) {
            int hostInterfacesCount = xdr.getInt();
            // The bound is the bytes left after reading the count; for example, with endPos 200
            // and the position at 60, a host count of 141 throws, which prevents an oversized
            // allocation.
            if (hostInterfacesCount < 0 || hostInterfacesCount > endPos - xdr.getPosition()) {
                throw new RPCError("invalid host interfaces count: " + hostInterfacesCount);
            }
            hostInterfaces = new IOInterfaceTypeData[hostInterfacesCount];
            for (int i = 0; i < hostInterfacesCount; i++) {
                hostInterfaces[i] = new IOInterfaceTypeData();
                hostInterfaces[i].xdrDecode(xdr);
            }
        }
        // The drive list is read only when bytes remain after the host elements, and its count is
        // checked against what is left at that point, not against the whole record.
        if (xdr.getPosition() < endPos) {
            int driveInterfacesCount = xdr.getInt();
            if (driveInterfacesCount < 0 || driveInterfacesCount > endPos - xdr.getPosition()) {
                throw new RPCError("invalid drive interfaces count: " + driveInterfacesCount);
            }
            driveInterfaces = new IOInterfaceTypeData[driveInterfacesCount];
            for (int i = 0; i < driveInterfacesCount; i++) {
                driveInterfaces[i] = new IOInterfaceTypeData();
                driveInterfaces[i].xdrDecode(xdr);
            }
        }
        xdr.skip(endPos - xdr.getPosition());
    }

}

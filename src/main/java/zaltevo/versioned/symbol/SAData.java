/*
 * Holds an array's SAIdentifier and a management class name and moves them as one length-framed
 * XDR record, identifier first, then the string.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Data of the storage array
 */
public class SAData
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    /**
     * the storage array
     */
    private SAIdentifier saId = new SAIdentifier();

    /**
     * name of the management class
     */
    private String managementClassName = "";

    public SAData()
    {
    }

    public SAIdentifier getSaId()
    {
        return saId;
    }

    public void setSaId(SAIdentifier copy)
    {
        saId = copy;
    }

    public String getManagementClassName()
    {
        return managementClassName;
    }

    public void setManagementClassName(String copy)
    {
        managementClassName = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        // The identifier's frame nests inside this one, because SAIdentifier.xdrEncode writes a
        // length frame of its own.
        int startPos = xdr.prepareLength();
        saId.xdrEncode(xdr);
        xdr.putString(managementClassName);
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        // Fields stop being read once the position reaches endPos: a frame that holds only the
        // identifier leaves managementClassName as it was, for example "" on a new object.
        if (xdr.getPosition() < endPos) {
            saId.xdrDecode(xdr);
        }
        if (xdr.getPosition() < endPos) {
            managementClassName = xdr.getString();
        }
        // Moves past any bytes beyond the known fields.
        xdr.skip(endPos - xdr.getPosition());
    }

}

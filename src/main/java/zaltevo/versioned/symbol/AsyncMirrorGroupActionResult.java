package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Return information about the results of a generic AsyncMirrorGroup
 * action.  This result includes a List of removed/missing Members
 * discovered while performing the requested action.
 */
public class AsyncMirrorGroupActionResult
    implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Return code for requested action.
     */
    private ReturnCode returnCode = new ReturnCode();

    /**
     * List of AsyncMirrorGroup members which were removed or missing;
     * only present on the wire for return code 665.
     */
    private AsyncMirrorGroupMemberRefList membersRequiringDeletion = new AsyncMirrorGroupMemberRefList();

    public AsyncMirrorGroupActionResult()
    {
    }

    public AsyncMirrorGroupActionResult(AsyncMirrorGroupActionResult copy)
    {
        super();
        returnCode = copy.returnCode;
        membersRequiringDeletion = copy.membersRequiringDeletion;
    }

    public ReturnCode getReturnCode()
    {
        return returnCode;
    }

    public void setReturnCode(ReturnCode copy)
    {
        returnCode = copy;
    }

    public AsyncMirrorGroupMemberRefList getMembersRequiringDeletion()
    {
        return membersRequiringDeletion;
    }

    public void setMembersRequiringDeletion(AsyncMirrorGroupMemberRefList copy)
    {
        membersRequiringDeletion = copy;
    }

    public void xdrEncode(XDROutputStream xdr)
        throws RPCError
    {
        int startPos = xdr.prepareLength();
        returnCode.xdrEncode(xdr);
        // membersRequiringDeletion is written only when the return code value is 665. For any
        // other code the record holds only the return code.
        switch(returnCode.getValue()) {
            case 665:
                membersRequiringDeletion.xdrEncode(xdr);
                break;

        }
        xdr.setLength(startPos);
    }

    public void xdrDecode(XDRInputStream xdr)
        throws RPCError
    {
        int length = xdr.getInt();
        int startPos = xdr.getPosition();
        int endPos = startPos + length;
        // The return code is read without an endPos check. The list is read only for 665, so for
        // other codes it keeps whatever it held before.
        returnCode.xdrDecode(xdr);
        switch(returnCode.getValue()) {
            case 665:
                membersRequiringDeletion.xdrDecode(xdr);
                break;

        }
        // Skips any data past the fields read here.
        xdr.skip(endPos - xdr.getPosition());
    }

}

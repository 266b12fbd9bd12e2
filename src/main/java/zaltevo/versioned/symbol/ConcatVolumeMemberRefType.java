/*
 * Wraps a single integer code that tells how concatenated-volume members are identified, and
 * writes or reads it as a bare int with no length prefix.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ConcatVolumeMemberRefType implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    public ConcatVolumeMemberRefType()
    {
    }

    public ConcatVolumeMemberRefType(ConcatVolumeMemberRefType o)
    {
        value = o.value;
    }

    /**
     * Any int is accepted; nothing checks it against the constants below.
     */
    public ConcatVolumeMemberRefType(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    public void setValue(int value)
    {
        this.value = value;
    }

    @Override
    public void xdrEncode(XDROutputStream outputStream) throws RPCError
    {
        outputStream.putInt(value);
    }

    @Override
    public void xdrDecode(XDRInputStream inputStream) throws RPCError
    {
        value = inputStream.getInt();
    }

    private int value;

    /**
     * These are the codes matched by the switch in ConcatVolumeExistingVolumeCandidate; 0 selects
     * neither array there.
     */
    public static final int CONCAT_VOL_MEMBER_REF_TYPE_UNKNOWN = 0;
    public static final int CONCAT_VOL_MEMBER_REF_TYPE_VOLREF = 1;
    public static final int CONCAT_VOL_MEMBER_REF_TYPE_LABEL = 2;
}

/*
 * Carries a list of consistency groups as a counted array inside a length-bracketed XDR record.
 * Encoding writes the count and then each group, and each group brackets itself. Decoding rebuilds
 * a fresh array from the count when the record has bytes, then skips to the record's end.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

import java.util.ArrayList;
import java.util.List;

public class ConsistencyGroupBundle implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;

    public ConsistencyGroupBundle()
    {
    }

    public ConsistencyGroupBundle(ConsistencyGroupBundle o)
    {
        consistencyGroup = o.consistencyGroup;
    }

    public ConsistencyGroup[] getConsistencyGroup()
    {
        return consistencyGroup;
    }

    public void setConsistencyGroup(ConsistencyGroup[] consistencyGroup)
    {
        this.consistencyGroup = consistencyGroup;
    }

    @Override
    public void xdrEncode(XDROutputStream outputStream) throws RPCError
    {
        int sizePos = outputStream.prepareLength();
        // A null array is sent as a count of 0, so after a round trip it comes back as an empty
        // array rather than null.
        int groupCount = (consistencyGroup == null ? 0 : consistencyGroup.length);
        outputStream.putInt(groupCount);
        for (int i = 0; i < groupCount; i++)
            consistencyGroup[i].xdrEncode(outputStream);
        outputStream.setLength(sizePos);
    }

    @Override
    public void xdrDecode(XDRInputStream inputStream) throws RPCError
    {
        int lim = inputStream.getInt();
        lim += inputStream.getPosition();
        // With an empty record the array is left as it was, which is null for a new object.
        if (inputStream.getPosition() < lim)
        {
            int groupCount = inputStream.getInt();
            List<ConsistencyGroup> groups = new ArrayList<ConsistencyGroup>();
            for (int i = 0; i < groupCount; i++)
            {
                ConsistencyGroup group = new ConsistencyGroup();
                group.xdrDecode(inputStream);
                groups.add(group);
            }
            consistencyGroup = groups.toArray(new ConsistencyGroup[groups.size()]);
        }
        inputStream.skip(lim - inputStream.getPosition());
    }

    private ConsistencyGroup[] consistencyGroup;
}

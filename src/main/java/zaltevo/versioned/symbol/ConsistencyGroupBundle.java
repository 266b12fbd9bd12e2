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
        int i1 = (consistencyGroup == null ? 0 : consistencyGroup.length);
        outputStream.putInt(i1);
        for (int i0 = 0; i0 < i1; i0++)
            consistencyGroup[i0].xdrEncode(outputStream);
        outputStream.setLength(sizePos);
    }

    @Override
    public void xdrDecode(XDRInputStream inputStream) throws RPCError
    {
        int lim = inputStream.getInt();
        lim += inputStream.getPosition();
        if (inputStream.getPosition() < lim)
        {
            int i1 = inputStream.getInt();
            List<ConsistencyGroup> groups = new ArrayList<ConsistencyGroup>();
            for (int i0 = 0; i0 < i1; i0++)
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

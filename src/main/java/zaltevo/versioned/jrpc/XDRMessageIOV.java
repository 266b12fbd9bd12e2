package zaltevo.versioned.jrpc;

/**
 * The encoded bytes of an XDR message
 */
public class XDRMessageIOV
{
    private byte[] m_Data;
    private int m_Size;

    public XDRMessageIOV(byte[] data, int size)
    {
        m_Data = data;
        m_Size = size;
    }

    public int getMessageSize()
    {
        return m_Size;
    }

    /**
     * Copies the message into the start of the given array
     */
    public void copyData(byte[] target)
    {
        System.arraycopy(m_Data, 0, target, 0, m_Size);
    }
}

package zaltevo.versioned.jrpc;

import java.nio.charset.StandardCharsets;

/**
 * Encodes items in XDR (RFC 4506): big-endian four byte units, opaques and
 * strings padded to a multiple of four bytes
 */
public class XDROutputStream
{
    private byte[] m_Buffer = new byte[256];
    private int m_Position = 0;

    public XDROutputStream()
    {
    }

    private void ensure(int count)
    {
        if (m_Position + count > m_Buffer.length)
        {
            byte[] larger = new byte[Math.max(m_Buffer.length * 2, m_Position + count)];
            System.arraycopy(m_Buffer, 0, larger, 0, m_Position);
            m_Buffer = larger;
        }
    }

    public void putInt(int value)
    {
        ensure(4);
        m_Buffer[m_Position++] = (byte)(value >>> 24);
        m_Buffer[m_Position++] = (byte)(value >>> 16);
        m_Buffer[m_Position++] = (byte)(value >>> 8);
        m_Buffer[m_Position++] = (byte)value;
    }

    public void putLong(long value)
    {
        putInt((int)(value >>> 32));
        putInt((int)value);
    }

    public void putBoolean(boolean value)
    {
        putInt(value ? 1 : 0);
    }

    public void putChar(char value)
    {
        putInt(value);
    }

    public void putFixedOpaque(byte[] value, int length)
        throws RPCError
    {
        int count = (value == null) ? 0 : value.length;
        if (count > length)
        {
            throw new RPCError("XDR opaque of " + count + " bytes exceeds " + length);
        }
        ensure(length + 3);
        if (count > 0)
        {
            System.arraycopy(value, 0, m_Buffer, m_Position, count);
        }
        // a shorter value is filled with zeros, then padded to four bytes
        int end = m_Position + ((length + 3) & ~3);
        while (m_Position + count < end)
        {
            m_Buffer[m_Position + count++] = 0;
        }
        m_Position = end;
    }

    public void putVariableOpaque(byte[] value)
        throws RPCError
    {
        putVariableOpaque(value, Integer.MAX_VALUE);
    }

    public void putVariableOpaque(byte[] value, int maximum)
        throws RPCError
    {
        int count = (value == null) ? 0 : value.length;
        if (count > maximum)
        {
            throw new RPCError("XDR opaque of " + count + " bytes exceeds " + maximum);
        }
        putInt(count);
        putFixedOpaque(value, count);
    }

    public void putString(String value)
        throws RPCError
    {
        putVariableOpaque((value == null) ? null : value.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Writes a placeholder length word
     * @return the cookie to hand to setLength once the counted items are written
     */
    public int prepareLength()
    {
        putInt(0);
        return m_Position;
    }

    /**
     * Patches the length word of the cookie with the size written since
     */
    public void setLength(int cookie)
    {
        int length = m_Position - cookie;
        int position = m_Position;
        m_Position = cookie - 4;
        putInt(length);
        m_Position = position;
    }

    public XDRMessageIOV getMessage()
    {
        return new XDRMessageIOV(m_Buffer, m_Position);
    }
}

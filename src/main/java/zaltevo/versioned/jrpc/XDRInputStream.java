/*
 * Reads XDR items in sequence from a slice of a byte array, advancing a position and refusing any
 * read beyond the slice end. Each opaque is a length word followed by data padded to four bytes;
 * strings are such opaques decoded as UTF-8.
 */
package zaltevo.versioned.jrpc;

import java.nio.charset.StandardCharsets;

/**
 * Decodes items in XDR (RFC 4506) from a byte array
 */
public class XDRInputStream
{
    private byte[] m_Buffer;
    private int m_Position;
    private int m_End;

    public XDRInputStream(byte[] data)
    {
        this(data, 0, data.length);
    }

    public XDRInputStream(byte[] data, int offset, int length)
    {
        m_Buffer = data;
        m_Position = offset;
        m_End = offset + length;
    }

    private void need(int count)
        throws RPCError
    {
        // Compares against the bytes left instead of adding to the position, so a huge count
        // cannot overflow the sum; negative counts are refused too.
        if (count < 0 || count > m_End - m_Position)
        {
            throw new RPCError("XDR decode past the end of the message");
        }
    }

    public int getPosition()
    {
        return m_Position;
    }

    public void skip(int count)
        throws RPCError
    {
        need(count);
        m_Position += count;
    }

    public int getInt()
        throws RPCError
    {
        need(4);
        int value = ((m_Buffer[m_Position] & 0xFF) << 24) | ((m_Buffer[m_Position + 1] & 0xFF) << 16)
            | ((m_Buffer[m_Position + 2] & 0xFF) << 8) | (m_Buffer[m_Position + 3] & 0xFF);
        m_Position += 4;
        return value;
    }

    public long getLong()
        throws RPCError
    {
        long high = getInt();
        // The high word is sign-extended by the shift and the low word masked to unsigned, e.g.
        // words 0x00000001 and 0xFFFFFFFF give 0x1FFFFFFFF.
        return (high << 32) | (getInt() & 0xFFFFFFFFL);
    }

    public boolean getBoolean()
        throws RPCError
    {
        return getInt() != 0;
    }

    public char getChar()
        throws RPCError
    {
        return (char)getInt();
    }

    public byte[] getFixedOpaque(int length)
        throws RPCError
    {
        if (length < 0)
        {
            throw new RPCError("XDR opaque of negative length " + length);
        }
        // Rounds up to a multiple of four, e.g. 5 becomes 8, and the padding bytes are skipped
        // unchecked; a length near Integer.MAX_VALUE overflows to a negative value, which need
        // rejects.
        int padded = (length + 3) & ~3;
        need(padded);
        byte[] value = new byte[length];
        System.arraycopy(m_Buffer, m_Position, value, 0, length);
        m_Position += padded;
        return value;
    }

    public byte[] getVariableOpaque()
        throws RPCError
    {
        return getVariableOpaque(Integer.MAX_VALUE);
    }

    public byte[] getVariableOpaque(int maximum)
        throws RPCError
    {
        // A negative length passes this check and is then refused by getFixedOpaque.
        int length = getInt();
        if (length > maximum)
        {
            throw new RPCError("XDR opaque of " + length + " bytes exceeds " + maximum);
        }
        return getFixedOpaque(length);
    }

    public String getString()
        throws RPCError
    {
        return new String(getVariableOpaque(), StandardCharsets.UTF_8);
    }
}

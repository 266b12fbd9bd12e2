/*
 * Checks the encoded bytes and their decoding: big-endian words, data padded to four bytes,
 * RPCError for reads past the end or over a maximum, a length-prefixed block an older decoder can
 * skip to its end, and the encoding of a bare reply message.
 */
package zaltevo.versioned.jrpc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * Round trips through XDROutputStream and XDRInputStream
 */
public class XDRStreamsTest
{
    private static byte[] bytes(XDROutputStream out)
    {
        byte[] data = new byte[out.getMessage().getMessageSize()];
        out.getMessage().copyData(data);
        return data;
    }

    /**
     * fail() throws an AssertionError, which the catch does not take, so only an RPCError from
     * decoding passes.
     */
    private static void assertFails(XDRType item, byte[] data)
    {
        try
        {
            item.xdrDecode(new XDRInputStream(data));
            fail("decoded");
        }
        catch (RPCError e)
        {
        }
    }

    /**
     * An older version of a structure: one field after its length word
     */
    private static class Older
        implements XDRType
    {
        private static final long serialVersionUID = 1L;

        int a;

        public void xdrEncode(XDROutputStream xdr)
        {
        }

        public void xdrDecode(XDRInputStream xdr)
            throws RPCError
        {
            // The first word is the block's byte length; adding the position after it gives where
            // the block ends.
            int end = xdr.getInt() + xdr.getPosition();
            if (xdr.getPosition() < end)
            {
                a = xdr.getInt();
            }
            // Skips whatever a newer writer put after the known field, leaving the stream at the
            // next item.
            xdr.skip(end - xdr.getPosition());
        }
    }

    @Test
    public void itemsRoundTrip()
        throws RPCError
    {
        XDROutputStream out = new XDROutputStream();
        out.putInt(0x01020304);
        out.putVariableOpaque(new byte[] {9});
        // The opaque writes its length 1, the byte 9, then three zero bytes to fill the word.
        assertArrayEquals(new byte[] {1, 2, 3, 4, 0, 0, 0, 1, 9, 0, 0, 0}, bytes(out));
        out.putLong(-0x123456789AL);
        out.putBoolean(true);
        out.putChar('\u00e9');
        out.putString("h\u00e9llo");
        out.putFixedOpaque(new byte[] {1, 2, 3, 4, 5}, 5);
        XDRInputStream in = new XDRInputStream(bytes(out));
        assertEquals(0x01020304, in.getInt());
        assertArrayEquals(new byte[] {9}, in.getVariableOpaque(1));
        assertEquals(-0x123456789AL, in.getLong());
        assertTrue(in.getBoolean());
        assertEquals('\u00e9', in.getChar());
        assertEquals("h\u00e9llo", in.getString());
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, in.getFixedOpaque(5));
        // 12 for the int and padded opaque, 8 for the long, 4 for the boolean, 4 for the char, 12
        // for the string with its length, 8 for five opaque bytes padded.
        assertEquals(12 + 8 + 4 + 4 + 12 + 8, in.getPosition());
        try
        {
            in.getInt();
            fail("read past the end");
        }
        catch (RPCError e)
        {
        }
    }

    @Test
    public void opaqueOverMaximumOrPastTheEndFails()
        throws RPCError
    {
        try
        {
            new XDROutputStream().putVariableOpaque(new byte[401], 400);
            fail("encoded");
        }
        catch (RPCError e)
        {
        }
        XDROutputStream out = new XDROutputStream();
        // Credential flavor 1 with a 401-byte body, which decoding refuses.
        new RPCAuthFlavor(1).xdrEncode(out);
        out.putVariableOpaque(new byte[401]);
        assertFails(new RPCOpaqueAuth(), bytes(out));
        assertFails(new XDRstring(), new byte[] {0, 0, 0, 5, 'a', 'b', 'c', 'd'});
        // A length word of all ones fails too.
        assertFails(new XDRstring(), new byte[] {-1, -1, -1, -1});
    }

    @Test
    public void olderReaderSkipsNewerTrailingField()
        throws RPCError
    {
        XDROutputStream out = new XDROutputStream();
        // prepareLength reserves a length word; setLength fills it with the bytes written since
        // the cookie, covering 7 and the string.
        int cookie = out.prepareLength();
        out.putInt(7);
        out.putString("newer field");
        out.setLength(cookie);
        out.putInt(99);
        XDRInputStream in = new XDRInputStream(bytes(out));
        Older older = new Older();
        older.xdrDecode(in);
        assertEquals(7, older.a);
        assertEquals(99, in.getInt());
    }

    @Test
    public void newReplyIsAcceptedSuccess()
        throws RPCError
    {
        RPCMsg msg = new RPCMsg();
        msg.setXid(5);
        msg.getBody().getMsgType().setValue(RPCMsgType.REPLY);
        XDROutputStream out = new XDROutputStream();
        msg.xdrEncode(out);
        // xid 5, type 1 for a reply, then four zero words: reply status, verifier flavor and
        // length, accept status.
        assertArrayEquals(new byte[] {0, 0, 0, 5, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
                          bytes(out));
    }
}

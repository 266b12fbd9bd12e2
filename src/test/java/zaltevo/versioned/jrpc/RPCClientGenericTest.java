/*
 * Runs a small ONC RPC server over loopback in a daemon thread and checks RPCClientGeneric against
 * it: a good call with listener callbacks and its credential, then a timeout, a hang-up, refused
 * calls and the RPCError message each gives. The server thread writes the last credential and an
 * accept count that the tests then read.
 */
package zaltevo.versioned.jrpc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Calls to an RPC server on loopback. Procedures: 1 returns its int argument
 * plus one (after a reply of another xid, in two fragments), 2 never replies,
 * 3 hangs up, 4 is PROC_UNAVAIL, 5 is denied with AUTH_ERROR
 */
public class RPCClientGenericTest
{
    private static final int PROG = 0x20000099;

    private ServerSocket m_Server;
    private volatile RPCOpaqueAuth m_Cred;
    private byte[] m_Arg;
    private byte[] m_Reply;
    private boolean m_Closed;
    private volatile int m_Accepts;

    @Before
    public void start()
        throws IOException
    {
        m_Server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(this::serve);
        thread.setDaemon(true);
        thread.start();
    }

    @After
    public void stop()
        throws IOException
    {
        m_Server.close();
    }

    private void serve()
    {
        while (!m_Server.isClosed())
        {
            // Connections are served one at a time; any exception, including end of stream, closes
            // this one and goes back to accept.
            try (Socket socket = m_Server.accept())
            {
                m_Accepts++;
                answer(new DataInputStream(socket.getInputStream()), new DataOutputStream(socket.getOutputStream()));
            }
            catch (Exception e)
            {
            }
        }
    }

    private void answer(DataInputStream in, DataOutputStream out)
        throws Exception
    {
        while (true)
        {
            // A negative mark has the last-fragment bit set; the low 31 bits give the length.
            int mark = in.readInt();
            if (mark >= 0)
            {
                return; // a call is sent as one last fragment
            }
            byte[] call = new byte[mark & 0x7FFFFFFF];
            in.readFully(call);
            XDRInputStream xin = new XDRInputStream(call);
            RPCMsg msg = new RPCMsg();
            msg.xdrDecode(xin);
            RPCCallBody body = msg.getBody().getCallBody();
            m_Cred = body.getCred();
            // A wrong program, version or RPC version becomes -1 and is answered PROG_UNAVAIL.
            int proc = (body.getProg() == PROG && body.getVers() == 3 && body.getRpcvers() == 2) ? body.getProc() : -1;
            // Returning closes the socket without a reply, which the client sees as a lost
            // connection.
            if (proc == 3)
            {
                return;
            }
            // No reply at all, so the client times out; this connection then waits for another
            // call.
            if (proc == 2)
            {
                continue;
            }
            RPCMsg reply = new RPCMsg();
            reply.getBody().getMsgType().setValue(RPCMsgType.REPLY);
            reply.getBody().getReplyBody().getAcceptedReply().getBody().getStat().setValue(
                (proc == 4) ? RPCAcceptedStatus.PROC_UNAVAIL : (proc < 0) ? RPCAcceptedStatus.PROG_UNAVAIL : 0);
            reply.getBody().getReplyBody().setStat((proc == 5) ? RPCReplyBody.MSG_DENIED : 0);
            reply.getBody().getReplyBody().getRejectedReply().setStat(RPCRejectedReply.AUTH_ERROR);
            // The argument int is read for every procedure, so each call must send one: 41 gives
            // 42.
            int answer = xin.getInt() + 1;
            // A reply with xid+1 goes first and carries 0; the client must pass it over and take
            // the one with the call's own xid.
            for (int xid : new int[] {msg.getXid() + 1, msg.getXid()})
            {
                XDROutputStream xout = new XDROutputStream();
                reply.setXid(xid);
                reply.xdrEncode(xout);
                xout.putInt((xid == msg.getXid()) ? answer : 0);
                byte[] data = new byte[xout.getMessage().getMessageSize()];
                xout.getMessage().copyData(data);
                // Each reply is sent as a 6-byte fragment without the last bit, then the rest with
                // it set, so the client has to join fragments.
                out.writeInt(6);
                out.write(data, 0, 6);
                out.writeInt(0x80000000 | (data.length - 6));
                out.write(data, 6, data.length - 6);
            }
        }
    }

    private RPCClientGeneric client(int program)
        throws IOException
    {
        return new RPCClientGeneric(InetAddress.getByName("127.0.0.1"), m_Server.getLocalPort(), program, 3, false);
    }

    private static String error(RPCClientGeneric client, int proc)
        throws IOException
    {
        try
        {
            client.call(proc, new XDRint(1), new XDRint());
            return "none";
        }
        catch (RPCError e)
        {
            return e.getMessage();
        }
    }

    @Test
    public void callGetsResultAndTellsListener()
        throws Exception
    {
        RPCClientGeneric client = client(PROG);
        RPCOpaqueAuth cred = new RPCOpaqueAuth();
        cred.getType().setValue(RPCAuthFlavor.AUTH_SYS);
        cred.setInfo(new byte[] {1, 2, 3});
        client.setAuthGenerator(() -> cred);
        client.addRPCClientListener(new RPCClientListener()
        {
            public void transactionCompleted(Object c, int proc, byte[] arg, byte[] result)
            {
                m_Arg = arg;
                m_Reply = result;
            }

            public void clientClosed()
            {
                m_Closed = true;
            }
        });
        XDRint result = new XDRint();
        client.call(1, new XDRint(41), result);
        assertEquals(42, result.getValue());
        assertArrayEquals(new byte[] {0, 0, 0, 41}, m_Arg);
        // The whole reply as bytes: a 24-byte header, then the 4-byte answer, so byte 27 holds 42.
        assertEquals(28, m_Reply.length);
        assertEquals(42, m_Reply[27]);
        assertEquals(RPCAuthFlavor.AUTH_SYS, m_Cred.getType().getValue());
        assertArrayEquals(new byte[] {1, 2, 3}, m_Cred.getInfo());
        client.close();
        assertTrue(m_Closed);
    }

    @Test
    public void failuresRaiseNamedErrors()
        throws Exception
    {
        RPCClientGeneric client = client(PROG);
        // Short, so the call to procedure 2, which never gets a reply, fails fast.
        client.setTimeout(300);
        assertEquals("TIMEOUT", error(client, 2));
        assertEquals("none", error(client, 1));
        // Two accepts show that the call after the timeout went over a new connection.
        assertEquals(2, m_Accepts);
        assertEquals("CONNECTION_LOST", error(client, 3));
        assertEquals("PROC_UNAVAIL", error(client, 4));
        assertEquals("AUTH_ERROR", error(client, 5));
        client.close();
        // No auth generator is set on this client, and the server saw AUTH_NONE.
        assertEquals("PROG_UNAVAIL", error(client(PROG + 1), 1));
        assertEquals(RPCAuthFlavor.AUTH_NONE, m_Cred.getType().getValue());
    }
}

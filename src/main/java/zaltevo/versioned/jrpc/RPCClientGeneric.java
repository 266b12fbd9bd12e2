/*
 * Sends calls to one ONC RPC program and version over a single lazily opened TCP connection and
 * decodes the replies. call encodes an RPCMsg and the arguments behind a record mark and hands the
 * bytes to exchange, which writes them and reads records until one carries the call's xid.
 * Listeners see the raw argument and reply bytes of each exchange and are told on close. A timeout
 * or I/O failure drops the socket, so the next call reconnects through connect.
 */
package zaltevo.versioned.jrpc;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An ONC RPC (RFC 5531) client of one program and version over TCP with
 * record marking; a subclass adds a method for each procedure
 */
public class RPCClientGeneric
{
    /**
     * Names indexed by accept status, in the order of the RPCAcceptedStatus constants; index 0 is
     * never reported because SUCCESS returns normally.
     */
    private static final String[] ACCEPT_STATS = {"SUCCESS", "PROG_UNAVAIL", "PROG_MISMATCH",
                                                  "PROC_UNAVAIL", "GARBAGE_ARGS", "SYSTEM_ERR"};

    private InetAddress m_Host;
    private int m_Port;
    private int m_Program;
    private int m_Version;
    private volatile int m_Timeout = 30000; /* in ms, 0 waits forever */
    /**
     * Starts at a random value and is pre-incremented per call; int overflow simply wraps to
     * negative xids.
     */
    private int m_Xid = new Random().nextInt();
    /**
     * Null means no connection; volatile so close can clear it without holding the lock that call
     * and connect take.
     */
    private volatile Socket m_Socket = null;
    private InetAddress m_LocalAddress = null;
    private volatile RPCAuthGenerator m_AuthGenerator = null;
    private CopyOnWriteArrayList<RPCClientListener> m_Listeners = new CopyOnWriteArrayList<RPCClientListener>();

    /**
     * @param connectNow open the connection now rather than at the first call
     */
    public RPCClientGeneric(InetAddress host, int port, int program, int version, boolean connectNow)
        throws IOException
    {
        m_Host = host;
        m_Port = port;
        m_Program = program;
        m_Version = version;
        if (connectNow)
        {
            connect();
        }
    }

    /**
     * Reuses the open socket or opens a new one; a failed connect closes the half-made socket and
     * rethrows, leaving m_Socket null. A negative timeout is clamped to 0, which Socket.connect
     * treats as no limit.
     */
    private synchronized Socket connect()
        throws IOException
    {
        Socket socket = m_Socket;
        if (socket == null)
        {
            socket = new Socket();
            try
            {
                socket.setTcpNoDelay(true);
                socket.connect(new InetSocketAddress(m_Host, m_Port), Math.max(m_Timeout, 0));
            }
            catch (IOException e)
            {
                socket.close();
                throw e;
            }
            m_LocalAddress = socket.getLocalAddress();
            m_Socket = socket;
        }
        return socket;
    }

    /**
     * Clears m_Socket only if it still refers to this socket, so a connection opened meanwhile is
     * not forgotten; close errors are ignored since the socket is discarded anyway.
     */
    private void drop(Socket socket)
    {
        if (m_Socket == socket)
        {
            m_Socket = null;
        }
        try
        {
            socket.close();
        }
        catch (IOException e)
        {
        }
    }

    /**
     * Calls a procedure and decodes its results into result
     * @throws RPCError "TIMEOUT", "CONNECTION_LOST", the name of the status
     * of a reply other than SUCCESS, or an error of XDR coding
     * @throws IOException when the connection cannot be opened
     */
    public synchronized void call(int proc, XDRType arg, XDRType result)
        throws RPCError, IOException
    {
        RPCMsg msg = new RPCMsg();
        RPCCallBody callBody = msg.getBody().getCallBody();
        RPCAuthGenerator generator = m_AuthGenerator;
        msg.setXid(++m_Xid);
        callBody.setProg(m_Program);
        callBody.setVers(m_Version);
        callBody.setProc(proc);
        if (generator != null)
        {
            callBody.setCred(generator.getCredential());
        }

        // one last fragment: the record mark is the length word with its top bit set
        XDROutputStream out = new XDROutputStream();
        // The placeholder word reserved here becomes the record mark; cookie is the offset just
        // after it, 4.
        int cookie = out.prepareLength();
        msg.xdrEncode(out);
        // argStart counts the 4-byte mark, so argBytes below holds only the encoded arguments,
        // without mark or message header.
        int argStart = out.getMessage().getMessageSize();
        arg.xdrEncode(out);
        out.setLength(cookie);
        byte[] request = new byte[out.getMessage().getMessageSize()];
        out.getMessage().copyData(request);
        // Setting the top bit marks the single fragment as last; e.g. a 100-byte body gives the
        // mark 0x80000064. Only byte 0 needs it since setLength wrote the length big-endian.
        request[0] |= (byte)0x80;
        byte[] argBytes = Arrays.copyOfRange(request, argStart, request.length);

        byte[] reply = exchange(connect(), request, msg.getXid());
        // Listeners run before the reply is checked, so they see denied and failed replies too.
        for (RPCClientListener listener : m_Listeners)
        {
            listener.transactionCompleted(this, proc, argBytes, reply);
        }

        XDRInputStream in = new XDRInputStream(reply);
        // Decoding into the same msg overwrites the message type, so the check below tests what
        // the server sent.
        msg.xdrDecode(in);
        RPCReplyBody replyBody = msg.getBody().getReplyBody();
        if (msg.getBody().getMsgType().getValue() != RPCMsgType.REPLY)
        {
            throw new RPCError("Not an RPC reply");
        }
        if (replyBody.getStat() == RPCReplyBody.MSG_DENIED)
        {
            boolean mismatch = replyBody.getRejectedReply().getStat() == RPCRejectedReply.RPC_MISMATCH;
            throw new RPCError(mismatch ? "RPC_MISMATCH" : "AUTH_ERROR");
        }
        int stat = replyBody.getAcceptedReply().getBody().getStat().getValue();
        if (stat != RPCAcceptedStatus.SUCCESS)
        {
            throw new RPCError((stat > 0 && stat < ACCEPT_STATS.length) ? ACCEPT_STATS[stat] : "accept stat " + stat);
        }
        result.xdrDecode(in);
    }

    /**
     * Sends the request and reads records until the reply with the xid
     */
    private byte[] exchange(Socket socket, byte[] request, int xid)
        throws RPCError
    {
        long deadline = System.currentTimeMillis() + m_Timeout;
        try
        {
            OutputStream output = socket.getOutputStream();
            DataInputStream input = new DataInputStream(socket.getInputStream());
            output.write(request);
            output.flush();
            while (true)
            {
                long remaining = deadline - System.currentTimeMillis();
                if (m_Timeout > 0 && remaining <= 0)
                {
                    throw new SocketTimeoutException();
                }
                // Each read waits only the time left, e.g. with a 30000 ms timeout and a stray
                // record after 10000 ms, the next read waits at most 20000 ms; a timeout of 0 sets
                // no read limit.
                socket.setSoTimeout((m_Timeout > 0) ? (int)remaining : 0);
                byte[] reply = readRecord(input);
                // Records whose first word is not this xid are discarded and reading continues.
                if (new XDRInputStream(reply).getInt() == xid)
                {
                    return reply;
                }
            }
        }
        catch (SocketTimeoutException e)
        {
            // Either failure closes the connection, so the next call opens a new one through
            // connect.
            drop(socket);
            throw new RPCError("TIMEOUT");
        }
        catch (IOException e)
        {
            drop(socket);
            throw new RPCError("CONNECTION_LOST");
        }
    }

    /**
     * Concatenates fragments until one whose mark has the top bit set; the low 31 bits give each
     * fragment's length.
     */
    private static byte[] readRecord(DataInputStream input)
        throws IOException
    {
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        boolean last = false;
        while (!last)
        {
            int mark = input.readInt();
            last = (mark & 0x80000000) != 0;
            int remaining = mark & 0x7FFFFFFF;
            while (remaining > 0)
            {
                // A short read is normal and the loop repeats until the fragment is complete; end
                // of stream mid-fragment becomes an EOFException.
                int count = input.read(chunk, 0, Math.min(remaining, chunk.length));
                if (count < 0)
                {
                    throw new EOFException();
                }
                record.write(chunk, 0, count);
                remaining -= count;
            }
        }
        return record.toByteArray();
    }

    /**
     * @param ms how long a call waits for its reply; 0 waits forever
     */
    public void setTimeout(int ms)
    {
        m_Timeout = ms;
    }

    /**
     * Closes the connection and tells the listeners; a later call reconnects
     */
    public void close()
        throws IOException
    {
        // Not synchronized, so it can close the socket while a call waits on it, which then fails;
        // listeners are told even if closing throws.
        Socket socket = m_Socket;
        m_Socket = null;
        try
        {
            if (socket != null)
            {
                socket.close();
            }
        }
        finally
        {
            for (RPCClientListener listener : m_Listeners)
            {
                listener.clientClosed();
            }
        }
    }

    /**
     * @return the local address of the last connection, null before the first
     */
    public InetAddress getLocalAddress()
    {
        return m_LocalAddress;
    }

    public InetAddress getDestinationIP()
    {
        return m_Host;
    }

    public void addRPCClientListener(RPCClientListener listener)
    {
        m_Listeners.add(listener);
    }

    public void removeRPCClientListener(RPCClientListener listener)
    {
        m_Listeners.remove(listener);
    }

    public void setAuthGenerator(RPCAuthGenerator generator)
    {
        m_AuthGenerator = generator;
    }
}

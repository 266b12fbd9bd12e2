package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCAuthGenerator;
import zaltevo.versioned.jrpc.RPCOpaqueAuth;

import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Makes the credential of SYMbol calls: a SHA-256 digest of the password,
 * the array's world wide name, its configuration generation and the
 * client's address, so that the array checks the password without it
 * crossing the wire
 */
public class SYMbolAuthGenerator
    implements RPCAuthGenerator
{
    /**
     * flavor of the SYMbol credential
     */
    public static final int AUTH_SYMBOL = 0x53594D42;

    private InetAddress m_LocalAddress;
    private SAIdentifier m_SaId;
    private long m_ConfigGeneration;
    private String m_Password = "";

    public SYMbolAuthGenerator(InetAddress localAddress, SAIdentifier saId)
    {
        m_LocalAddress = localAddress;
        m_SaId = saId;
    }

    public void setConfigGeneration(long configGeneration)
    {
        m_ConfigGeneration = configGeneration;
    }

    public void setPassword(String password)
    {
        m_Password = password;
    }

    public RPCOpaqueAuth getCredential()
    {
        RPCOpaqueAuth credential = new RPCOpaqueAuth();
        try
        {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(m_Password.getBytes(StandardCharsets.UTF_8));
            digest.update(m_SaId.getWorldWideName());
            digest.update(ByteBuffer.allocate(8).putLong(m_ConfigGeneration).array());
            digest.update(m_LocalAddress.getAddress());
            credential.getType().setValue(AUTH_SYMBOL);
            credential.setInfo(digest.digest());
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new IllegalStateException(e);
        }
        return credential;
    }
}

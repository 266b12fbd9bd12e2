package zaltevo.sdksupport;

import static org.junit.Assert.*;

import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import zaltevo.standin.StandInArray;
import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRstring;
import zaltevo.versioned.jrpc.XDRvoid;
import zaltevo.versioned.symbol.ReturnCodeWithOpaqueData;
import zaltevo.versioned.symbol.SAData;
import zaltevo.versioned.symbol.SAIdentifier;

public class SYMbolClientTest
{
    private static StandInArray array;

    @BeforeClass
    public static void startArray() throws Exception
    {
        array = new StandInArray(new Properties());
        array.start();
    }

    @AfterClass
    public static void stopArray() throws Exception
    {
        array.stop();
    }

    private static SYMbolClient connect(AccessibleControllerPath path)
    {
        SYMbolClient client = new SYMbolClient();
        // Fails the test at once if the path cannot be bound, so callers always get a connected
        // client.
        assertTrue(client.connect(path));
        return client;
    }

    @Test
    public void discoversOnePathPerControllerOfTheArrayOnly()
    {
        AccessibleControllerPath[] paths = SYMbolClient.discoverControllers(array.addresses(), array.getSaId());
        assertEquals(2, paths.length);
        assertEquals(array.addresses()[1], paths[1].getIPAddress());

        SAIdentifier other = new SAIdentifier();
        other.setWorldWideName(new byte[] {1, 2, 3});
        assertEquals(0, SYMbolClient.discoverControllers(array.addresses(), other).length);
    }

    @Test
    public void issuesCommandsAndReconnectsWhenTheConnectionDrops() throws Exception
    {
        AccessibleControllerPath[] paths = SYMbolClient.discoverControllers(array.addresses(), array.getSaId());
        SYMbolClient client = connect(paths[0]);
        assertTrue(client.runsOn(paths[0]));
        assertFalse(client.runsOn(paths[1]));

        SAData data = new SAData();
        client.issueCommand(43, new XDRvoid(), data);
        assertArrayEquals(array.getSaId().getWorldWideName(), data.getSaId().getWorldWideName());

        array.dropConnections();
        data = new SAData();
        // After dropConnections the same client is reused with no new connect call, so the command
        // only succeeds if the client reconnects by itself.
        client.issueCommand(43, new XDRvoid(), data);
        assertEquals("devmgr.v1084api00.sam.jal.StorageArrayManager", data.getManagementClassName());
        client.close();
    }

    @Test
    public void reportsALostConnectionWhenTheArrayIsGone() throws Exception
    {
        SYMbolClient client = connect(SYMbolClient.discoverControllers(array.addresses(), array.getSaId())[0]);
        array.stop();
        try
        {
            client.issueCommand(43, new XDRvoid(), new SAData());
            fail();
        }
        catch (RPCError e)
        {
            assertEquals("CONNECTION_LOST", e.getMessage());
        }
        finally
        {
            array = new StandInArray(new Properties());
            array.start();
        }
    }

    @Test
    public void refusesABindingToAnotherArray()
    {
        AccessibleControllerPath path = SYMbolClient.discoverControllers(array.addresses(), array.getSaId())[1];
        SAIdentifier other = new SAIdentifier();
        other.setWorldWideName(new byte[] {9});
        // Giving the path another array's identifier makes connect return false instead of binding
        // to a controller of the wrong array.
        path.setSAIdentifier(other);
        assertFalse(new SYMbolClient().connect(path));
    }

    @Test
    public void passwordLetsShellCommandsThrough() throws Exception
    {
        SYMbolClient client = connect(SYMbolClient.discoverControllers(array.addresses(), array.getSaId())[1]);
        XDRstring command = new XDRstring();
        command.setValue("moduleList,1");

        client.setClientPassword(array.getPassword());
        ReturnCodeWithOpaqueData output = new ReturnCodeWithOpaqueData();
        client.issueCommand(84, command, output);
        assertEquals(1, output.getReturnCode().getValue());
        assertEquals("controller 1> moduleList,1", new String(output.getData(), "UTF-8"));

        client.setClientPassword("wrong");
        output = new ReturnCodeWithOpaqueData();
        // A wrong password comes back as a return code in the reply, not as an RPCError.
        client.issueCommand(84, command, output);
        assertEquals(StandInArray.RETCODE_AUTH_FAIL_PASSWORD, output.getReturnCode().getValue());
        client.close();
    }
}

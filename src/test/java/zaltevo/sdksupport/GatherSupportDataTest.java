package zaltevo.sdksupport;

import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import zaltevo.VersionStamp;
import zaltevo.standin.StandInArray;
import zaltevo.versioned.jrpc.RPCMsg;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDRType;
import zaltevo.versioned.symbol.ReserveSupportDataReturned;
import zaltevo.versioned.symbol.ReturnCodeType;
import zaltevo.versioned.symbol.ReturnCodeWithOpaqueData;
import zaltevo.versioned.symbol.SAIdentifier;
import zaltevo.versioned.symbol.SasStatisticsReturned;

public class GatherSupportDataTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StandInArray array;
    private final List<String> messages = new ArrayList<String>();
    /**
     * Overwritten on each progress callback, so it holds only the last percent reported.
     */
    private int lastPercent;

    @After
    public void stopArray() throws Exception
    {
        array.stop();
    }

    private Document collect(String password, String... settings) throws Exception
    {
        Properties overrides = new Properties();
        for (int i = 0; i < settings.length; i += 2)
        {
            overrides.setProperty(settings[i], settings[i + 1]);
        }
        array = new StandInArray(overrides);
        array.start();
        GatherSupportData gather = new GatherSupportData();
        gather.addProgressListener((saId, percent, message) -> { messages.add(message); lastPercent = percent; });
        String bundle = new File(folder.getRoot(), "bundle.zip").getPath();
        // Every run must return 1, including one with a wrong password, which
        // aWrongPasswordStillCompletesWithTheRefusalsRecorded relies on.
        assertEquals(1, gather.collectSupportBundle(bundle, array.addresses(), array.getSaId(), password));

        try (ZipFile zip = new ZipFile(bundle))
        {
            ZipEntry entry = zip.entries().nextElement();
            assertEquals(1, zip.size());
            // The entry is parsed inside the try so the zip is still open while the document is
            // read.
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(zip.getInputStream(entry));
        }
    }

    /**
     * Collects CallInstance elements from every PROC whose CallNumber attribute equals proc in
     * decimal, in document order; an absent procedure gives an empty list rather than null.
     */
    private static List<Element> calls(Document bundle, int proc)
    {
        List<Element> calls = new ArrayList<Element>();
        NodeList procs = bundle.getElementsByTagName("PROC");
        for (int i = 0; i < procs.getLength(); i++)
        {
            Element element = (Element)procs.item(i);
            if (element.getAttribute("CallNumber").equals(Integer.toString(proc)))
            {
                NodeList instances = element.getElementsByTagName("CallInstance");
                for (int j = 0; j < instances.getLength(); j++)
                {
                    calls.add((Element)instances.item(j));
                }
            }
        }
        return calls;
    }

    private static String value(Element call, String tag)
    {
        NodeList values = call.getElementsByTagName(tag);
        // Searches all descendants, not only direct children, and returns the first match's text,
        // or null when the tag is missing.
        return values.getLength() == 0 ? null : values.item(0).getTextContent();
    }

    private static boolean hasShellCommand(Document bundle, String command)
    {
        // The command is hex-encoded with the platform default charset and matched as a substring
        // of each procedure 84 argument, so "moduleList,1" would also match an argument holding
        // "moduleList,12".
        String hex = SDKUtils.toHexNoSpaces(command.getBytes());
        for (Element call : calls(bundle, 84))
        {
            if (value(call, "arg").contains(hex))
            {
                return true;
            }
        }
        return false;
    }

    @Test
    public void collectsEveryCallIntoOneXmlInAZip() throws Exception
    {
        Document bundle = collect("standin");
        Element root = bundle.getDocumentElement();
        assertEquals("SUPPORT_BUNDLE", root.getTagName());
        assertEquals("devmgr.v1084api00.sam.jal.StorageArrayManager", root.getAttribute("MgmtVersion"));
        assertEquals(VersionStamp.getVersion(), root.getAttribute("SDKVersion"));

        // Procedure 579 runs once, and its reply decodes to return code 1, lock key 1 and 180
        // remaining; 580's argument must then carry that key as a four-byte big-endian value, 1
        // becoming 00000001.
        assertEquals(1, calls(bundle, 579).size());
        ReserveSupportDataReturned reservation = new ReserveSupportDataReturned();
        assertEquals(1, returnCode(calls(bundle, 579).get(0), reservation));
        assertEquals(1, reservation.getSupportDataLockKey());
        assertEquals(180, reservation.getSupportDataLockTimeRemaining());
        assertEquals("00000001", value(calls(bundle, 580).get(0), "arg"));
        // Call 40 is recorded without a controller element, while each of the two call 39
        // instances names one, the second being the hex of controller-1.
        Element bundleCall = calls(bundle, 40).get(0);
        assertNotNull(value(bundleCall, "arg"));
        assertNotNull(value(bundleCall, "result"));
        assertNull(value(bundleCall, "controller"));
        List<Element> perController = calls(bundle, 39);
        assertEquals(2, perController.size());
        assertEquals(SDKUtils.toHexNoSpaces("controller-1".getBytes()), value(perController.get(1), "controller"));
        assertEquals(1, calls(bundle, 403).size());
        assertEquals(8, calls(bundle, 262).size());

        assertTrue(messages.contains("Reserve"));
        assertTrue(messages.contains("Flash Cache Analytics  - Completed."));
        // No progress message may mention a failure, and the last report must reach 100.
        assertEquals(0, messages.stream().filter(m -> m.contains("failed")).count());
        assertEquals(100, lastPercent);
    }

    @Test(expected = NoSuchArrayException.class)
    public void anUnknownArrayIsNotFound() throws Exception
    {
        array = new StandInArray(new Properties());
        array.start();
        SAIdentifier other = new SAIdentifier();
        other.setWorldWideName(new byte[] {7});
        new GatherSupportData().collectSupportBundle(folder.getRoot().getPath() + "/none", array.addresses(), other);
    }

    @Test
    public void skipsIbStatisticsWithoutAnIbHostInterface() throws Exception
    {
        assertTrue(calls(collect("standin", "ibHostInterface", "false"), 403).isEmpty());
        assertFalse(array.getProcedures().contains(403));
    }

    @Test
    public void fallsBackToStateCaptureWithSasCommandsOnlyForSas() throws Exception
    {
        Document bundle = collect("standin", "debugInfo", "false");
        assertTrue(hasShellCommand(bundle, "moduleList,1"));
        assertTrue(hasShellCommand(bundle, "vdShow,2"));
        assertTrue(hasShellCommand(bundle, "fbiShow"));
        array.stop();

        bundle = collect("standin", "debugInfo", "false", "sasDriveInterface", "false");
        assertTrue(hasShellCommand(bundle, "moduleList,1"));
        // Without a SAS drive interface the state capture still issues moduleList,1 but must omit
        // fbiShow.
        assertFalse(hasShellCommand(bundle, "fbiShow"));
    }

    private static int returnCode(Element call, XDRType response) throws Exception
    {
        // The result hex holds the RPC reply header followed by the body, so RPCMsg is decoded
        // first to leave the stream at the body; response must implement ReturnCodeType, or the
        // cast fails.
        XDRInputStream in = new XDRInputStream(HexFormat.of().parseHex(value(call, "result")));
        new RPCMsg().xdrDecode(in);
        response.xdrDecode(in);
        return ((ReturnCodeType)response).getReturnCode().getValue();
    }

    @Test
    public void reissuesOnTheAlternateControllerWhenAsked() throws Exception
    {
        // The first recorded 184 call must carry RETCODE_ALTERNATE_CONTROLLER and the second, the
        // reissue, must return 1.
        List<Element> calls = calls(collect("standin", "alternateControllerProcedure", "184"), 184);
        assertEquals(2, calls.size());
        assertEquals(StandInArray.RETCODE_ALTERNATE_CONTROLLER, returnCode(calls.get(0), new SasStatisticsReturned()));
        assertEquals(1, returnCode(calls.get(1), new SasStatisticsReturned()));
    }

    @Test
    public void aWrongPasswordStillCompletesWithTheRefusalsRecorded() throws Exception
    {
        Document bundle = collect("wrong");
        assertEquals(100, lastPercent);
        // With the wrong password, the first procedure 84 call records the refusal code instead of
        // aborting the run, and progress still ends at 100.
        assertEquals(StandInArray.RETCODE_AUTH_FAIL_PASSWORD, returnCode(calls(bundle, 84).get(0), new ReturnCodeWithOpaqueData()));
    }
}

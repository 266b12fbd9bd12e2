/*
 * Stand-in storage array: a plain replacement for the storage array device,
 * for tests and the example. It is not part of the library.
 *
 * It serves each of its controllers on its own loopback address at TCP port
 * 2463 and speaks SYMbol RPC through the project's own jrpc and symbol
 * classes, answering from an array model (an ObjectBundle) built from its
 * settings. Start it with
 *   mvn -q test-compile exec:java -Dexec.mainClass=zaltevo.standin.StandInArray -Dexec.classpathScope=test [-Dexec.args=settings.properties]
 */
package zaltevo.standin;

import zaltevo.versioned.jrpc.RPCCallBody;
import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.RPCMsg;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDRMessageIOV;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;
import zaltevo.versioned.jrpc.XDRstring;
import zaltevo.versioned.symbol.*;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class StandInArray
{
    /* return codes of the array */
    public static final int RETCODE_OK = 1;
    public static final int RETCODE_ERROR = 2;
    public static final int RETCODE_INVALID_REQUEST = 3;
    public static final int RETCODE_AUTH_FAIL_PASSWORD = 30;
    public static final int RETCODE_ALTERNATE_CONTROLLER = 13;
    public static final int RETCODE_DEBUG_INFO_DONE = 454;

    /* the response type of each procedure answered with return code 1 */
    private static final Map<Integer, Class<? extends XDRType>> RESPONSES = new HashMap<Integer, Class<? extends XDRType>>();

    static
    {
        Object[][] responses = {
            {39, IOInterfaceTypeDataList.class}, {42, FailureTypeList.class}, {44, VolumePerformanceList.class},
            {52, MelEntryList.class}, {54, NVSRAMRegionList.class}, {79, UnlabeledHostPorts.class},
            {100, RepositoryUtilizationList.class}, {102, RLSResults.class}, {117, ControllerTime.class},
            {137, DriveLogData.class}, {141, HotSpareCoverageList.class}, {143, UnreadableSectorTableInfo.class},
            {153, DriveChannelList.class}, {165, PRegistrationList.class}, {173, SocStatisticsReturned.class},
            {183, EnvCardLogDataReturned.class}, {184, SasStatisticsReturned.class}, {190, IscsiSessionsReturned.class},
            {199, IscsiStatisticsReturned.class}, {403, IbStatisticsReturned.class}, {513, ProductCapabilityList.class},
            {617, PITGroupRepositoryUtilizationListReturned.class}, {618, PITViewRepositoryUtilizationListReturned.class},
            {634, DPLCoreDumpInfoReturn.class}, {667, ThinVolumeConsumedCapacityReturned.class},
            {673, SystemAttributeDefaultsReturned.class}, {678, FlashCacheAnalyticsReturned.class},
            {680, CoWRepositoryAnalysisResultsReturned.class}};
        for (Object[] response : responses)
        {
            RESPONSES.put((Integer)response[0], (Class<? extends XDRType>)response[1]);
        }
    }

    private final Properties m_Settings;
    private final SAIdentifier m_SaId = new SAIdentifier();
    private final ObjectBundle m_Bundle;
    private final ControllerRef[] m_Controllers;
    private final List<ServerSocket> m_Servers = new ArrayList<ServerSocket>();
    private final List<Thread> m_Acceptors = new ArrayList<Thread>();
    private final List<Socket> m_Connections = Collections.synchronizedList(new ArrayList<Socket>());
    private final List<Integer> m_Procedures = Collections.synchronizedList(new ArrayList<Integer>());

    /**
     * @param settings overrides of the defaults of settings()
     */
    public StandInArray(Properties settings)
    {
        m_Settings = settings(settings);
        m_SaId.setWorldWideName(HexFormat.of().parseHex(m_Settings.getProperty("wwn")));
        m_Controllers = new ControllerRef[addresses().length];
        for (int i = 0; i < m_Controllers.length; i++)
        {
            m_Controllers[i] = ref(new ControllerRef(), "controller", i);
        }
        m_Bundle = buildBundle();
    }

    /**
     * @return the default settings, overridden by the given ones
     */
    public static Properties settings(Properties overrides)
    {
        Properties settings = new Properties();
        settings.setProperty("addresses", "127.0.0.1,127.0.0.2");
        settings.setProperty("port", "2463");
        settings.setProperty("wwn", "600a0b80005e2d4a000000004f1a2b3c");
        settings.setProperty("password", "standin");
        settings.setProperty("managementClassName", "devmgr.v1084api00.sam.jal.StorageArrayManager");
        settings.setProperty("configGeneration", "17");
        settings.setProperty("drives", "4");
        settings.setProperty("volumes", "3");
        settings.setProperty("snapshots", "1");
        settings.setProperty("pitGroups", "1");
        settings.setProperty("pitViews", "1");
        settings.setProperty("thinVolumes", "1");
        settings.setProperty("esms", "2");
        settings.setProperty("flashCaches", "1");
        settings.setProperty("dplCoreDumpTag", "5");
        settings.setProperty("melEntries", "100");
        settings.setProperty("rawDataChunks", "2");
        settings.setProperty("debugInfoChunks", "3");
        settings.setProperty("debugInfo", "true");
        settings.setProperty("ibHostInterface", "true");
        settings.setProperty("sasDriveInterface", "true");
        settings.setProperty("alternateControllerProcedure", "0");  // a procedure the first controller hands to the other
        settings.putAll(overrides);
        return settings;
    }

    public SAIdentifier getSaId()
    {
        return m_SaId;
    }

    public String getPassword()
    {
        return m_Settings.getProperty("password");
    }

    public InetAddress[] addresses()
    {
        String[] names = m_Settings.getProperty("addresses").split(",");
        InetAddress[] addresses = new InetAddress[names.length];
        try
        {
            for (int i = 0; i < names.length; i++)
            {
                addresses[i] = InetAddress.getByName(names[i].trim());
            }
        }
        catch (IOException e)
        {
            throw new IllegalArgumentException(e);
        }
        return addresses;
    }

    /**
     * @return the procedures called so far, in order
     */
    public List<Integer> getProcedures()
    {
        return m_Procedures;
    }

    private int count(String key)
    {
        return Integer.parseInt(m_Settings.getProperty(key));
    }

    private boolean flag(String key)
    {
        return Boolean.parseBoolean(m_Settings.getProperty(key));
    }

    private static <T extends SYMbolRef> T ref(T ref, String kind, int index)
    {
        ref.setRefToken((kind + "-" + index).getBytes(StandardCharsets.US_ASCII));
        return ref;
    }

    private static UserAssignedLabel label(String text)
    {
        UserAssignedLabel label = new UserAssignedLabel();
        label.setValue(UnicodeTranslator.getBytes(text));
        return label;
    }

    private static IOInterfaceTypeData[] interfaces(int type, boolean present)
    {
        IOInterfaceTypeData data = new IOInterfaceTypeData();
        data.getInterfaceType().setValue(present ? type : 1);
        return new IOInterfaceTypeData[] {data};
    }

    /**
     * Builds the array model from the settings
     */
    private ObjectBundle buildBundle()
    {
        ObjectBundle bundle = new ObjectBundle();
        bundle.getSa().getDplCoreDumpData().setDplCoreDumpTag(count("dplCoreDumpTag"));

        Controller[] controllers = new Controller[m_Controllers.length];
        for (int i = 0; i < controllers.length; i++)
        {
            controllers[i] = new Controller();
            controllers[i].setHostInterfaces(interfaces(6, flag("ibHostInterface")));      // 6: IB
            controllers[i].setDriveInterfaces(interfaces(4, flag("sasDriveInterface")));   // 4: SAS
        }
        bundle.setController(controllers);

        Drive[] drives = new Drive[count("drives")];
        for (int i = 0; i < drives.length; i++)
        {
            drives[i] = new Drive();
            drives[i].setDriveRef(ref(new DriveRef(), "drive", i));
        }
        bundle.setDrive(drives);

        // the volumes alternate between the controllers; the last one holds mirror metadata
        Volume[] volumes = new Volume[count("volumes")];
        for (int i = 0; i < volumes.length; i++)
        {
            volumes[i] = new Volume();
            volumes[i].setVolumeRef(ref(new VolumeRef(), "volume", i));
            volumes[i].setLabel(label("Volume " + (volumes.length - i)));
            volumes[i].setCurrentManager(m_Controllers[i % m_Controllers.length]);
            volumes[i].setVolumeHandle(i);
        }
        bundle.setVolume(volumes);

        HighLevelVolBundle highLevel = bundle.getHighLevelVolBundle();
        SnapshotVolume[] snapshots = new SnapshotVolume[count("snapshots")];
        for (int i = 0; i < snapshots.length; i++)
        {
            snapshots[i] = new SnapshotVolume();
            snapshots[i].setSnapshotRef(ref(new SnapshotRef(), "snapshot", i));
            snapshots[i].setLabel(label("Snapshot " + i));
            snapshots[i].setCurrentManager(m_Controllers[i % m_Controllers.length]);
        }
        highLevel.setSnapshotVol(snapshots);
        if (volumes.length > 0)
        {
            MetadataVolume metadata = new MetadataVolume();
            metadata.setAssociatedVolume(volumes[volumes.length - 1].getVolumeRef());
            highLevel.setMetadataVol(new MetadataVolume[] {metadata});
        }
        PITGroup[] groups = new PITGroup[count("pitGroups")];
        for (int i = 0; i < groups.length; i++)
        {
            groups[i] = new PITGroup();
            groups[i].setPitGroupRef(ref(new PITGroupRef(), "pitgroup", i));
        }
        highLevel.setPitGroup(groups);
        PITView[] views = new PITView[count("pitViews")];
        for (int i = 0; i < views.length; i++)
        {
            views[i] = new PITView();
            views[i].setViewRef(ref(new PITViewRef(), "pitview", i));
        }
        highLevel.setPitView(views);
        ThinVolume[] thinVolumes = new ThinVolume[count("thinVolumes")];
        for (int i = 0; i < thinVolumes.length; i++)
        {
            thinVolumes[i] = new ThinVolume();
            thinVolumes[i].setVolumeRef(ref(new ThinVolumeRef(), "thinvolume", i));
        }
        highLevel.setThinVolume(thinVolumes);

        Esm[] esms = new Esm[count("esms")];
        for (int i = 0; i < esms.length; i++)
        {
            esms[i] = new Esm();
            esms[i].setEsmRef(ref(new ComponentRef(), "esm", i));
        }
        bundle.getComponentBundle().setEsm(esms);

        FlashCache[] caches = new FlashCache[count("flashCaches")];
        for (int i = 0; i < caches.length; i++)
        {
            caches[i] = new FlashCache();
            caches[i].setFlashCacheRef(ref(new FlashCacheRef(), "flashcache", i));
        }
        bundle.getFlashCacheBundle().setFlashCache(caches);
        return bundle;
    }

    public ObjectBundle getBundle()
    {
        return m_Bundle;
    }

    /**
     * Serves each controller on its address
     */
    public void start()
        throws IOException
    {
        InetAddress[] addresses = addresses();
        for (int i = 0; i < addresses.length; i++)
        {
            final ServerSocket server = new ServerSocket(count("port"), 50, addresses[i]);
            final int controller = i;
            m_Servers.add(server);
            Thread acceptor = new Thread("stand-in controller " + i)
            {
                public void run()
                {
                    try
                    {
                        while (true)
                        {
                            Socket connection = server.accept();
                            m_Connections.add(connection);
                            serve(connection, controller);
                        }
                    }
                    catch (IOException closed)
                    {
                    }
                }
            };
            acceptor.setDaemon(true);
            acceptor.start();
            m_Acceptors.add(acceptor);
        }
    }

    /**
     * Drops every open connection, as a controller reboot does
     */
    public void dropConnections()
        throws IOException
    {
        synchronized (m_Connections)
        {
            for (Socket connection : m_Connections)
            {
                connection.close();
            }
            m_Connections.clear();
        }
    }

    public void stop()
        throws IOException, InterruptedException
    {
        for (ServerSocket server : m_Servers)
        {
            server.close();
        }
        for (Thread acceptor : m_Acceptors)
        {
            acceptor.join();
        }
        dropConnections();
    }

    private void serve(final Socket connection, final int controller)
    {
        Thread worker = new Thread("stand-in connection")
        {
            public void run()
            {
                try
                {
                    DataInputStream in = new DataInputStream(connection.getInputStream());
                    OutputStream out = connection.getOutputStream();
                    while (true)
                    {
                        out.write(answer(readRecord(in), controller, connection.getInetAddress()));
                        out.flush();
                    }
                }
                catch (IOException | RPCError closed)
                {
                }
                finally
                {
                    try
                    {
                        connection.close();
                    }
                    catch (IOException e) {}
                }
            }
        };
        worker.setDaemon(true);
        worker.start();
    }

    /**
     * Reads one record of record marking (RFC 5531 section 11)
     */
    private static byte[] readRecord(DataInputStream in)
        throws IOException
    {
        byte[] record = new byte[0];
        boolean last = false;
        while (!last)
        {
            int mark = in.readInt();
            last = (mark & 0x80000000) != 0;
            byte[] fragment = new byte[mark & 0x7FFFFFFF];
            in.readFully(fragment);
            record = Arrays.copyOf(record, record.length + fragment.length);
            System.arraycopy(fragment, 0, record, record.length - fragment.length, fragment.length);
        }
        return record;
    }

    /**
     * Answers one call with a reply message, in one record
     */
    private byte[] answer(byte[] callMessage, int controller, InetAddress client)
        throws RPCError
    {
        XDRInputStream in = new XDRInputStream(callMessage);
        RPCMsg call = new RPCMsg();
        call.xdrDecode(in);
        RPCCallBody body = call.getBody().getCallBody();
        m_Procedures.add(body.getProc());

        RPCMsg reply = new RPCMsg();
        reply.setXid(call.getXid());
        reply.getBody().getMsgType().setValue(1);
        XDRType result = null;
        if (body.getProg() == SYMbolAPIClientV1.SYMBOL_PROGRAM && body.getVers() == SYMbolAPIClientV1.SYMBOL_VERSION)
        {
            result = respond(body.getProc(), in, controller, passwordMatches(body, client));
        }
        // Every call this stub does not answer, including one to another program or version, gets
        // PROC_UNAVAIL here; an ONC RPC server answers an unknown program with PROG_UNAVAIL and a
        // wrong version with PROG_MISMATCH.
        if (result == null)
        {
            reply.getBody().getReplyBody().getAcceptedReply().getBody().getStat().setValue(3);   // PROC_UNAVAIL
        }
        // one last fragment: the record mark is the length word with its top bit set
        XDROutputStream out = new XDROutputStream();
        int cookie = out.prepareLength();
        reply.xdrEncode(out);
        if (result != null)
        {
            result.xdrEncode(out);
        }
        out.setLength(cookie);
        XDRMessageIOV message = out.getMessage();
        byte[] bytes = new byte[message.getMessageSize()];
        message.copyData(bytes);
        bytes[0] |= (byte)0x80;
        return bytes;
    }

    /**
     * @return true when the call carries the credential of the array's password
     */
    private boolean passwordMatches(RPCCallBody body, InetAddress client)
    {
        SYMbolAuthGenerator generator = new SYMbolAuthGenerator(client, m_SaId);
        generator.setConfigGeneration(count("configGeneration"));
        generator.setPassword(getPassword());
        return body.getCred().getType().getValue() == SYMbolAuthGenerator.AUTH_SYMBOL
            && Arrays.equals(body.getCred().getInfo(), generator.getCredential().getInfo());
    }

    /**
     * @return the result of the procedure, or null for a procedure the array lacks
     */
    private XDRType respond(int proc, XDRInputStream in, int controller, boolean authenticated)
        throws RPCError
    {
        switch (proc)
        {
            case SYMbolAPIClientV1.PROC_DISCOVER_CONTROLLERS:
            {
                AccessibleController accessible = new AccessibleController();
                accessible.setThisController(m_Controllers[controller]);
                accessible.setSaId(m_SaId);
                AccessibleControllerList list = new AccessibleControllerList();
                list.setControllers(new AccessibleController[] {accessible});
                return list;
            }
            case SYMbolAPIClientV1.PROC_BIND_TO_CONTROLLER:
            {
                ControllerDescriptor descriptor = new ControllerDescriptor();
                descriptor.xdrDecode(in);
                boolean held = false;
                for (ControllerRef ref : m_Controllers)
                {
                    held |= Arrays.equals(ref.getRefToken(), descriptor.getControllerRef().getRefToken());
                }
                boolean ours = Arrays.equals(m_SaId.getWorldWideName(), descriptor.getSaId().getWorldWideName());
                return new ReturnCode(held && ours ? RETCODE_OK : RETCODE_INVALID_REQUEST);
            }
            case 40:
                return m_Bundle;
            case SYMbolAPIClientV1.PROC_GET_SA_DATA:
            {
                SAData data = new SAData();
                data.setSaId(m_SaId);
                data.setManagementClassName(m_Settings.getProperty("managementClassName"));
                return data;
            }
            case SYMbolAPIClientV1.PROC_GET_CHANGE_STATE:
            {
                ChangeState state = new ChangeState();
                state.setConfigGeneration(count("configGeneration"));
                return state;
            }
            case 51:
            {
                MelExtent extent = new MelExtent();
                extent.setEndingSeqNum(count("melEntries"));
                return extent;
            }
            case 84:
            {
                XDRstring command = new XDRstring();
                command.xdrDecode(in);
                ReturnCodeWithOpaqueData output = new ReturnCodeWithOpaqueData();
                output.setReturnCode(new ReturnCode(authenticated ? RETCODE_OK : RETCODE_AUTH_FAIL_PASSWORD));
                if (authenticated)
                {
                    output.setData(("controller " + controller + "> " + command.getValue()).getBytes(StandardCharsets.UTF_8));
                }
                return output;
            }
            case 262:
                return debugInfo(in, controller);
            case 549:
            {
                RawDataRetrieveStartDesc start = new RawDataRetrieveStartDesc();
                start.xdrDecode(in);
                int type = start.getDetails().getRawDataTransferType().getValue();
                RawDataRetrieveStartResult result = new RawDataRetrieveStartResult();
                result.setReturnCode(new ReturnCode(type == 1 || type == 7 ? RETCODE_OK : RETCODE_INVALID_REQUEST));
                return result;
            }
            case 550:
            {
                RawDataRetrieveContinueDesc chunk = new RawDataRetrieveContinueDesc();
                chunk.xdrDecode(in);
                RawDataRetrieveResult result = new RawDataRetrieveResult();
                boolean inRange = chunk.getSequenceNumber() < count("rawDataChunks");
                result.setReturnCode(new ReturnCode(inRange ? RETCODE_OK : RETCODE_INVALID_REQUEST));
                result.getInfo().setLastChunk(chunk.getSequenceNumber() == count("rawDataChunks") - 1);
                return result;
            }
            default:
            {
                int code = (proc == 634 || proc == 678) && !authenticated ? RETCODE_AUTH_FAIL_PASSWORD : RETCODE_OK;
                return response(proc, controller == 0 && proc == count("alternateControllerProcedure") ? RETCODE_ALTERNATE_CONTROLLER : code);
            }
        }
    }

    /**
     * Answers chunk by chunk under a handle, 454 past the last chunk
     */
    private XDRType debugInfo(XDRInputStream in, int controller)
        throws RPCError
    {
        DebugInfoExtent extent = new DebugInfoExtent();
        extent.xdrDecode(in);
        DebugInfoReturned returned = new DebugInfoReturned();
        byte[] handle = ("debug-" + controller).getBytes(StandardCharsets.US_ASCII);
        int code = RETCODE_OK;
        if (!flag("debugInfo"))
        {
            code = RETCODE_ERROR;
        }
        else if (extent.getChunkNumber() == 0)
        {
            returned.getDebugInfo().getHandle().setValue(handle);
            returned.getDebugInfo().setNumberOfChunks(count("debugInfoChunks"));
        }
        else if (!Arrays.equals(handle, extent.getHandle().getValue()))
        {
            code = RETCODE_INVALID_REQUEST;
        }
        else if (extent.getChunkNumber() >= count("debugInfoChunks"))
        {
            code = RETCODE_DEBUG_INFO_DONE;
        }
        returned.setReturnCode(new ReturnCode(code));
        return returned;
    }

    /**
     * @return a response of the procedure's type with the return code
     */
    private XDRType response(int proc, int code)
    {
        Class<? extends XDRType> type = RESPONSES.get(proc);
        if (type == null)
        {
            return null;
        }
        try
        {
            XDRType response = type.getConstructor().newInstance();
            for (Method method : type.getMethods())
            {
                if (method.getName().equals("setReturnCode"))
                {
                    method.invoke(response, new ReturnCode(code));
                }
            }
            return response;
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args)
        throws IOException, InterruptedException
    {
        Properties settings = new Properties();
        if (args.length > 0)
        {
            try (InputStream in = new FileInputStream(args[0]))
            {
                settings.load(in);
            }
        }
        StandInArray array = new StandInArray(settings);
        array.start();
        System.out.println("Stand-in array " + array.m_Settings.getProperty("wwn") + " (password "
            + array.getPassword() + ") serves " + array.m_Settings.getProperty("addresses") + " port "
            + array.m_Settings.getProperty("port"));
        Thread.currentThread().join();
    }
}

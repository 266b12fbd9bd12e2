package zaltevo.sdksupport;

import zaltevo.VersionStamp;
import zaltevo.versioned.jrpc.RPCAcceptedReply;
import zaltevo.versioned.jrpc.RPCAcceptedStatus;
import zaltevo.versioned.jrpc.RPCAuthFlavor;
import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.RPCMsg;
import zaltevo.versioned.jrpc.RPCMsgType;
import zaltevo.versioned.jrpc.RPCOpaqueAuth;
import zaltevo.versioned.jrpc.XDRMessageIOV;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;
import zaltevo.versioned.jrpc.XDRint;
import zaltevo.versioned.jrpc.XDRstring;
import zaltevo.versioned.jrpc.XDRvoid;
import zaltevo.versioned.symbol.AbstractVolRef;
import zaltevo.versioned.symbol.AbstractVolRefList;
import zaltevo.versioned.symbol.CoWRepositoryAnalysisAction;
import zaltevo.versioned.symbol.CoWRepositoryAnalysisRequest;
import zaltevo.versioned.symbol.CoWRepositoryAnalysisResultsReturned;
import zaltevo.versioned.symbol.ComponentRef;
import zaltevo.versioned.symbol.Controller;
import zaltevo.versioned.symbol.ControllerRef;
import zaltevo.versioned.symbol.ControllerTime;
import zaltevo.versioned.symbol.DPLCoreDumpInfoReturn;
import zaltevo.versioned.symbol.DebugInfoExtent;
import zaltevo.versioned.symbol.DebugInfoHandle;
import zaltevo.versioned.symbol.DebugInfoReturned;
import zaltevo.versioned.symbol.DqRetrieveStartDetails;
import zaltevo.versioned.symbol.DqTraceID;
import zaltevo.versioned.symbol.Drive;
import zaltevo.versioned.symbol.DriveChannelList;
import zaltevo.versioned.symbol.DriveLogData;
import zaltevo.versioned.symbol.DriveRef;
import zaltevo.versioned.symbol.EnvCardLogDataReturned;
import zaltevo.versioned.symbol.Esm;
import zaltevo.versioned.symbol.FailureTypeList;
import zaltevo.versioned.symbol.FlashCache;
import zaltevo.versioned.symbol.FlashCacheAnalyticsReturned;
import zaltevo.versioned.symbol.FlashCacheRef;
import zaltevo.versioned.symbol.GetIscsiSessionsFilter;
import zaltevo.versioned.symbol.GetIscsiSessionsType;
import zaltevo.versioned.symbol.HotSpareCoverageList;
import zaltevo.versioned.symbol.IOInterfaceTypeData;
import zaltevo.versioned.symbol.IOInterfaceTypeDataList;
import zaltevo.versioned.symbol.IbStatisticsReturned;
import zaltevo.versioned.symbol.IscsiSessionsReturned;
import zaltevo.versioned.symbol.IscsiStatisticsReportType;
import zaltevo.versioned.symbol.IscsiStatisticsReturned;
import zaltevo.versioned.symbol.MelEntryList;
import zaltevo.versioned.symbol.MelExtent;
import zaltevo.versioned.symbol.MetadataVolume;
import zaltevo.versioned.symbol.NVSRAMRegionId;
import zaltevo.versioned.symbol.NVSRAMRegionList;
import zaltevo.versioned.symbol.ObjectBundle;
import zaltevo.versioned.symbol.PITGroup;
import zaltevo.versioned.symbol.PITGroupRef;
import zaltevo.versioned.symbol.PITGroupRefList;
import zaltevo.versioned.symbol.PITGroupRepositoryUtilizationListReturned;
import zaltevo.versioned.symbol.PITView;
import zaltevo.versioned.symbol.PITViewRef;
import zaltevo.versioned.symbol.PITViewRefList;
import zaltevo.versioned.symbol.PITViewRepositoryUtilizationListReturned;
import zaltevo.versioned.symbol.PRegistrationList;
import zaltevo.versioned.symbol.ProductCapabilityList;
import zaltevo.versioned.symbol.RLSCommand;
import zaltevo.versioned.symbol.RLSCommandDescriptor;
import zaltevo.versioned.symbol.RLSResults;
import zaltevo.versioned.symbol.RawDataRetrieveContinueDesc;
import zaltevo.versioned.symbol.RawDataRetrieveResult;
import zaltevo.versioned.symbol.RawDataRetrieveStartDesc;
import zaltevo.versioned.symbol.RawDataRetrieveStartDetails;
import zaltevo.versioned.symbol.RawDataRetrieveStartResult;
import zaltevo.versioned.symbol.RawDataTransferType;
import zaltevo.versioned.symbol.RepositoryUtilizationList;
import zaltevo.versioned.symbol.ReserveSupportDataReturned;
import zaltevo.versioned.symbol.ReturnCode;
import zaltevo.versioned.symbol.ReturnCodeType;
import zaltevo.versioned.symbol.ReturnCodeWithOpaqueData;
import zaltevo.versioned.symbol.SAData;
import zaltevo.versioned.symbol.SAIdentifier;
import zaltevo.versioned.symbol.SYMbolAPIClientV1;
import zaltevo.versioned.symbol.SasStatisticsReturned;
import zaltevo.versioned.symbol.ScsiNodeRef;
import zaltevo.versioned.symbol.SnapshotRef;
import zaltevo.versioned.symbol.SnapshotRefList;
import zaltevo.versioned.symbol.SnapshotVolume;
import zaltevo.versioned.symbol.SocCommand;
import zaltevo.versioned.symbol.SocCommandDescriptor;
import zaltevo.versioned.symbol.SocStatisticsReturned;
import zaltevo.versioned.symbol.SystemAttributeDefaultsReturned;
import zaltevo.versioned.symbol.ThinVolume;
import zaltevo.versioned.symbol.ThinVolumeConsumedCapacityReturned;
import zaltevo.versioned.symbol.ThinVolumeRef;
import zaltevo.versioned.symbol.ThinVolumeRefList;
import zaltevo.versioned.symbol.UnicodeTranslator;
import zaltevo.versioned.symbol.UnlabeledHostPorts;
import zaltevo.versioned.symbol.UnreadableSectorTableInfo;
import zaltevo.versioned.symbol.Volume;
import zaltevo.versioned.symbol.VolumePerformanceList;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.TreeMap;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;

/** Implements the logic necessary to collect support data from a storage array
 */
public class GatherSupportData
{
    /**
     * Class Data
     */

    private AccessibleControllerPath []       m_ControllerPaths                        = null;
    private SYMbolClient []                   m_Clients                                = null;
    /**
     * Starts as the first client. getMgmtVersion may switch it to an alternate for the rest of the
     * run.
     */
    private SYMbolClient                      m_PreferredClient                        = null;
    private SupportDataWriter                 m_Writer                                 = null;
    /**
     * Holds GatherSupportProgressListener objects; updateProgress casts each element.
     */
    private Vector                            m_ProgressListener                       = null;
    private SAIdentifier                      m_Said                                   = null;
    /**
     * Null until OBJECT_BUNDLE runs; most later items read it.
     */
    private ObjectBundle                      m_LastBundle                             = null;
    private String                            m_ArrayPassword                          = "";
    /**
     * Overwritten by each failure and never cleared during a run.
     */
    private String                            m_LastErrorString                        = "";
    /**
     * Advanced by PERCENT_DELTA for each item that runs.
     */
    private double                            m_PercentCompleted                       = 0.0;

    private final int                         RET_ERR_XML                              = -1;
    private final int                         RET_OK                                   = 1;
    /**
     * Lock key and lock time written into the reserve reply; RELEASE passes the same key back.
     */
    private final int                         DEFAULT_LOCK_KEY                         = 1;
    private final int                         DEFAULT_LOCK_TIME                        = 180;
    /**
     * Transaction id used in both replies built by the reserve and release steps.
     */
    private final int                         DEFAULT_XID                              = 12345;

    /**
     * Collection order. OBJECT_BUNDLE must stay ahead of every item that reads m_LastBundle.
     * RESERVE runs first and RELEASE last.
     */
    public static final int                   RESERVE                                  = 0;
    public static final int                   OBJECT_BUNDLE                            = 1;
    public static final int                   PRODUCT_CAPABILITY                       = 2;
    public static final int                   SYSTEM_ATTRIBUTE_DEFAULTS                = 3;
    public static final int                   CTRL_TIME                                = 4;
    public static final int                   HOT_SPARE_COVERAGE                       = 5;
    public static final int                   UNLABELLED_HOST_PORT                     = 6;
    public static final int                   DRIVE_CHANNEL_STATS                      = 7;
    public static final int                   MAJOR_EVENT_LOG                          = 8;
    public static final int                   READ_LINK_STATUS                         = 9;
    public static final int                   RECOVERY_FAILURE_LIST                    = 10;
    public static final int                   PERSISTENT_REGISTRATIONS                 = 11;
    public static final int                   DRIVE_DIAGNOSTICS                        = 12;
    public static final int                   BAD_BLOCKS                               = 13;
    public static final int                   SAS_ERROR_STATISTICS                     = 14;
    public static final int                   TRAY_LOG                                 = 15;
    public static final int                   ISCSI_SESSIONS                           = 16;
    public static final int                   ISCSI_STATISTICS                         = 17;
    public static final int                   CTRL_HOSTIF                              = 18;
    public static final int                   REPOSITORY_UTILIZATION                   = 19;
    public static final int                   NVSRAM                                   = 20;
    public static final int                   VOL_PERFORMANCE                          = 21;
    public static final int                   SOC_STATISTICS                           = 22;
    public static final int                   STATE_CAPTURE                            = 23;
    public static final int                   ESM_STATE_CAPTURE                        = 24;
    public static final int                   IB_STATISTICS                            = 25;
    public static final int                   DQ_TRACE                                 = 26;
    public static final int                   DPL_CORE_DUMP_INFORMATION                = 27;
    public static final int                   PIT_GROUP_REPOSITORY_UTILIZATION         = 28;
    public static final int                   PIT_VIEW_REPOSITORY_UTILIZATION          = 29;
    public static final int                   THIN_VOLUME_UTILIZATION                  = 30;
    public static final int                   IO_STATISTICS                            = 31;
    public static final int                   FAILED_REPOSITORY_ANALYSIS               = 32;
    public static final int                   FLASH_CACHE_ANALYTICS                    = 33;
    public static final int                   RELEASE                                  = 34;

    /**
     * Indexed by the item constants above: entry n must describe constant n, and collectOneItem
     * dispatches on the same number. To add an item, append it here and add the next constant and
     * a switch case together. This order is also the collection order.
     */
    private static final String []            ITEMS                                    =
    {
        "Reserve",
        "Object Bundle",
        "Product Capability",
        "System Attribute Defaults",
        "Controller Time",
        "Hot Spare coverage list",
        "Unlabelled host ports",
        "Drive channel statistics",
        "Major event log",
        "Read link status data",
        "Recovery Failure List",
        "Persistent registrations",
        "Drive diagnostics",
        "Unreadable sectors database",
        "Sas error statistics",
        "Tray log",
        "Iscsi sessions",
        "Iscsi statistics",
        "Controller Host Interfaces",
        "Repository utilization",
        "NVSRAM data",
        "Volume performance",
        "Soc Statistics",
        "Controller Debug Information",
        "ESM State Capture",
        "IB Statistics",
        "DQ Trace",
        "DPL Core Dump Information",
        "PiT Group Repository Utilization",
        "PiT View Repository Utilization",
        "Thin Volumes Utilization",
        "IO Statistics",
        "Failed Repository Analysis",
        "Flash Cache Analytics",
        "Release"
    };

    /**
     * Derived from ITEMS, so adding an item changes the progress step automatically.
     */
    private static final int NUMBER_OF_CALLS = ITEMS.length;
    /**
     * 35 items give about 2.857 percent each. collectOneItem reports the truncated value before
     * adding the step, so item 0 reports 0, item 1 reports 2 and item 2 reports 5. The final 99
     * and 100 come from collectSupportBundle, not from this sum.
     */
    private static final double PERCENT_DELTA = 100.0/ (double)NUMBER_OF_CALLS;
    private static final String VERSION_NOT_AVAILABLE = "Version Not Available";

    /**
     * Constructors
     */

    public GatherSupportData()
    {
        m_ProgressListener = new Vector();
    }

    /**
     * Public Methods
     */

    public int
    collectSupportBundle
    (
        /*Directory to store the support bundle in*/    String                            outputPath,
                                                        InetAddress []                    addresses,
                                                        SAIdentifier                      said
    ) throws
        IOException,
        NoSuchArrayException
    {
        // Same as the four-argument form with an empty array password.
        return collectSupportBundle(outputPath,addresses,said,"");
    }

    /**
     * Discovers the controllers at the given addresses, connects one client per path and collects
     * every item in ITEMS into a bundle under outputPath. Throws NoSuchArrayException before any
     * connection is made when no path is found. Returns RET_ERR_XML if the writer cannot be
     * created, RET_OK otherwise.
     */
    public int
    collectSupportBundle
    (
        /*Directory to store the support bundle in*/    String                            outputPath,
                                                        InetAddress []                    addresses,
                                                        SAIdentifier                      said,
                                                        String                            arrayPassword
    ) throws
        IOException,
        NoSuchArrayException
    {
        String                                          mgmtVersion = null;
        String                                          version = null;

        //Do we have a client password
        if (arrayPassword != null)
        {
            // A null password keeps the value from any earlier call on this instance. The
            // three-argument overload passes an empty string, which replaces it.
            m_ArrayPassword = arrayPassword;
        }

        //Determine all the paths to the controllers
        m_ControllerPaths = SYMbolClient.discoverControllers(
            addresses,
            said);

        //Did we find a path
        if ((null == m_ControllerPaths) ||
            (0 == m_ControllerPaths.length))
        {
            //Throw an exception to tell the client we couldnt find a path
            throw new NoSuchArrayException();
        }

        //We have a path so we can now establish clients on each path
        m_Clients = new SYMbolClient[m_ControllerPaths.length];

        //Cache the SAID so we can report progress against it
        m_Said = said;

        // One client per path: m_Clients[i] belongs to m_ControllerPaths[i], and the
        // per-controller items rely on that pairing.
        for (int i=0;i<m_ControllerPaths.length;i++)
        {
            m_Clients[i] = new SYMbolClient();
            m_Clients[i].connect(m_ControllerPaths[i]);
        }

        /*Create the writer, the collected support data and progress
          will be written through it
        */
        try
        {
            m_Writer = new SupportDataWriter(outputPath);
        }
        catch (ParserConfigurationException e)
        {
            // The clients are already connected at this point, so they are closed before
            // returning.
            e.printStackTrace();
            for (int i=0;i<m_ControllerPaths.length;i++)
            {
                m_Clients[i].close();
            }
            return RET_ERR_XML;
        }

        //start out our preferred client as the first one in the list
        m_PreferredClient = m_Clients[0];

        //Setup the listener for the support data
        for (int i=0;i<m_ControllerPaths.length;i++)
        {
            // The writer listens on every client, so a reply to a command sent on any path reaches
            // it. Most collect methods never read their responses directly.
            m_Clients[i].addRPCClientListener(this.m_Writer);
        }

        //Get the management version
        mgmtVersion = getMgmtVersion(m_PreferredClient);

        // mgmtVersion is null when both attempts fail and is written as is. The SDK version below
        // is replaced by a placeholder instead.
        m_Writer.writeMgmtVersion(mgmtVersion);

        //write the SDK version
        version = VersionStamp.getVersion();
        if (null == version)
        {
            version = GatherSupportData.VERSION_NOT_AVAILABLE;
        }

        m_Writer.writeSDKVersion(version);

        m_PercentCompleted = 0;
        //Ok we have a writer and a client, start collecting data
        //We do not collect an IB stats report for non-IB system
        for (int i=0;i<ITEMS.length;i++)
        {
            //Skip IB stats unless an IB host interface (type 6) exists
            if ((IB_STATISTICS == i) &&
                (false == doesHostInterfaceExists(6)))
            {
                    // Skipping here, outside collectOneItem, means this item gets no progress
                    // message and no percentage step. The interface check reads m_LastBundle
                    // without the per-item exception handling, so it relies on OBJECT_BUNDLE
                    // having run first.
                    continue;
            }

            collectOneItem(i);
        }

        //Close down the clients
        for (int i=0;i<m_ControllerPaths.length;i++)
        {
            m_Clients[i].close();
        }

        updateProgress(99,"Writing file");
        this.m_Writer.clientClosed();
        updateProgress(100,"Support data collection done...");

        // Returned even when individual items failed; those failures show up only in progress
        // messages.
        return RET_OK;
    }

    /**
     * Collects one item by index and reports it to the progress listeners: a start message at the
     * current percentage, then a completion or failure message at the next. An exception from the
     * item is caught and counts as failure, so later items still run.
     */
    private void
    collectOneItem
    (
        /*Enumeration value of the item to collect*/    int                               index
    )
    {
        boolean                                         result = false;
        String                                          item = ITEMS[index];
        String                                          message = null;
        String                                          message2 = null;

        /*If we are collecting support data for something other than release
          support data and reserve report that it is being collected
          also increment the percent complete
        */
        if ((GatherSupportData.RESERVE != index) &&
            (GatherSupportData.RELEASE != index))
        {
            message = item + "  - Collecting.";
        }
        else
        {
            message = item;
        }

        updateProgress((int)m_PercentCompleted,message);
        m_PercentCompleted += PERCENT_DELTA;

        /*Catch any exceptions and record them as the failure reason, this is to prevent
          failure in one of the collection sections to block any other area
          of support data from being collected
        */
        try
        {
            switch(index)
            {
                case RESERVE:
                {
                    result = reserveForSupportDataCollection();
                    break;
                }

                case OBJECT_BUNDLE:
                {
                    result = collectObjectBundle();
                    break;
                }

                case PRODUCT_CAPABILITY:
                {
                    result = collectProductCapability();
                    break;
                }

                case SYSTEM_ATTRIBUTE_DEFAULTS:
                {
                    result = collectSystemAttributeDefaults();
                    break;
                }

                case CTRL_TIME:
                {
                    result = collectControllerTime();
                    break;
                }

                case HOT_SPARE_COVERAGE:
                {
                    result = collectHotSpareCoverage();
                    break;
                }

                case UNLABELLED_HOST_PORT:
                {
                    result = collectUnlabeledHostPorts();
                    break;
                }

                case DRIVE_CHANNEL_STATS:
                {
                    result = collectDriveChannelStatistics();
                    break;
                }

                case MAJOR_EVENT_LOG:
                {
                    result = collectMajorEventLog();
                    break;
                }

                case READ_LINK_STATUS:
                {
                    result = collectReadLinkStatus();
                    break;
                }

                case RECOVERY_FAILURE_LIST:
                {
                    result = collectRecoveryFailureList();
                    break;
                }

                case PERSISTENT_REGISTRATIONS:
                {
                    result = collectPRegistration();
                    break;
                }

                case DRIVE_DIAGNOSTICS:
                {
                    result = collectDiagnosticData();
                    break;
                }

                case BAD_BLOCKS:
                {
                    result = collectUnreadableSectorDatabase();
                    break;
                }

                case SAS_ERROR_STATISTICS:
                {
                    result = collectSasErrorStatistics();
                    break;
                }

                case TRAY_LOG:
                {
                    result = collectEnvCardLog();
                    break;
                }

                case ISCSI_SESSIONS:
                {
                    result = collectIscsiSessions();
                    break;
                }

                case ISCSI_STATISTICS:
                {
                    result = collectIscsiStatistics();
                    break;
                }

                case CTRL_HOSTIF:
                {
                    result = collectControllerHostInterfaces();
                    break;
                }

                case REPOSITORY_UTILIZATION:
                {
                    result = collectRepositoryUtilization();
                    break;
                }

                case NVSRAM:
                {
                    result = collectControllerNVSRAM();
                    break;
                }

                case VOL_PERFORMANCE:
                {
                    result = collectVolumePerformance();
                    break;
                }

                case SOC_STATISTICS:
                {
                    result = collectSOCDiagnostics();
                    break;
                }

                case STATE_CAPTURE:
                {
                    result = collectControllerDebugInformation();
                    if (false == result)
                    {
                        message2 = item + " - Collection failed" + m_LastErrorString;
                        updateProgress((int)m_PercentCompleted,message2);

                        // From here on the item is reported under the fallback's name, so the
                        // final message describes the shell-command capture.
                        item = "Controller State Capture";
                        message = item + "  - Collecting.";
                        updateProgress((int)m_PercentCompleted,message);

                        //Fall back to gathering the state through shell commands
                        StateCapture scData = new StateCapture();

                        // The fallback's result replaces the first result, and it reflects only
                        // the last shell command issued.
                        result = scData.collectStateCapture();
                    }
                    break;
                }
                case ESM_STATE_CAPTURE:
                {
                    result = captureESMState();
                    break;
                }

                case IB_STATISTICS:
                {
                    result = gatherIbStatistics();
                    break;
                }

                case DQ_TRACE:
                {
                    result = gatherDQTraces();
                    break;
                }

                case DPL_CORE_DUMP_INFORMATION:
                {
                    result = collectDPLCoreDumpInformation();
                    break;
                }

                case PIT_GROUP_REPOSITORY_UTILIZATION:
                {
                    result = collectPiTGroupUtilization();
                    break;
                }

                case PIT_VIEW_REPOSITORY_UTILIZATION:
                {
                    result = collectPiTViewUtilization();
                    break;
                }

                case THIN_VOLUME_UTILIZATION:
                {
                    result = collectThinVolumesUtilization();
                    break;
                }

                case IO_STATISTICS:
                {
                    result = gatherIOStatistics();
                    break;
                }

                case FAILED_REPOSITORY_ANALYSIS:
                {
                    result = gatherFailedRepositoryAnalysis();
                    break;
                }

                case FLASH_CACHE_ANALYTICS:
                {
                    result = collectFlashCacheAnalytics();
                    break;
                }

                case RELEASE:
                {
                    // Uses the same key that reserveForSupportDataCollection recorded.
                    result = releaseSupportDataReservation(this.DEFAULT_LOCK_KEY);
                    break;
                }

                default:
                {
                    break;
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
            // result stays false, so the failure message below carries this reason.
            m_LastErrorString = ", Reason:" + e.getMessage();
        }

        /*Report if we were successful or not with this collection of support data*/
        if (true == result)
        {
            message2 = item + "  - Completed.";
        }
        else
        {
            message2 = item + " - Collection failed" + m_LastErrorString;
        }

        updateProgress((int)m_PercentCompleted, message2);
    }

    /**
     * Issues one command and reports whether the exchange completed. True means no RPCError or
     * IOException was raised. A failure code inside the response does not make it false, so
     * callers that care must read the response's own return code.
     */
    private boolean
    sendCommand
    (
        /* Client being used to issue the command                   */            SYMbolClient client,
        /* Command to be sent                                       */            int                               command,
        /* Parameter to the command being issued                    */            XDRType                           request,
        /* Data returned by the command                             */            XDRType                           response,
        /* Should we force the use of a client password             */            boolean                           forceClientPassword
    )
    {
        boolean                                         result = true;
        int                                             response_value = RET_OK;


        //Issue the command, retrying on an alternate client when asked to
        try
        {
            issueCommand(client,command,request,response,forceClientPassword);

            // Check the return code
            if (response instanceof ReturnCodeType)
            {
                // Only responses that carry a return code are checked. For any other type
                // response_value stays RET_OK (1) and no retry happens.
                response_value = ((ReturnCodeType)response).getReturnCode().getValue();
            }
            else if (response instanceof ReturnCode)
            {
                response_value = ((ReturnCode)response).getValue();
            }

            // Return code 13: reissue the command on an alternate client
            if (response_value == 13)
            {
                // Only one retry is made, and its reply is not checked; result stays true either
                // way. With a single path the same client comes back, so the command is simply
                // reissued on it. From here client names the retry's client, so a failure during
                // the retry reconnects that one.
                client = chooseAlternateSYMbolClient(client);

                if (client != null)
                {
                    issueCommand(client,command,request,response,forceClientPassword);
                }
            }
        }
        catch (RPCError e)
        {
            // collectOneItem appends m_LastErrorString to its failure message.
            m_LastErrorString = ", Reason:" + e.getMessage();
            result = false;

            // Only these two RPC errors trigger a reconnect; any other RPCError leaves the
            // connection as it is.
            if (e.getMessage().equals("TIMEOUT") || e.getMessage().equals("CONNECTION_LOST"))
            {
                //Try to reestablish the connection
                client.reConnect();
            }
        }
        catch (IOException e)
        {
            // Every IOException triggers a reconnect of the client that raised it.
            m_LastErrorString = ", Reason:" + e.getMessage();
            result = false;

            //Try to reestablish the connection
            client.reConnect();
        }

        return result;
    }

    /**
     * Issues a command on the client, setting the array password first
     * when requested.
     */
    private void
    issueCommand
    (
        /* Client being used to issue the command                   */            SYMbolClient                      client,
        /* Command to be sent                                       */            int                               command,
        /* Parameter to the command being issued                    */            XDRType                           request,
        /* Data returned by the command                             */            XDRType                           response,
        /* Should we force the use of a client password             */            boolean                           forceClientPassword
    ) throws
        RPCError,
        IOException
    {
        //Should the password be set?
        if (forceClientPassword)
        {
            client.setClientPassword(m_ArrayPassword);
        }

        client.issueCommand(command,request,response);
    }

    /**********************************************************************************
    * getMgmtVersion
    *
    * Retrieve the management software version
    *
    * @param client - handle to access the controller
    *
    * @return - A String containing the management version on success,
    *           null on error.
    **********************************************************************************/
    private String
    getMgmtVersion
    (
        /* A connection to the controller                                           */   SYMbolClient                      client

    )
    {
        SAData                                          mgmtClass = null;
        String                                          mgmtVersion = null;
        boolean                                         success = false;

        /* issue the command without forcing the password */
        mgmtClass = new SAData();
        success = sendCommand(client,SYMbolAPIClientV1.PROC_GET_SA_DATA,new XDRvoid(),mgmtClass,false);
        if (false == success)
        {
            //Figure out a good client
            mgmtClass = new SAData();
            // The alternate stays the preferred client for every later item, not just this call.
            m_PreferredClient = chooseAlternateSYMbolClient(client);
            success = sendCommand(m_PreferredClient,SYMbolAPIClientV1.PROC_GET_SA_DATA,new XDRvoid(),mgmtClass,false);
        }

        if (true == success)
        {
            mgmtVersion = mgmtClass.getManagementClassName();
        }

        /* done */
        return mgmtVersion;
    }

    /**
     * @return true if the object bundle command succeeds
     */
    private boolean
    collectObjectBundle()
    {
        ObjectBundle                                    bundle = null;
        boolean                                         result = false;

        /* Ok ask for the object bundle - go get one */
        bundle = new ObjectBundle();
        // The bundle is cached even when the command fails. Later items only test m_LastBundle for
        // null, so after a failed fetch they read whatever this object holds.
        result = sendCommand(m_PreferredClient,40,new XDRvoid(),bundle,false);

        /*Cache this so we can use it to aid in other data gathering*/
        m_LastBundle = bundle;

        /* done */
        return result;
    }

    private boolean
    collectProductCapability()
    {
        ProductCapabilityList                           capabilityList = null;
        boolean                                         result = false;

        /* Ok ask for the capability - go get one */
        capabilityList = new ProductCapabilityList();
        result = sendCommand(m_PreferredClient,513,new XDRvoid(),capabilityList,false);

        /* done */
        return result;
    }

    private boolean
    collectSystemAttributeDefaults()
    {
        SystemAttributeDefaultsReturned                 sadRet = null;
        boolean                                         result = false;

        /* Ok ask for the system attribute defaults - go get them */
        sadRet = new SystemAttributeDefaultsReturned();
        result = sendCommand(m_PreferredClient,673,new XDRvoid(),sadRet,false);

        /* done */
        return result;
    }

    private boolean
    collectControllerTime()
    {
        ControllerTime                                  time = null;
        boolean                                         result = false;

        time = new ControllerTime();
        result = sendCommand(m_PreferredClient,117,new XDRvoid(),time,false);

        /* done */
        return result;
    }

    private boolean
    collectControllerHostInterfaces
    (
    )
    {

        IOInterfaceTypeDataList                         ifList = null;
        boolean                                         result = true;
        ControllerRef                                   currentControllerRef = null;

        //This has to be issued on each path in order to get all the information
        for (int i=0;i<m_ControllerPaths.length;i++)
        {
            currentControllerRef = m_ControllerPaths[i].getControllerRef();
            /*Set the controller we are currently operating on so the output
              can be placed in the correct XML DOM place
            */
            m_Writer.setcontrollerRef(currentControllerRef);

            //Get the iface list
            ifList = new IOInterfaceTypeDataList();
            // The send comes before "&& result", so a failure on one controller does not
            // short-circuit the commands for the rest. The item fails if any controller failed.
            // The per-controller and per-object loops below follow the same pattern.
            result = sendCommand(m_Clients[i],39,new XDRvoid(),ifList,false) && result;
        }

        /* done */
        return result;
    }

    private boolean
    collectRepositoryUtilization
    (
    )
    {
        RepositoryUtilizationList                       rul = null;
        SnapshotRefList                                 srl = null;
        boolean                                         result = true;

        //The snapshot refs are taken from the last object bundle
        ControllerRef                                   currentControllerRef = null;

        for (int i=0;i<m_ControllerPaths.length;i++)
        {
            currentControllerRef = m_ControllerPaths[i].getControllerRef();
            /*Set the controller we are currently operating on so the output
              can be placed in the correct XML DOM place
            */
            m_Writer.setcontrollerRef(currentControllerRef);

            // Each controller is asked only about the snapshots it currently manages according to
            // the cached bundle; the list may be empty.
            srl = new SnapshotRefList();
            srl.setSnapshotRef(buildSnapshotRefs(currentControllerRef));

            rul = new RepositoryUtilizationList();
            result = sendCommand(m_Clients[i],100,srl,rul,false) && result;
        }

        /* done */
        return result;
    }

    /**
     * This method will build a list of snapshot refs that are managed by the same
     * controller passed in.  The last object bundle is searched for snapshots that
     * are controlled by this controller ref.
     *
     * @param  ref of the controller
     * @return an array of snapshot refs may be empty if no snapshot exists on that controller
     */
    private SnapshotRef [] buildSnapshotRefs
    (
        /* A reference to a controller                  */            ControllerRef                     ref
    )
    {
        SnapshotVolume                                  sv = null;
        SnapshotVolume []                               svs = null;
        Vector                                          snapshotRefs = new Vector();
        SnapshotRef []                                  snapshotRefsArray = null;

        if (null != m_LastBundle)
        {
            svs = m_LastBundle.getHighLevelVolBundle().getSnapshotVol();
            for (int i=0;i<svs.length;i++)
            {
                sv = svs[i];
                // Ref tokens are arrays, so they are compared by content with Arrays.equals; ==
                // would only compare identity.
                if (Arrays.equals(sv.getCurrentManager().getRefToken(),ref.getRefToken()))
                {
                    snapshotRefs.add(sv.getSnapshotRef());
                }
            }
        }

        snapshotRefsArray = new SnapshotRef[snapshotRefs.size()];

        //Copy this into an array so we can use it
        snapshotRefs.copyInto(snapshotRefsArray);

        return snapshotRefsArray;
    }

    private boolean
    collectHotSpareCoverage
    (
    )
    {
        HotSpareCoverageList                            coverage = null;
        boolean                                         result = false;

        coverage = new HotSpareCoverageList();
        result = sendCommand(m_PreferredClient,141,new XDRvoid(),coverage,false);

        return result;
    }

    private boolean
    collectUnlabeledHostPorts
    (
    )
    {
        UnlabeledHostPorts                              ports = null;
        boolean                                         result = false;

        ports = new UnlabeledHostPorts();
        result = sendCommand(m_PreferredClient,79,new XDRvoid(),ports,false);

        return result;
    }

    private boolean
    collectDriveChannelStatistics
    (
    )
    {
        DriveChannelList                                channelList = null;
        boolean                                         result = false;

        channelList = new DriveChannelList();
        result = sendCommand(m_PreferredClient,153,new XDRvoid(),channelList,false);

        return result;
    }

    private boolean
    collectMajorEventLog
    (
    )
    {
        MelExtent                                       extentRet = null;
        boolean                                         result = false;

        extentRet = new MelExtent();
        // collectMelEntries runs even when this request fails, using whatever sequence numbers
        // extentRet then holds.
        result = sendCommand(m_PreferredClient,51,new XDRvoid(),extentRet,false);

        //Pull all the data for each entry in the MEL
        result = collectMelEntries(extentRet) && result;

        return result;
    }

    /**
     * Fetches MEL entries in blocks of 64 from the preferred client. Every block is requested even
     * after one fails, and the result is false if any failed.
     */
    private boolean
    collectMelEntries
    (
        /* A reference to extent of the MEL Log                                         */            MelExtent                         extentRet
    )
    {
        MelEntryList                                    entryList = null;
        long                                            startingSeqNum = 0;
        long                                            endingSeqNum  = 0;
        MelExtent                                       mel = null;
        boolean                                         result = true;

        mel = new MelExtent();
        entryList = new MelEntryList();

        startingSeqNum =extentRet.getStartingSeqNum();
        endingSeqNum =extentRet.getEndingSeqNum();

        // The extent's ending number is treated as one past the last entry. Example: start 100 and
        // ending 230 give requests for 100–163, 164–227 and 228–229. When the start is not below
        // the ending number no request is sent and the method returns true.
        endingSeqNum = endingSeqNum - 1;

        //Request the entries in blocks of 64
        for (long i=extentRet.getStartingSeqNum();i<=endingSeqNum;i+=64L)
        {
            // The same MelExtent and MelEntryList are reused for every block. Entries are not read
            // here; they reach the writer through the client listener.
            mel.setStartingSeqNum(i);
            mel.setEndingSeqNum(i+64L-1L);

            // Clamps the final block so no sequence number past the last entry is requested.
            if (mel.getEndingSeqNum() > endingSeqNum)
            {
                mel.setEndingSeqNum(endingSeqNum);
            }

            result = sendCommand(m_PreferredClient,52,mel,entryList,false) && result;
        }

        return result;
    }

    private boolean
    collectReadLinkStatus()
    {
        RLSResults                                      rlsResults = null;
        RLSCommandDescriptor                            rlsCmd = null;
        boolean                                         result = false;

        rlsResults = new RLSResults();
        rlsCmd = new RLSCommandDescriptor();

        rlsCmd.setCommand(new RLSCommand(1));

        result = sendCommand(m_PreferredClient,102,rlsCmd,rlsResults,false);

        return result;
    }

    private boolean
    collectControllerNVSRAM()
    {
        NVSRAMRegionId                                  region = null;
        NVSRAMRegionList                                nvsramRegions = null;
        boolean                                         result = true;
        ControllerRef                                   currentControllerRef = null;

        region = new NVSRAMRegionId(-1);

        //This has to be issued on each path in order to get all the information from the controllers
        for (int i=0;i<m_ControllerPaths.length;i++)
        {
            currentControllerRef = m_ControllerPaths[i].getControllerRef();
            /*Set the controller we are currently operating on so the output
              can be placed in the correct XML DOM place
            */
            m_Writer.setcontrollerRef(currentControllerRef);

            //Get the nvsram info
            nvsramRegions = new NVSRAMRegionList();
            result = sendCommand(m_Clients[i],54,region,nvsramRegions,false) && result;
        }

        return result;
    }

    private boolean
    collectRecoveryFailureList()
    {
        FailureTypeList flt = null;
        boolean         result = false;

        flt = new FailureTypeList();
        result = sendCommand(m_PreferredClient,42,new XDRvoid(),flt,false);

        return result;
    }

    private boolean
    collectVolumePerformance()
    {
        AbstractVolRefList                              abstractVolRefs = null;
        VolumePerformanceList                           volPerfList = null;
        boolean                                         result = true;
        ControllerRef                                   currentControllerRef = null;

        for (int i=0;i<m_ControllerPaths.length;i++)
        {
            currentControllerRef = m_ControllerPaths[i].getControllerRef();
            /*Set the controller we are currently operating on so the output
              can be placed in the correct XML DOM place
            */
            m_Writer.setcontrollerRef(currentControllerRef);

            abstractVolRefs = new AbstractVolRefList();
            volPerfList = new VolumePerformanceList();

            // Only volumes this controller currently manages are requested; the list may be empty.
            abstractVolRefs.setAbstractVolRef(buildVolumeRefs(currentControllerRef));

            result = sendCommand(m_Clients[i],44,abstractVolRefs,volPerfList,false) && result;
        }

        return result;
    }

    /**
     * Returns the volume and snapshot refs the given controller currently manages, ordered by
     * label. Volumes with an associated metadata volume are left out. Empty when no bundle is
     * cached.
     */
    private AbstractVolRef[] buildVolumeRefs
    (
        /** The controller ref to match                                                            */  ControllerRef                     ref
    )
    {
        TreeMap                                         tm = null;
        AbstractVolRef []                               abstractVolRefs = null;

        //Add the entries with the label as the key and the vol ref
        //as the value so they come out sorted by label
        tm = new TreeMap();
        if (null != m_LastBundle)
        {
            for (Volume volume:m_LastBundle.getVolume())
            {
                //Filter out metadata volumes
                if (false == isRvmMetaDataVolume(volume))
                {
                    //If the volume is controlled by the controller add it to the map
                    if (Arrays.equals(volume.getCurrentManager().getRefToken(),ref.getRefToken()))
                    {
                        // Labels are the keys, so volumes with equal labels keep only the ref put
                        // last. A snapshot below can replace a volume with the same label. Keys
                        // sort in String order, so "B" comes before "a".
                        tm.put(UnicodeTranslator.getString(volume.getLabel().getValue()),volume.getVolumeRef());
                    }
                }
            }

            for (SnapshotVolume volume:m_LastBundle.getHighLevelVolBundle().getSnapshotVol())
            {
                //If the volume is controlled by the controller add it to the map
                if (Arrays.equals(volume.getCurrentManager().getRefToken(),ref.getRefToken()))
                {
                    tm.put(UnicodeTranslator.getString(volume.getLabel().getValue()),volume.getSnapshotRef());
                }
            }
        }

        //Now pull the values out of the tree map in the sorted order by label
        abstractVolRefs = new AbstractVolRef[tm.size()];
        tm.values().toArray(abstractVolRefs);

        return abstractVolRefs;
    }

    /**
     * This method will iterate the metadata volumes looking to see if one
     * of them is associated with the given volume.
     *
     * @param vol to check to see if it is associated with a metadata volume
     * @return true if a metadata volume is associated with the volume
     */
    private boolean
    isRvmMetaDataVolume(
        /** The volume to check                                                                */  Volume                            vol)
    {
        boolean                                         isMetaData = false;
        MetadataVolume []                               metaData = null;

        // Needs m_LastBundle to be non-null; the only caller checks it first.
        metaData = m_LastBundle.getHighLevelVolBundle().getMetadataVol();

        for (MetadataVolume meta:metaData)
        {
            if (Arrays.equals(meta.getAssociatedVolume().getRefToken(),vol.getVolumeRef().getRefToken()))
            {
                isMetaData = true;
                break;
            }
        }

        return isMetaData;
    }

    private boolean
    collectPRegistration()
    {
        PRegistrationList                               preg = null;
        boolean                                         result = false;

        preg = new PRegistrationList();
        result = sendCommand(m_PreferredClient,165,new XDRvoid(),preg,false);

        return result;
    }

    private boolean
    collectDiagnosticData
    (
    )
    {
        boolean                                         result = true;
        DriveRef []                                     driveRefs = null;
        DriveLogData                                    logData = null;
        DriveRef                                        driveRef = null;

        driveRefs = buildDriveRefs();

        for (int i=0;i<driveRefs.length;i++)
        {
            driveRef = new DriveRef();
            driveRef.setRefToken(driveRefs[i].getRefToken());

            logData = new DriveLogData();
            result = sendCommand(m_PreferredClient,137,driveRef,logData,false) && result;
        }

        return result;
    }

    private DriveRef[] buildDriveRefs
    (
    )
    {
        Vector                                          driveRefs = new Vector();
        DriveRef []                                     driveRefsArray = null;
        Drive []                                        drives = null;


        if (null != m_LastBundle)
        {
            drives = m_LastBundle.getDrive();
            for (int i=0;i<drives.length;i++)
            {
                driveRefs.add(drives[i].getDriveRef());
            }
        }

        //Copy this into an array, must be initalized to the size of the vector
        driveRefsArray = new DriveRef[driveRefs.size()];
        if (driveRefs.size() > 0)
        {
            driveRefs.copyInto(driveRefsArray);
        }

        return driveRefsArray;
    }

    private boolean
    collectUnreadableSectorDatabase()
    {
        UnreadableSectorTableInfo                       tableInfo = null;
        boolean                                         result = false;

        tableInfo = new UnreadableSectorTableInfo();
        result = sendCommand(m_PreferredClient,143,new XDRvoid(),tableInfo,false);

        return result;
    }

    private boolean
    collectSasErrorStatistics()
    {
        SasStatisticsReturned                           sas = null;
        boolean                                         result = false;

        sas = new SasStatisticsReturned();
        result = sendCommand(m_PreferredClient,184,new XDRvoid(),sas,false);

        return result;
    }

    private boolean
    collectSOCDiagnostics()
    {
        boolean                                         result = true;
        SocStatisticsReturned                           socStats = null;
        SocCommandDescriptor                            socCommandDesc = null;

        //Collect the per controller data
        for (int controller = 0; controller < m_ControllerPaths.length; controller++)
        {
            /*Set the controller we are currently operating on so the output
              can be placed in the correct XML DOM place
            */
            m_Writer.setcontrollerRef(m_ControllerPaths[controller].getControllerRef());

            socCommandDesc = new SocCommandDescriptor();
            socStats = new SocStatisticsReturned();

            //Set the SOC command 1 on the local controller
            socCommandDesc.setCommand(new SocCommand(1));

            //Set our local controller reference
            socCommandDesc.setLocalController(m_ControllerPaths[controller].getControllerRef());

            result = sendCommand(m_Clients[controller],173,socCommandDesc,socStats,false) && result;
        }

        //Then issue SOC command 2 on the preferred client
        socCommandDesc = new SocCommandDescriptor();
        socStats = new SocStatisticsReturned();

        // Sent once, on the preferred client and with no local controller set, after the
        // per-controller requests.
        socCommandDesc.setCommand(new SocCommand(2));

        result = sendCommand(m_PreferredClient,173,socCommandDesc,socStats,false) && result;

        return result;
    }

    /**
     * Runs one shell command per ESM on every controller's own client, with the array password
     * forced.
     */
    private boolean
    captureESMState()
    {
        boolean                                         result = true;
        ComponentRef []                                 componentRef = null;
        String                                          cmd = null;

        // Reads the cached bundle with no null check; a resulting exception fails the item through
        // collectOneItem.
        componentRef=getESMRefs();

        // capture ESM state on all controllers
        for (int controller=0;controller < m_ControllerPaths.length; controller++)
        {
            /* Set the controller we are currently operating on so the output
               can be placed in the correct XML DOM place
            */
            m_Writer.setcontrollerRef(m_ControllerPaths[controller].getControllerRef());

            // issue samShowHuskerData for each ESM
            for (ComponentRef comp:componentRef)
            {
                String                                  uuid = SDKUtils.toHexNoSpaces(comp.getRefToken());
                // The ref token goes in as hex without spaces inside double quotes, giving one
                // command per ESM and controller.
                cmd = "samShowHuskerData,\"" + uuid + "\"";
                // A failed ESM does not stop the rest; the result is false if any failed.
                if(false == exeShellCommand(m_Clients[controller],cmd))
                {
                    result = false;
                 }
            }
        }

        return result;
    }

    private boolean
    gatherIbStatistics()
    {
        IbStatisticsReturned                            ibstatsRet = null;
        boolean                                         result = false;

        ibstatsRet = new IbStatisticsReturned();
        result = sendCommand(m_PreferredClient,403,new XDRvoid(),ibstatsRet,false);

        return result;
    }

    /**
     * Read the last object bundle to determine if we have an interface that reports
     * the supplied interface type.
     * !!WARNING!!
     * This function will throw an exception if a bundle has not been received from
     * the array
     * @param ifType type to look for
     * @return true if this interface exists
     */
    private boolean
    doesHostInterfaceExists(
            /* The interface type to look for                   */            int                               ifType
    )
    {
        boolean                                         found = false;
        IOInterfaceTypeData []                          interfaces = null;

        Controller [] controllers = m_LastBundle.getController();
        for (int i=0;i<controllers.length;i++)
        {
            interfaces = controllers[i].getHostInterfaces();
            for (int j=0;j<interfaces.length;j++)
            {
                // do we have the interface type or not
                if (interfaces[j].getInterfaceType().getValue() == ifType)
                {
                    // break leaves only the inner loop; the outer loop keeps scanning, but found
                    // stays true.
                    found = true;
                    break;
                }
            }
        }

        return found;
    }

    private boolean
    collectEnvCardLog
    (
    )
    {
        EnvCardLogDataReturned                          envCardLog = null;
        boolean                                         result = true;
        ComponentRef []                                 refs = null;
        ComponentRef                                    ref = null;

        refs = getESMRefs();

        for (int i=0;i<refs.length;i++)
        {
            //Get the device ref
            ref = refs[i];

            //Issue the command
            envCardLog = new EnvCardLogDataReturned();
            result = sendCommand(m_PreferredClient,183,ref,envCardLog,false) && result ;
        }

        return result;
    }

    /**
     * Collect the ESM refs from the last object bundle
     *
     * @return array of esm refs
     */
    private ComponentRef[] getESMRefs()
    {
        Vector                                          v = new Vector();
        ComponentRef []                                 refs = null;

        Esm [] esms = m_LastBundle.getComponentBundle().getEsm();
        for (int j=0;j<esms.length;j++)
        {
            v.add(esms[j].getEsmRef());
        }

        //Copy from vector to the array, must be initalized to the size of the vector
        refs = new ComponentRef[v.size()];
        if (v.size() > 0)
        {
            v.copyInto(refs);
        }

        return refs;
    }

    /**
     * collectIscsiSessions
     * This function will gather iSCSI sessions
     */
    private boolean
    collectIscsiSessions
    (
    )
    {
        IscsiSessionsReturned                           ir = null;
        GetIscsiSessionsFilter                          ff = null;
        boolean                                         result = false;
        GetIscsiSessionsType                            ft = null;

        //Create the session filter
        ff = new GetIscsiSessionsFilter();
        ft = new GetIscsiSessionsType(0);

        //Target must be set to something
        ff.setTargetRef(new ScsiNodeRef());
        ff.setType(ft);

        //Issue the command
        ir = new IscsiSessionsReturned();
        result = sendCommand(m_PreferredClient,190,ff,ir,false);

        return result;
    }

    /**
     * collectIscsiStatistics
     * This function will gather iSCSI statistics for report types 0 and 1
     *
     */
    private boolean
    collectIscsiStatistics()
    {
        IscsiStatisticsReturned                         isr = null;
        boolean                                         result = false;
        IscsiStatisticsReportType                       srt = null;
        boolean                                         success = false;

        srt = new IscsiStatisticsReportType(0);

        //get the first report
        isr = new IscsiStatisticsReturned();
        result = sendCommand(m_PreferredClient,199,srt,isr,false);

        //get the second report
        srt = new IscsiStatisticsReportType(1);

        isr = new IscsiStatisticsReturned();
        // Requested even if the first report failed; both must succeed.
        success = sendCommand(m_PreferredClient,199,srt,isr,false);

        return result && success;
    }

    private boolean startDQTraceRetrieval
    (
        /** The controller reference to retrieve the DQ Trace from                                 */  ControllerRef                     ref,
        /** Controller identifier in m_Clients[]                                                   */  int                               ctrlIndex
    )
    {
        boolean         result = true;
        DqRetrieveStartDetails dqTypeDetails = null;
        RawDataRetrieveStartDetails details = null;
        RawDataRetrieveStartDesc startDesc = null;
        RawDataRetrieveStartResult startRslt = null;

        //----------------------------------------------------------------------------------
        // Step 1: Initiate Retrieval of DQ Trace data in a RawDataRetrieveStartDetails structure
        //----------------------------------------------------------------------------------
        startRslt = new RawDataRetrieveStartResult();
        startDesc = new RawDataRetrieveStartDesc();

        /* Specify DQ specific details */
        dqTypeDetails = new DqRetrieveStartDetails();
        dqTypeDetails.setCompress(false);
        dqTypeDetails.setTraceID(new DqTraceID(0));
        dqTypeDetails.setFlushCurrent(false);

        /* Specify general details, transfer type 1 is DQ */
        details = new RawDataRetrieveStartDetails();
        details.setRawDataTransferType(new RawDataTransferType(1));
        details.setDq(dqTypeDetails);

        /* Populate command descriptor */
        startDesc.setControllerRef(ref);
        startDesc.setDetails(details);

        //Do it
        result = sendCommand(m_Clients[ctrlIndex],549, startDesc, startRslt, false) && result;
        // The start counts only when the reply's own return code is 1, since sendCommand returns
        // true for any code.
        if( (null == startRslt) || (startRslt.getReturnCode().getValue() != 1) )
        {
            result = false;
        }

        return result;
    }

    private RawDataRetrieveResult continueDQRetrieve
    (
        /** The controller reference to retrieve the DQ Trace from                                 */  ControllerRef                     ref,
        /** SequenceNumber in RawDataRetrieveContinueDesc                                          */  int                               seqNum,
        /** Controller identifier in m_Clients[]                                                   */  int                               ctrlIndex
    )
    {
        boolean         result = true;
        RawDataRetrieveResult continueRetrieveRslt = null;
        RawDataRetrieveContinueDesc continueRetrieveDesc = null;

        //----------------------------------------------------------------------------------
        // Step 2: Retrieve a single chunk of Trace data in a RawDataRetrieveResult structure
        //----------------------------------------------------------------------------------

        /* Create continue descriptor */
        continueRetrieveDesc = new RawDataRetrieveContinueDesc();
        continueRetrieveRslt = new RawDataRetrieveResult();

        /* Populate Continue Retrieve descriptor */
        continueRetrieveDesc.setControllerRef(ref);
        continueRetrieveDesc.setSequenceNumber(seqNum);
        continueRetrieveDesc.setType(new RawDataTransferType(1));

        //Obtain the trace
        result = sendCommand(m_Clients[ctrlIndex],550,continueRetrieveDesc,continueRetrieveRslt,false) && result;

        // Returned even when the send failed; callers judge the chunk by its return code.
        return continueRetrieveRslt;
    }

    private boolean gatherDQTraces
    (
    )
    {
        boolean         result = true;
        boolean         collected = true;
        ControllerRef                                   ref = null;
        RawDataRetrieveResult rtrvResult = null;

        // Retrieve DQ traces from all controllers
        for (int ctrlIndex=0;ctrlIndex < m_ControllerPaths.length; ctrlIndex++ )
        {
            int sequenceNum = 0;

            /* Set the controller we are currently operating on so the output
               can be placed in the correct XML DOM place
            */
            m_Writer.setcontrollerRef(m_ControllerPaths[ctrlIndex].getControllerRef());

            //----------------------------------------------------------------------------------
            // Step 1: Initiate Retrieval of DQ Trace data in a StartRawDataRetrievalStartDetails
            //----------------------------------------------------------------------------------
            ref = m_ControllerPaths[ctrlIndex].getControllerRef();
            result = startDQTraceRetrieval(ref,ctrlIndex);

            //Did we start the DQ trace retrieve
            if (true == result)
            {
                //----------------------------------------------------------------------------------
                // Step 2: Retrieve a single chunk of Trace data
                //----------------------------------------------------------------------------------
                sequenceNum = 0;
                // Sequence numbers start at 0 for each controller and rise by one per chunk until
                // a chunk is flagged last.
                rtrvResult = continueDQRetrieve(m_ControllerPaths[ctrlIndex].getControllerRef(),sequenceNum,ctrlIndex);

                // A bad first chunk does not break here; the loop below checks the code again
                // before asking for more.
                if ((null == rtrvResult) || (rtrvResult.getReturnCode().getValue() != 1))
                {
                    result = false;
                }

                //----------------------------------------------------------------------------------
                // Step 3: If not last chunk Retrieve next chunk of Trace data
                //----------------------------------------------------------------------------------
                while (false == rtrvResult.getInfo().getLastChunk())
                {
                    if (rtrvResult.getReturnCode().getValue() != 1)
                    {
                        //Unsuccessful
                        result = false;
                        break;
                    }

                    ++sequenceNum;
                    rtrvResult = continueDQRetrieve(m_ControllerPaths[ctrlIndex].getControllerRef(),sequenceNum,ctrlIndex);
                    if ((null == rtrvResult) || (rtrvResult.getReturnCode().getValue() != 1))
                    {
                        result = false;
                        break;
                    }
                }
            }

            // Each controller's outcome is folded into collected, so one failure fails the item
            // without skipping the next controller.
            collected = collected && result;
        }

        return collected;
    }

    private boolean startIOStatisticsRetrieve
    (
        /** The controller reference to retrieve the IO Statistics from                            */  ControllerRef                     ref,
        /** Controller identifier in m_Clients[]                                                   */  int                               ctrlIndex
    )
    {
        boolean                                         result = true;
        RawDataRetrieveStartDetails                     details = null;
        RawDataRetrieveStartDesc                        startDesc = null;
        RawDataRetrieveStartResult                      startRslt = null;

        //----------------------------------------------------------------------------------
        // Step 1: Initiate Retrieval of IO Statistics data in a RawDataRetrieveStartDetails structure
        //----------------------------------------------------------------------------------
        startRslt = new RawDataRetrieveStartResult();
        startDesc = new RawDataRetrieveStartDesc();

        /* Specify general details, transfer type 7 is IO statistics */
        details = new RawDataRetrieveStartDetails();
        details.setRawDataTransferType(new RawDataTransferType(7));

        /* Specify IO Statistics specific details */
        details.getIoStatistics().setClear(true);

        /* Populate command descriptor */
        startDesc.setControllerRef(ref);
        startDesc.setDetails(details);

        //Do it
        result = sendCommand(m_Clients[ctrlIndex],549, startDesc, startRslt, false) && result;
        if( (null == startRslt) || (startRslt.getReturnCode().getValue() != 1) )
        {
            result = false;
        }

        return result;
    }

    private RawDataRetrieveResult continueIOStatisticsRetrieve
    (
        /** The controller reference to retrieve the IO Statistics from                            */  ControllerRef                     ref,
        /** SequenceNumber in RawDataRetrieveContinueDesc                                          */  int                               seqNum,
        /** Controller identifier in m_Clients[]                                                   */  int                               ctrlIndex
    )
    {
        boolean                                         result = true;
        RawDataRetrieveResult                           continueRetrieveRslt = null;
        RawDataRetrieveContinueDesc                     continueRetrieveDesc = null;

        //----------------------------------------------------------------------------------
        // Step 2: Retrieve a single chunk of IO Statistics in a RawDataRetrieveResult structure
        //----------------------------------------------------------------------------------

        /* Create continue descriptor */
        continueRetrieveDesc = new RawDataRetrieveContinueDesc();
        continueRetrieveRslt = new RawDataRetrieveResult();

        /* Populate Continue Retrieve descriptor */
        continueRetrieveDesc.setControllerRef(ref);
        continueRetrieveDesc.setSequenceNumber(seqNum);
        continueRetrieveDesc.setType(new RawDataTransferType(7));

        //Obtain the statistics
        result = sendCommand(m_Clients[ctrlIndex],550,continueRetrieveDesc,continueRetrieveRslt,false) && result;

        return continueRetrieveRslt;
    }

    private boolean gatherIOStatistics
    (
    )
    {
        boolean                                         result = true;
        boolean                                         collected = true;
        ControllerRef                                   ref = null;
        RawDataRetrieveResult                           rtrvResult = null;

        // Retrieve IO statistics for all controllers
        for (int ctrlIndex=0;ctrlIndex < m_ControllerPaths.length; ctrlIndex++ )
        {
            int                                         sequenceNum = 0;

            /* Set the controller we are currently operating on so the output
               can be placed in the correct XML DOM place
            */
            m_Writer.setcontrollerRef(m_ControllerPaths[ctrlIndex].getControllerRef());

            //----------------------------------------------------------------------------------
            // Step 1: Initiate Retrieval of IO Statistics data in a StartRawDataRetrievalStartDetails
            //----------------------------------------------------------------------------------
            ref = m_ControllerPaths[ctrlIndex].getControllerRef();
            result = startIOStatisticsRetrieve(ref,ctrlIndex);

            //Did we start the IO Statistics retrieve
            if (true == result)
            {
                //----------------------------------------------------------------------------------
                // Step 2: Retrieve a single chunk of IO Statistics
                //----------------------------------------------------------------------------------
                do
                {
                    // Same chunk protocol as the DQ trace, with transfer type 7 and sequence
                    // numbers from 0.
                    rtrvResult = continueIOStatisticsRetrieve(m_ControllerPaths[ctrlIndex].getControllerRef(),sequenceNum,ctrlIndex);

                    if ((null == rtrvResult) || (rtrvResult.getReturnCode().getValue() != 1))
                    {
                        result = false;
                        break;
                    }

                    //----------------------------------------------------------------------------------
                    // Step 3: If not last chunk Retrieve next chunk of IO Statistics data
                    //----------------------------------------------------------------------------------
                    if (rtrvResult.getInfo().getLastChunk())
                    {
                        break;
                    }

                    // get next chunk
                    ++sequenceNum;
                } while (true);
            }

            collected = collected && result;
        }

        return collected;
    }

    private boolean
    gatherFailedRepositoryAnalysis(
    )
    {
        CoWRepositoryAnalysisResultsReturned            result = null;
        boolean                                         returnValue = false;
        CoWRepositoryAnalysisRequest                    request = null;

        result = new CoWRepositoryAnalysisResultsReturned();
        request = new CoWRepositoryAnalysisRequest();

        request.setAction(new CoWRepositoryAnalysisAction(1));

        /* Issue the command without forcing the password */
        returnValue = sendCommand(this.m_PreferredClient,680,request,result, false);

        /* done */
        return returnValue;
    }

    /**
     * Retrieve the debug information from each controller chunk by chunk
     *
     * @return true on success false on failure
     */
    private boolean
    collectControllerDebugInformation()
    {
        DebugInfoHandle                                 dbgh = null;
        DebugInfoReturned                               dblist = null;
        boolean                                         done = false;

        //Keep where we are in the retrieve here
        int                                             chunk = 0;
        int                                             lastChunk = 0;
        int                                             returnCode = 0;
        boolean                                         sent = false;
        boolean                                         result = true;
        ControllerRef                                   currentControllerRef = null;

        //This has to be issued on each path in order to get all the information from the controllers
        for (int i=0;i<m_ControllerPaths.length;i++)
        {
            // Retrieval state is per controller. Everything is reset so a handle or chunk count
            // from the previous controller is never reused.
            done = false;
            dbgh = null;
            chunk = 0;
            lastChunk = 0;
            returnCode = 0;
            dblist = null;

            currentControllerRef = m_ControllerPaths[i].getControllerRef();
            /*Set the controller we are currently operating on so the output
              can be placed in the correct XML DOM place
            */
            m_Writer.setcontrollerRef(currentControllerRef);

            // Chunks are requested from 0 up to and including lastChunk, which holds
            // getNumberOfChunks() itself. With 3 chunks reported, chunks 0 to 3 are requested
            // unless a 454 reply ends the loop first. If the first reply's code is not 1,
            // lastChunk stays 0 and only chunk 0 is tried, subject to the switch below.
            do
            {
                dblist = new DebugInfoReturned();

                //The first chunk starts a new retrieval without a handle
                if (0 == chunk)
                {
                    // The handle and chunk count are taken only when the first reply's return code
                    // is 1.
                    sent = getControllerDebugInformation(m_Clients[i],currentControllerRef,null,chunk,dblist);
                    if ((true == sent) && (1 == dblist.getReturnCode().getValue()))
                    {
                        //Get the handle
                        dbgh = dblist.getDebugInfo().getHandle();

                        //Grab the last chunk, this is # of chunks -1
                        lastChunk = dblist.getDebugInfo().getNumberOfChunks();
                    }
                }
                else
                {
                    //We have a dbgh so send it
                    sent = getControllerDebugInformation(m_Clients[i],currentControllerRef,dbgh, chunk, dblist);
                }

                if (true == sent)
                {
                    returnCode = dblist.getReturnCode().getValue();
                    switch(returnCode)
                    {
                        // Resets to chunk 0, so the next pass starts a new retrieval without a
                        // handle. It takes a fresh handle and chunk count from that reply.
                        case 455:
                        {
                            //Start again from the first chunk
                            chunk = 0;
                            break;
                        }

                        // Ends this controller's retrieval without failing the item, even before
                        // lastChunk is reached.
                        case 454:
                        {
                            done = true;
                            break;
                        }

                        case 1:
                        {
                            ++chunk;
                            break;
                        }

                        // Any other code fails the whole item, but the remaining controllers are
                        // still tried because done is reset per controller.
                        default:
                        {
                            result = false;
                            done = true;
                            m_LastErrorString = "Internal Error";
                            break;
                        }
                    }
                }
                else
                {
                    result = false;
                    done = true;
                }
            } while ((false == done) && (chunk <= lastChunk));
       }

       return result;
    }

    /**
     * Issue the get debug information command
     * @param client to issue the command on
     * @param controller to collect debug data on
     * @param handle to use for subsequent calls, if null will initalize for new
     * collection
     * @param chunk to retrieve
     * @param out debug info returned
     * @return true on success false on failure
     */
    private boolean getControllerDebugInformation
    (
            /* The connection to the contoller                  */            SYMbolClient                      client,
            /* The logical controller to collect debug data     */            ControllerRef                     controller,
            /* The collection session handle                    */            DebugInfoHandle                   handle,
            /* The chunk to collect                             */            int                               chunk,
            /* The debug information returned                   */            DebugInfoReturned                 out
    )
    {
        DebugInfoExtent                                 ext = null;
        boolean                                         result = false;


        ext = new DebugInfoExtent();
        ext.setController(controller);

        //Check to see if this is a new retrieval
        if (null == handle)
        {
            // Without a handle a new retrieval is started, and the reply to chunk 0 supplies the
            // handle for later chunks.
            ext.getHandle().setValue(new byte[0]);
        }
        else
        {
            //Set the handle so we can continue a retrieval for the collection set
            ext.setHandle(handle);
        }

        //Set the chunk we are currently operating on
        ext.setChunkNumber(chunk);

        result =  sendCommand(client,262,ext,out,false);

        return result;
    }

    private boolean
    collectPiTGroupUtilization
    (
    )
    {
        boolean                                         result = true;
        PITGroupRepositoryUtilizationListReturned       groupUtilization = null;
        PITGroupRefList                                 reqList = null;
        PITGroup []                                     groupBundle = null;
        PITGroupRef []                                  groupRefs = null;

        if (null != m_LastBundle)
        {
            groupBundle = m_LastBundle.getHighLevelVolBundle().getPitGroup();
            // Each group is first sent alone with its result ignored. Then all groups go in one
            // request whose result is the item's result. The writer records both kinds of reply.
            for (PITGroup g:groupBundle)
            {
                reqList = new PITGroupRefList();
                groupUtilization = new PITGroupRepositoryUtilizationListReturned();
                groupRefs = new PITGroupRef[1];
                groupRefs[0] = g.getPitGroupRef();
                reqList.setPitGroupRef(groupRefs);

                //We ignore failures here
                sendCommand(m_PreferredClient,617,reqList,groupUtilization,false);
            }

            //Walk the bundle constructing a list of group refs, go get the data
            groupUtilization = new PITGroupRepositoryUtilizationListReturned();
            reqList = new PITGroupRefList();
            // With no groups the combined request still goes out, carrying an empty list.
            groupRefs = new PITGroupRef[groupBundle.length];
            for (int i=0;i<groupBundle.length;i++)
            {
                groupRefs[i] = groupBundle[i].getPitGroupRef();
            }
            reqList.setPitGroupRef(groupRefs);

            //This must succeed
            result = sendCommand(m_PreferredClient,617,reqList,groupUtilization,false);
        }

        return result;
    }

    private boolean
    collectPiTViewUtilization
    (
    )
    {
        boolean                                         result = true;
        PITViewRepositoryUtilizationListReturned        viewUtilization = null;
        PITViewRefList                                  reqList = null;
        PITView []                                      viewBundle = null;
        PITViewRef []                                   viewRefs = null;

        if (null != m_LastBundle)
        {
            viewBundle = m_LastBundle.getHighLevelVolBundle().getPitView();

            // Same two-stage pattern as the PiT groups: one ignored request per view, then one
            // combined request that decides the result.
            for (PITView v:viewBundle)
            {
                reqList = new PITViewRefList();
                viewUtilization = new PITViewRepositoryUtilizationListReturned();
                viewRefs = new PITViewRef[1];
                viewRefs[0] = v.getViewRef();
                reqList.setPitViewRef(viewRefs);

                //We ignore failures here
                sendCommand(m_PreferredClient,618,reqList,viewUtilization,false);
            }

            //Walk the bundle constructing a list of view refs, go get the data
            reqList = new PITViewRefList();
            viewUtilization = new PITViewRepositoryUtilizationListReturned();
            viewRefs = new PITViewRef[viewBundle.length];
            for (int i=0;i<viewBundle.length;i++)
            {
                viewRefs[i] = viewBundle[i].getViewRef();
            }
            reqList.setPitViewRef(viewRefs);

            //This must succeed
            result = sendCommand(m_PreferredClient,618,reqList,viewUtilization,false);
        }

        return result;
    }

    private boolean
    collectThinVolumesUtilization
    (
    )
    {
        boolean                                         result = true;
        ThinVolumeRefList                               thinRefs = new ThinVolumeRefList();
        ThinVolumeRef []                                thinArrayRef = null;
        ThinVolumeConsumedCapacityReturned              capacity = new ThinVolumeConsumedCapacityReturned();
        ThinVolume []                                   thinBundle = null;

        //Get the bundle if we have one and collect information
        //if we have information to collect
        if (null != m_LastBundle)
        {
            thinBundle = m_LastBundle.getHighLevelVolBundle().getThinVolume();

            // No command is sent when the bundle lists no thin volumes, and the item succeeds. The
            // same holds when no bundle is cached.
            if (thinBundle.length <= 0)
            {
                return result;
            }
            else
            {
                thinArrayRef = new ThinVolumeRef[thinBundle.length];
                for (int i=0;i<thinBundle.length;i++)
                {
                    thinArrayRef[i] = thinBundle[i].getVolumeRef();
                }

                thinRefs.setThinRef(thinArrayRef);

                //This command must succeed
                result = sendCommand(m_PreferredClient,667,thinRefs,capacity,false);
            }
        }

        return result;
    }

    private boolean collectDPLCoreDumpInformation
    (
    )
    {
        boolean                                         result = true;
        DPLCoreDumpInfoReturn                           dplCoreDumpInfoReturn = null;
        int                                             dplCoreDumpTag = 0;
        XDRint                                          dplCoreDumpTagObj = null;

        if (null != m_LastBundle)
        {
            dplCoreDumpTag = m_LastBundle.getSa().getDplCoreDumpData().getDplCoreDumpTag();

            // A tag of 0 means no command is sent and the item succeeds.
            if (dplCoreDumpTag != 0)
            {
                dplCoreDumpInfoReturn = new DPLCoreDumpInfoReturn();
                dplCoreDumpTagObj = new XDRint();
                dplCoreDumpTagObj.setValue(dplCoreDumpTag);
                // Sent with the array password forced.
                result = sendCommand(m_PreferredClient, 634,dplCoreDumpTagObj,dplCoreDumpInfoReturn,true);
            }
        }

        return result;
    }

    private boolean
    collectFlashCacheAnalytics
    (
    )
    {
        boolean                                         result = true;
        FlashCacheRef                                   flashCacheRef = null;
        FlashCacheAnalyticsReturned                     flashCacheAnalyticsReturned = null;
        FlashCache []                                   flashCacheBundle = null;

        //Get the bundle if we have one and collect information
        //if we have information to collect
        if (null != m_LastBundle)
        {
            flashCacheBundle = m_LastBundle.getFlashCacheBundle().getFlashCache();

            if (flashCacheBundle.length <= 0)
            {
                return result;
            }
            else
            {
                // One ref and one result object serve every flash cache; only the ref token
                // changes between requests.
                flashCacheRef = new FlashCacheRef();
                flashCacheAnalyticsReturned = new FlashCacheAnalyticsReturned();

                for(FlashCache flashCache:flashCacheBundle)
                {
                    flashCacheRef.setRefToken(flashCache.getFlashCacheRef().getRefToken());

                    // This command must succeed
                    result = sendCommand(this.m_PreferredClient,
                            678, flashCacheRef,
                            flashCacheAnalyticsReturned, true) && result;
                }
            }
        }

        return result;
    }

    /**
     * Issue a shell command to the controller through the management class,
     * forcing the use of the array password.
     *
     * @param client to issue the command on
     * @param command to issue to the management class
     * @return true on success false on failure
     */
    private boolean exeShellCommand(
        /** The client to issue the command on                                                     */  SYMbolClient                      client,
        /** The shell command to issue                                                             */  String                            command
    )
    {
        ReturnCodeWithOpaqueData                        out = null;
        boolean                                         result = true;
        XDRstring                                       cmd = new XDRstring();

        cmd.setValue(command);
        out = new ReturnCodeWithOpaqueData();
        // The array password is forced. The result reflects only whether the exchange completed,
        // not the return code inside out.
        result = sendCommand(client,84,cmd,out,true);

        return result;
    }

    /**
     * This utility method will take the existing client and try to determine
     * if we have a better client to use
     *
     * @param currentClient existing client
     * @return new client
     */
    private SYMbolClient chooseAlternateSYMbolClient
    (
        /* existing client                                                                                     */            SYMbolClient                      currentClient
    )
    {
        SYMbolClient                                    preferredClient = currentClient;

        // Picks the last client, in path order, whose path the current client does not run on;
        // with two paths that is the other one. When every path belongs to the current client, the
        // current client is returned unchanged.
        for (int i=0;i<m_ControllerPaths.length;i++)
        {
            //Is this the path the current Client is running on
            if (!currentClient.runsOn(m_ControllerPaths[i]))
            {
                //No so switch the preferred client
                preferredClient = m_Clients[i];
            }
        }

        return preferredClient;
    }

    /** Add a new listener as to be notified as progress is made in collecting
     * the support data
     *
     * @param listener that the progress will be sent to
     */
    public void
    addProgressListener
    (
        /* The listener that will be added */                             GatherSupportProgressListener     listener
    )
    {
        // A listener added twice is notified twice; removeProgressListener deletes one occurrence.
        m_ProgressListener.add(listener);
    }

    public void
    removeProgressListener
    (
        /* The listener that will be removed */                           GatherSupportProgressListener     listener
    )
    {
        m_ProgressListener.remove(listener);
    }

    private void
    updateProgress
    (
                                                                                                          int                               percent,
                                                                                                          String                            message
    )
    {
        GatherSupportProgressListener                   listener = null;

        // Listeners are called on the calling thread, in the order added, and always receive the
        // SAID cached by collectSupportBundle.
        Enumeration e = m_ProgressListener.elements();
        while(e.hasMoreElements())
        {
            listener = (GatherSupportProgressListener)e.nextElement();
            listener.updateProgress(m_Said,percent,message);
        }
    }

    /**
     * Sends nothing to the array. It encodes an RPCMsg and then a result with return code 1, lock
     * key DEFAULT_LOCK_KEY and time DEFAULT_LOCK_TIME into one stream. The bytes go to the writer
     * as a completed transaction for procedure 579 with no request bytes. Always returns true.
     */
    private boolean
    reserveForSupportDataCollection()
    throws
        RPCError
    {
        RPCMsg                                          msg = null;
        RPCOpaqueAuth                                   sa = null;
        XDROutputStream                                 out = null;
        XDRMessageIOV                                   message = null;
        byte []                                         messageAsBytes = null;
        RPCAcceptedStatus                               status = null;
        RPCAcceptedReply                                reply = null;
        ReserveSupportDataReturned                      returned = null;

        //Build a reply RPCMsg for the RPC transaction complete event
        returned = new ReserveSupportDataReturned();
        msg = new RPCMsg();
        sa = new RPCOpaqueAuth();
        out = new XDROutputStream();

        status = new RPCAcceptedStatus();
        reply = new RPCAcceptedReply();

        returned.setReturnCode(new ReturnCode(1));
        returned.setSupportDataLockKey(DEFAULT_LOCK_KEY);
        returned.setSupportDataLockTimeRemaining(DEFAULT_LOCK_TIME);

        msg.setXid(DEFAULT_XID);
        msg.getBody().getMsgType().setValue(RPCMsgType.REPLY);

        status.setValue(RPCAcceptedStatus.SUCCESS);

        sa.getType().setValue(RPCAuthFlavor.AUTH_NONE);
        sa.setInfo(new byte[]{});
        reply.setVerifier(sa);

        reply.getBody().getVersions().setLow(SYMbolAPIClientV1.SYMBOL_VERSION);
        reply.getBody().getVersions().setHigh(SYMbolAPIClientV1.SYMBOL_VERSION);

        msg.xdrEncode(out);

        returned.xdrEncode(out);

        //Get the bytes of the message
        message = out.getMessage();
        messageAsBytes = new byte[message.getMessageSize()];
        message.copyData(messageAsBytes);

        /*Notify the listener that we are done*/
        m_Writer.transactionCompleted(null,579,null,messageAsBytes);

        return true;
    }

    /**
     * Like the reserve step, sends nothing to the array. The reply bytes are an encoded RPCMsg
     * followed by ReturnCode 1, and the request bytes are lockKey encoded on its own as an XDR
     * int, recorded for procedure 580. Always returns true.
     */
    public boolean
    releaseSupportDataReservation
    (
        int                             lockKey
    )
    throws
        RPCError
    {
        RPCMsg                                          msg = null;
        RPCOpaqueAuth                                   sa = null;
        XDROutputStream                                 out = null;
        XDRMessageIOV                                   message = null;
        byte []                                         messageAsBytes = null;
        XDROutputStream                                 out2 = null;
        RPCAcceptedStatus                               status = null;
        RPCAcceptedReply                                reply = null;
        ReturnCode                                      rc = null;
        XDRMessageIOV                                   message2 = null;
        XDRint                                          lockKeyXdr = null;
        byte []                                         lockKeyBytes = null;

        lockKeyXdr = new XDRint();

        lockKeyXdr.setValue(lockKey);

        //Build a reply RPCMsg for the RPC transaction complete event
        rc = new ReturnCode(1);
        msg = new RPCMsg();
        sa = new RPCOpaqueAuth();
        out = new XDROutputStream();
        status = new RPCAcceptedStatus();
        reply = new RPCAcceptedReply();

        msg.setXid(DEFAULT_XID);
        msg.getBody().getMsgType().setValue(RPCMsgType.REPLY);

        status.setValue(RPCAcceptedStatus.SUCCESS);

        sa.getType().setValue(RPCAuthFlavor.AUTH_NONE);
        sa.setInfo(new byte[]{});
        reply.setVerifier(sa);

        reply.getBody().getVersions().setLow(SYMbolAPIClientV1.SYMBOL_VERSION);
        reply.getBody().getVersions().setHigh(SYMbolAPIClientV1.SYMBOL_VERSION);

        msg.xdrEncode(out);

        rc.xdrEncode(out);

        //Get the bytes of the message
        message = out.getMessage();
        messageAsBytes = new byte[message.getMessageSize()];
        message.copyData(messageAsBytes);

        /* Encode the lock key as the request bytes */
        out2 = new XDROutputStream();
        // A separate stream, so the request bytes hold only the key and none of the reply.
        lockKeyXdr.xdrEncode(out2);

        //Get the bytes of the message
        message2 = out2.getMessage();
        lockKeyBytes = new byte[message2.getMessageSize()];
        message2.copyData(lockKeyBytes);

        /* Send the bytes */
        this.m_Writer.transactionCompleted(null,580,lockKeyBytes,messageAsBytes);

        return true;
    }

/**
 * This class will issue a series of commands via RPC to the controller
 * capturing management class output suitable for providing state
 * capture information for the array
 *
 */
private class StateCapture
{
    /**
     * Class Data
     */

    ControllerRef []                                  m_Controllers = null;
    /**
     * Inner class: it uses the enclosing instance's paths, clients, writer and cached bundle. The
     * list stays empty until collectStateCapture builds it.
     */
    Vector                                            m_CmdList = new Vector();
    boolean                                           m_Cancelled = false;
    //Commands to be sent in the Shell, these are saved in array form
    private final String []                           CMD_LIST_1 =
        {
        "moduleList,1",
        "arrayPrintSummary",
        "ARRAY_PRINT_SUMMARY_DESCRIPTION",
        "cfgUnitList",
        "CFG_UNIT_LIST_DESCRIPTION"
        };

    private final String []                           CMD_LIST_2 =
    {
        "ghsList",
        "printBatteryAge",
        "cfgPhyList",
        "spmShowMaps",
        "spmShow",
        "getObjectGraph_MT,1",
        "getObjectGraph_MT,4",
        "getObjectGraph_MT,8",
        "ccmStateAnalyze,8",
        "dqflush",
        "ionShow,99",
        "showEnclosures",
        "showEnclosuresPage81",
        "fcDump",
        "fcAll",
        "hddDump",
        "netCfgShow",
        "dqprint,\"tail=5000\"",
        "dqlist",
        "socShow",
        "showSdStatus"
    };

        private final String []                           SAS_CMD_LIST =
        {
        "fbiShow",
        "sasShowChannels",
        "sasShowDevices",
        "sasShowCmdBuffers,0",
        "sasShowCmdBuffers,1",
        "sasShowHosts",
        "sasShowEnclosures",
        "ssmDisableDebugLocking",
        "ssmShowTree,2",
        "ssmShowTree,3",
        "ssmShowEncl,100",
        "ssmDumpEncl,100",
        "discreteLineTableShow"
    };


    StateCapture(ControllerRef [] refs)
    {
        this.m_Controllers = refs;
    }

    /**
     * Default constructor
     */
    StateCapture()
    {
    }

    /**
    * collectStateCapture
    *
    * Issue the command list on every controller
    *
    * @return the result of the last command issued
    */
    public boolean
    collectStateCapture()
    {
        String                                          cmd = null;
        boolean                                         result = false;

        // Built on first use and then kept. The fallback creates a new StateCapture each time, so
        // the list is rebuilt from the current bundle.
        if (this.m_CmdList.size() == 0)
        {
            //This is the list we want to send
            this.buildCmdList();
        }

        // Every command runs on every controller through that controller's own client, after the
        // writer is pointed at that controller.
        for (int i=0;i<m_ControllerPaths.length;i++)
        {
            m_Writer.setcontrollerRef(m_ControllerPaths[i].getControllerRef());

            //Issue each command in the list
            for(Enumeration e=this.m_CmdList.elements();e.hasMoreElements();)
            {
                cmd = (String)e.nextElement();
                result = exeShellCommand(m_Clients[i],cmd);
            }
        }

        return result;
    }

    /**
     * buildCmdList
     *
     */
    private void
    buildCmdList()
    {
        // Resulting order: CMD_LIST_1, the per-volume commands, CMD_LIST_2, then SAS_CMD_LIST only
        // when a SAS drive interface is found. Needs m_LastBundle to be set.
        int                                             length = 0;
        Volume []                                       volumes = null;

        length = CMD_LIST_1.length;
        // Capacity starts at the base list size and grows one element at a time as commands are
        // appended.
        this.m_CmdList = new Vector(length,1);

        //For each command in list 1 add it to the vector, these are the base commands
        for (int i=0;i<length;i++)
        {
            this.m_CmdList.addElement(CMD_LIST_1[i]);
        }

        //Add the volume specific commands
        volumes = m_LastBundle.getVolume();
        // Each volume adds a vdShow command here and a cfgUnit command below, with all vdShow
        // commands first. Example: two volumes and no SAS interface give 5 + 2 + 2 + 21 = 30
        // commands per controller; a SAS interface adds 13 more.
        length = volumes.length;

        for (int i=0;i<length;i++)
        {
            m_CmdList.addElement("vdShow," + volumes[i].getVolumeHandle());
        }

        volumes = m_LastBundle.getVolume();
        length = volumes.length;
        for (int i=0;i<length;i++)
        {
            m_CmdList.addElement("cfgUnit," + volumes[i].getVolumeHandle());
        }

        length = CMD_LIST_2.length;
        for (int i=0;i<length;i++)
        {
            this.m_CmdList.addElement(CMD_LIST_2[i]);
        }


        if (lookForSASInterface())
        {
            length = SAS_CMD_LIST.length;

            for (int i=0;i<length;i++)
            {
                this.m_CmdList.addElement(SAS_CMD_LIST[i]);
            }
        }
    }

    /**
     * Look at the last bundle to see if we have a SAS drive interface (type 4),
     * we only perform this check on the first controller
     *
     */
    private boolean lookForSASInterface()
    {
        boolean                                         foundSAS = false;
        IOInterfaceTypeData []                          ioData = null;

        // Needs at least one controller in the bundle; only the first controller's drive
        // interfaces are checked.
        ioData = m_LastBundle.getController()[0].getDriveInterfaces();
        for (int i=0;i<ioData.length;i++)
        {
            if (ioData[i].getInterfaceType().getValue() == 4)
            {
                foundSAS = true;
                break;
            }
        }

        return foundSAS;
    }
}

}

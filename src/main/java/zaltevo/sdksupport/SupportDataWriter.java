/*
 * Records each finished RPC transaction as an XML element in a file. When the client closes, it
 * zips that file and removes the plain copy. As a client listener it receives transactionCompleted
 * for every call and clientClosed at the end. The constructor fixes both file names and starts the
 * SUPPORT_BUNDLE content, and the version setters and setcontrollerRef add detail in between.
 */
package zaltevo.sdksupport;

import zaltevo.trace.Trace;
import zaltevo.versioned.jrpc.RPCClientGeneric;
import zaltevo.versioned.jrpc.RPCClientListener;
import zaltevo.versioned.symbol.ControllerRef;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.ParserConfigurationException;

public class SupportDataWriter implements RPCClientListener
{
    private XMLWriter m_XMLWriter = null;
    private ControllerRef m_ControllerRef = null;
    /**
     * Plain XML file written during the session; removed after zipping.
     */
    private String m_OutputFilename = null;
    private String m_CompressedFilename = null;


    public SupportDataWriter(String a_filename)
        throws ParserConfigurationException
    {
        this.setFileNames(a_filename);
        m_XMLWriter = new XMLWriter(m_OutputFilename);
        m_XMLWriter.writeElement(null,
                                 null,
                                 "SUPPORT_BUNDLE",
                                 null);
        m_ControllerRef = null;
    }

    /**
     * Derives both names from one argument: "bundle.zip" gives "bundle.xml" and "bundle.zip", and
     * "bundle" gives the same pair; only a trailing .zip is replaced, found by its last
     * occurrence.
     */
    private void setFileNames(String a_filename)
    {
        if (a_filename.endsWith(".zip"))
        {
            m_OutputFilename =
                a_filename.substring(0,
                                     a_filename.lastIndexOf(".zip")) +
                ".xml";
            m_CompressedFilename = a_filename;
        }
        else
        {
            m_OutputFilename = a_filename + ".xml";
            m_CompressedFilename = a_filename + ".zip";
        }
    }

    /**
     * A null version writes nothing; otherwise the value is passed as a MgmtVersion attribute
     * under SUPPORT_BUNDLE.
     */
    public void writeMgmtVersion(String mgmtversion)
    {
        if( mgmtversion != null )
        {
            Map attributes = new HashMap();
            attributes.put("MgmtVersion", mgmtversion);

            m_XMLWriter.writeElement(null,
                                        null,
                                        "SUPPORT_BUNDLE",
                                        attributes);
        }
    }

    public void writeSDKVersion(String sdkversion)
    {
        if( sdkversion != null )
        {
            Map attributes = new HashMap();
            attributes.put("SDKVersion", sdkversion);

            m_XMLWriter.writeElement(null,
                                        null,
                                        "SUPPORT_BUNDLE",
                                        attributes);
        }
    }

    /**
     * Affects only transactions written afterwards, and only procedures listed as
     * controller-specific.
     */
    public void setcontrollerRef(ControllerRef a_controllerref)
    {
        m_ControllerRef = a_controllerref;
    }

    /**
     * A null client only skips the trace line, and the transaction is still written; a non-null
     * client must be an RPCClientGeneric or the cast throws.
     */
    public void transactionCompleted(Object a_client, int a_func, byte[] a_arg,
                                     byte[] a_result)
    {
        if( null != a_client )
        {
            Trace.printf( 66, "Writing the symbol transaction; proc=%d client=%s server=%s\n",
                    a_func, ((RPCClientGeneric)(a_client)).getLocalAddress().toString(),
                    ((RPCClientGeneric)(a_client)).getDestinationIP().toString());
        }
        writeTransaction(a_func, a_arg, a_result);
    }

    /**
     * Writes one CallInstance element under PROC with the procedure number as CallNumber. For
     * example, procedure 12 with no argument yields CallNumber "12" and a result entry, plus a
     * controller entry only if 12 is in the controller-specific set and a controller ref has been
     * set.
     */
    private void writeTransaction(int a_procID, byte[] a_arg, byte[] a_result)
    {
        Map attributes = new HashMap();
        Map values = new HashMap();
        String tag = "PROC";

        attributes.put("CallNumber",Integer.toString(a_procID));
        if (a_arg != null)
            values.put("arg", a_arg);
        if (isControllerSpecificCall(a_procID) && m_ControllerRef != null)
            values.put("controller", m_ControllerRef.getRefToken());
        values.put("result", a_result);

        m_XMLWriter.writeElement(tag,
                                 attributes,
                                 "CallInstance",
                                 values);
    }

    private boolean isControllerSpecificCall(int a_procID)
    {
        // The procedure number is boxed to an Integer for the set lookup.
        return SupportBundleConstants.ControllerSpecificCallSet.contains(a_procID);
    }

    public void clientClosed()
    {
        m_XMLWriter.commit();
        compressFile();
    }

    /**
     * Copies the XML file in 2048-byte chunks into a single zip entry named after the file, then
     * deletes the XML if it is writable. An I/O error is printed and skips the delete, so the XML
     * stays; the finally block closes whatever streams were opened.
     */
    private void compressFile()
    {
        File bundlefile = new File(m_OutputFilename);
        FileInputStream fis = null;
        FileOutputStream fos = null;
        ZipOutputStream zos = null;
        BufferedInputStream bis = null;
        ZipEntry ze = null;
        final int BUFFER_SIZE = 2048;
        byte[] data = new byte[BUFFER_SIZE];
        int count = 0;

        try
        {
            if (bundlefile.exists() && bundlefile.isFile() &&
                bundlefile.canRead())
            {
                fos = new FileOutputStream(m_CompressedFilename);
                zos = new ZipOutputStream(new BufferedOutputStream(fos));
                fis = new FileInputStream(m_OutputFilename);
                bis = new BufferedInputStream(fis, BUFFER_SIZE);
                ze = new ZipEntry(bundlefile.getName());
                zos.putNextEntry(ze);
                while ((count = bis.read(data, 0, BUFFER_SIZE)) != -1)
                {
                    zos.write(data, 0, count);
                }
                bis.close();
                zos.close();
            }

            if (bundlefile.exists() && bundlefile.canWrite())
            {
                bundlefile.delete();
            }
        }
        catch (FileNotFoundException ex)
        {
            ex.printStackTrace();
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
        }
        finally
        {
            try
            {
                if (bis != null)
                    bis.close();
                if (zos != null)
                    zos.close();
            }
            catch (IOException ex) {}
        }
    }

}

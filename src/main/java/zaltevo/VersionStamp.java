/*
 * Holds a fixed version string and build-time string, exposed read-only through two static
 * getters.
 */
package zaltevo;

public class VersionStamp
{
    private static String m_BuildTime = "Thu Jun 14 02:46:56 CDT 2012";
    private static String m_Version = "10.84.G0.00";

    public static String getVersion()
    {
        return (m_Version);
    }

    public static String getBuildTime()
    {
        return (m_BuildTime);
    }
}

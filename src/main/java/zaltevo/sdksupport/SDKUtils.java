package zaltevo.sdksupport;

/**
 * Utilities of the support data collection
 */
public class SDKUtils
{
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * @return the bytes as upper case hex digits, two per byte, with no separator
     */
    public static String toHexNoSpaces(byte[] bytes)
    {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes)
        {
            hex.append(HEX_DIGITS[(b >> 4) & 0x0F]).append(HEX_DIGITS[b & 0x0F]);
        }
        return hex.toString();
    }
}

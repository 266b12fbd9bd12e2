package zaltevo.sdksupport;

import java.util.HexFormat;

/**
 * Utilities of the support data collection
 */
public class SDKUtils
{
    /**
     * @return the bytes as upper case hex digits, two per byte, with no separator
     */
    public static String toHexNoSpaces(byte[] bytes)
    {
        return HexFormat.of().withUpperCase().formatHex(bytes);
    }
}

package zaltevo.versioned.symbol;

import java.nio.charset.StandardCharsets;

/**
 * Translates between strings and the Unicode (UTF-16, big-endian) bytes of
 * user assigned labels
 */
public class UnicodeTranslator
{
    /**
     * @return the label, up to its first null character
     */
    public static String getString(byte[] value)
    {
        String label = new String(value, StandardCharsets.UTF_16BE);
        int end = label.indexOf('\u0000');
        return (end < 0) ? label : label.substring(0, end);
    }

    public static byte[] getBytes(String label)
    {
        return label.getBytes(StandardCharsets.UTF_16BE);
    }
}

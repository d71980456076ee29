/*
 * Splits comma-separated lines and finds the first line whose first field equals a key.
 */
package unnamed;

import java.util.Vector;

public final class StringUtils {
    /** The comma-separated fields of the line whose first field is key, or null. */
    public static final String[] findEntry(String[] lines, String key) {
        for (int i = 0; i < lines.length; i++) {
            // The trailing comma keeps key 1 from matching a line that starts with 10.
            if (lines[i].startsWith(key + ",")) {
                return split(lines[i], ',');
            }
        }
        return null;
    }

    static final String[] split(String text, char separator) {
        Vector parts = new Vector();
        int start = 0;
        // Empty fields are kept: a,,b gives a, an empty string and b, and a trailing separator
        // adds an empty last part.
        for (int i = text.indexOf(separator); i >= 0; i = text.indexOf(separator, start)) {
            parts.addElement(text.substring(start, i));
            start = i + 1;
        }
        parts.addElement(text.substring(start));
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }
}

/*
 * Reads a resource as UTF-8 text and splits it into lines.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class TextResource {
    /** The lines of a UTF-8 resource. */
    public final String[] loadLines(String path) {
        try {
            // trim drops leading and trailing whitespace, so a final newline adds no empty line.
            // Only '\n' splits, so a '\r' before it stays at the line's end.
            return StringUtils.split(new String(Assets.loadData(path), "UTF-8").trim(), '\n');
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e.toString());
        }
    }
}

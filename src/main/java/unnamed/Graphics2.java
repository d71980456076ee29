/*
 * Wraps an MIDP Graphics, passing most calls straight through and adding text wrapping one
 * character at a time.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Graphics2 {
    public Graphics graphics = null;

    public Graphics2(Graphics g) {
        graphics = g;
    }

    public final void setColor(int color) {
        graphics.setColor(color);
    }

    public final void drawImage(Image image, int x, int y, int anchor) {
        graphics.drawImage(image, x, y, anchor);
    }

    public final void drawString(String text, int x, int y, int anchor) {
        graphics.drawString(text, x, y, anchor);
    }

    /** Lines no wider than width, from y down, none past bottom. */
    public final void drawWrappedString(String text, int x, int y, int width, int bottom) {
        Font font = graphics.getFont();
        int start = 0;
        // Each pass extends the current line by one character. When the next character would
        // exceed width, or the text ends, it draws start to end and moves down one font height.
        // For example, if two characters fit, abcd draws ab and then cd. Empty text draws nothing.
        for (int end = 1; end <= text.length() && y + font.getHeight() <= bottom; end++) {
            if (end == text.length() || font.substringWidth(text, start, end + 1 - start) > width) {
                graphics.drawSubstring(text, start, end - start, x, y, Graphics.LEFT | Graphics.TOP);
                y += font.getHeight();
                start = end;
            }
        }
    }
}

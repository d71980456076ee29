package unnamed;

public final class Painting {
    /** A light panel with a dark border. */
    public static final void drawPanel(Graphics2 g, int x, int y, int w, int h) {
        g.setColor(0xF0E8D0);
        g.graphics.fillRect(x, y, w, h);
        g.setColor(0x806040);
        g.graphics.drawRect(x, y, w - 1, h - 1);
    }
}

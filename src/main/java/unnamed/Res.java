/*
 * Holds the shared text colour and loads images from /res/img/ through Assets.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class Res {
    public static int textColor = 0x402000;

    public static final Image getImage(String name) {
        return Assets.loadImage("/res/img/" + name);
    }
}

/*
 * Animates a horizontal strip of equally sized frames and draws the current frame anchored at its
 * bottom centre.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// 帧动画：帧在图中横向排列，data 为帧宽、帧高
public final class Sprite {
    private Image image = null;
    private int frameWidth, frameHeight, frameCount, frame, x, y;

    public Sprite(byte[] data, Image image) {
        this.image = image;
        // Sizes are read as unsigned bytes, so 0xC8 means 200. A 96-pixel-wide image with 32-pixel
        // frames has 3 frames.
        frameWidth = data[0] & 0xFF;
        frameHeight = data[1] & 0xFF;
        frameCount = image.getWidth() / frameWidth;
    }

    public final void nextFrame() {
        // With three frames this cycles 0, 1, 2, 0.
        frame = (frame + 1) % frameCount;
    }

    /** x, y: the bottom centre. */
    public final void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final void paint(Graphics2 g) {
        g.graphics.drawRegion(image, frame * frameWidth, 0, frameWidth, frameHeight,
                javax.microedition.lcdui.game.Sprite.TRANS_NONE, x, y, Graphics.BOTTOM | Graphics.HCENTER);
    }
}

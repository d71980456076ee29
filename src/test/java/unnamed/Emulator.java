package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Image;

import org.microemu.app.Headless;

/** Starts the game as the phone does, in MicroEmulator without a window, and reads what it paints. */
final class Emulator {
    static final int MAP = 0x78B45A;

    static Game start() {
        Headless.main(new String[] {"--appclassloader", "system", "com.EvraRex.GameMIDlet"});
        return GameController.getInstance().game;
    }

    static void key(int keyCode) {
        GameController.getInstance().keyPressed(keyCode);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The colour painted at x, y. */
    static int pixel(int x, int y) {
        Image screen = Image.createImage(240, 320);
        GameController.getInstance().paint(screen.getGraphics());
        int[] pixel = new int[1];
        screen.getRGB(pixel, 0, 1, x, y, 1, 1);
        return pixel[0] & 0xFFFFFF;
    }
}

/*
 * Checks that the arrow keys scroll the map and that pausing the MIDlet freezes what is painted.
 * Both tests share one emulator, started once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import com.EvraRex.GameMIDlet;

public class WorldTest {
    @BeforeClass
    public static void start() {
        Emulator.start();
    }

    private static void press(int gameAction, int times) {
        for (int i = 0; i < times; i++) {
            // getKeyCode turns the game action into a key code, which keyPressed maps back to 15
            // for LEFT or 16 for RIGHT.
            Emulator.key(GameController.getInstance().getKeyCode(gameAction));
        }
    }

    @Test
    public void arrowsScrollTheMapAndWrapWithThePlantAtEachFoot() {
        press(Canvas.LEFT, 24);
        assertEquals(Emulator.MAP, Emulator.pixel(120, 300));
        assertNotEquals(Emulator.MAP, Emulator.pixel(5, 292));
        press(Canvas.LEFT, 24);
        assertNotEquals(Emulator.MAP, Emulator.pixel(120, 300));
        press(Canvas.RIGHT, 24);
        assertEquals(Emulator.MAP, Emulator.pixel(120, 300));
        assertNotEquals(Emulator.MAP, Emulator.pixel(234, 316));
        press(Canvas.LEFT, 24);
    }

    @Test
    public void pauseStopsTheWorldAndStartResumesIt() throws InterruptedException {
        GameMIDlet.midlet.pauseApp();
        // Gives the loop time to finish any pass already under way.
        Thread.sleep(100);
        int frame = Emulator.pixel(120, 300);
        for (int i = 0; i < 5; i++) {
            // 60 ms is longer than the loop's 50 ms sleep, so each check spans at least one tick.
            Thread.sleep(60);
            assertEquals(frame, Emulator.pixel(120, 300));
        }
        GameMIDlet.midlet.startApp();
        Emulator.await(() -> Emulator.pixel(120, 300) != frame);
    }
}

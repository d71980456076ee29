package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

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
        GameController controller = GameController.getInstance();
        for (int i = 0; i < times; i++) {
            controller.keyPressed(controller.getKeyCode(gameAction));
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
        Thread.sleep(100);
        int frame = Emulator.pixel(120, 300);
        for (int i = 0; i < 5; i++) {
            Thread.sleep(60);
            assertEquals(frame, Emulator.pixel(120, 300));
        }
        GameMIDlet.midlet.startApp();
        boolean moved = false;
        for (int i = 0; i < 20 && !moved; i++) {
            Thread.sleep(30);
            moved = Emulator.pixel(120, 300) != frame;
        }
        assertTrue(moved);
    }
}

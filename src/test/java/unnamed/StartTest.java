/*
 * Checks the first launch's painting and HUD, and the floor that ValueMeter.subtract stops at.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class StartTest {
    @Test
    public void firstLaunchPaintsTheWorldAndAnEmptyHud() {
        Game game = Emulator.start();
        // The map colour fills (200, 100), while something else is painted near the bottom at
        // (120, 310).
        assertEquals(Emulator.MAP, Emulator.pixel(200, 100));
        assertNotEquals(Emulator.MAP, Emulator.pixel(120, 310));
        assertEquals(0, game.hud.coins);
        assertEquals("金币 0  核弹 0", game.hud.line);
    }

    @Test
    public void subtractStopsAtMinusMax() {
        ValueMeter meter = new ValueMeter(0);
        meter.max = 10;
        meter.subtract(4);
        assertEquals(6, meter.total());
        // Subtracting past max leaves the total at 0 rather than negative.
        meter.subtract(30);
        assertEquals(0, meter.total());
    }
}

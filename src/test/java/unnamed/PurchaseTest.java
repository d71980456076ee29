/*
 * Drives SMS purchases through the emulator with key presses, letting the test connection's paid
 * flag decide success. Checks the result screen, the HUD and save slot 0.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.Emulator.await;
import static unnamed.Emulator.key;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.cldc.sms.Connection;

import com.EvraRex.GameMIDlet;

public class PurchaseTest {
    /** Confirms the shown page with the left soft key and leaves the result screen with the right one. */
    private static void buy(GameState state, String message) throws InterruptedException {
        key(-6);
        await(() -> state.state == 3);
        key(Canvas.KEY_NUM5);
        // A key other than back leaves the result screen up.
        assertEquals(3, state.state);
        assertTrue(state.message.startsWith(message));
        key(-7);
        assertEquals(1, state.state);
    }

    @Test
    public void unpaidPurchaseFailsAndGrantsNothing() throws InterruptedException {
        Connection.paid = false;
        Game game = Emulator.start();
        GameState state = game.gameState;
        // KEY_NUM1 opens the level 0 purchase, and -7 backs out to state 1 without sending.
        key(Canvas.KEY_NUM1);
        key(-7);
        assertEquals(1, state.state);
        key(Canvas.KEY_NUM2);
        // The level 1 purchase takes two SMS pages.
        assertEquals("1/2", state.gameBoard.pageText);
        assertTrue(state.gameBoard.text.contains("10660001"));
        buy(state, "购买失败");
        assertEquals(0, game.hud.coins);
        // A failed purchase writes no record to slot 0.
        assertNull(Storage.load(0));
    }

    @Test
    public void paidPurchasesGrantAndSave() throws InterruptedException {
        Connection.paid = true;
        Game game = Emulator.start();
        GameState state = game.gameState;
        key(Canvas.KEY_NUM1);
        buy(state, "购买成功");
        assertTrue(state.unlocked);
        key(Canvas.KEY_NUM2);
        // Sending the first page only advances to page 2; buy then sends the last page.
        key(-6);
        await(() -> "2/2".equals(state.gameBoard.pageText));
        buy(state, "购买金币成功");
        key(Canvas.KEY_NUM3);
        buy(state, "购买核弹成功");
        assertEquals("金币 48888  核弹 1", game.hud.line);
        // The record expected in slot 0 after all three purchases.
        assertArrayEquals(new byte[] {1, 1, 0, 0, (byte) 0xBE, (byte) 0xF8}, Storage.load(0));
    }

    @Test
    public void nextStartRestoresTheSavedRecord() {
        Emulator.start();
        Storage.save(new byte[] {0, 0, 0, 0, 0, 7}, 0);
        // A new MIDlet instance must restore coins 7 from this record.
        new GameMIDlet();
        assertEquals("金币 7  核弹 0", GameController.getInstance().game.hud.line);
    }

    @Test
    public void startPastTheLastPageShowsTheWrappedPage() {
        GameState state = Emulator.start().gameState;
        // Start index 3 on the two-page level is expected to land on index 1.
        state.loadLevel((byte) 1, 3, null);
        assertEquals(1, state.currentIndex);
        assertEquals("2/2", state.gameBoard.pageText);
    }
}

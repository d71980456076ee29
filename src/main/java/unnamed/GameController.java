/*
 * Full-screen canvas singleton that loads the game in numbered steps and then runs a loop thread
 * that updates and repaints every 50 ms. Two static flags steer what is shown. While shown is set,
 * the purchase screen is painted and receives all keys; while paused is set, map updates stop.
 * Painting and key handling do nothing until the last load step sets loop.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

import com.EvraRex.GameMIDlet;

public final class GameController extends Canvas implements Runnable {
    private static GameController instance = null;
    // shown：购买界面在前（收按键、画在世界之上）；paused：世界停止更新
    private static boolean shown = false, paused = false;
    public Game game = null;
    /**
     * run exits once this field no longer refers to its thread, so clearing or replacing the field
     * stops the old loop after its current pass.
     */
    private Thread loop = null;

    private GameController() {
        // 游戏自己画软键标签，占满 240x320 全屏
        setFullScreenMode(true);
    }

    public static final GameController getInstance() {
        if (instance == null) {
            instance = new GameController();
        }
        return instance;
    }

    /**
     * Returns false for steps 0, 1 and 2 and true for any later step, which restores the saved
     * state and starts the loop thread.
     */
    public final boolean load(int step) {
        switch (step) {
            case 0:
                // 重新启动时，旧的循环在下一轮结束
                loop = null;
                game = new Game();
                FileLoader.loadCountries();
                return false;
            case 1:
                Assets.load(game.gameState);
                game.gameState.loadLevel((byte) 0, 0, null);
                return false;
            case 2:
                Assets.load(game.world.mapLayer);
                return false;
            default:
                game.gameState.loadState(game);
                loop = new Thread(this);
                loop.start();
                return true;
        }
    }

    public final void run() {
        while (loop == Thread.currentThread()) {
            if (!paused) {
                game.world.mapLayer.update();
            }
            // GameState still updates while the world is paused.
            game.gameState.update();
            repaint();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    protected final void paint(Graphics g) {
        if (loop == null) {
            return;
        }
        // Paints bottom up: the map first, then the purchase screen when shown, with the HUD on
        // top.
        Graphics2 g2 = new Graphics2(g);
        game.world.mapLayer.paint(g2);
        if (shown) {
            game.gameState.paint(g2);
        }
        game.hud.paint(g2);
    }

    protected final void keyPressed(int keyCode) {
        if (loop == null) {
            return;
        }
        // Digits 0 to 9 map to themselves, -6 to 17 and -7 to 18 (the keys GameBoard treats as
        // send and back), LEFT to 15, RIGHT to 16, and anything else to -1.
        byte key = -1;
        if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) {
            key = (byte) (keyCode - KEY_NUM0);
        } else if (keyCode == -6) {
            key = 17;
        } else if (keyCode == -7) {
            key = 18;
        } else if (getGameAction(keyCode) == LEFT) {
            key = 15;
        } else if (getGameAction(keyCode) == RIGHT) {
            key = 16;
        }
        GameState gameState = game.gameState;
        if (shown) {
            gameState.onKeyInput(key);
        } else if (key >= 1 && key <= 3) {
            gameState.loadLevel((byte) (key - 1), 0, null);
            gameState.setPurchased(true);
            setFlags(true, true);
        } else {
            game.world.mapLayer.onKey(key);
        }
    }

    public static final void pause() {
        paused = true;
    }

    public static final void resume() {
        paused = false;
    }

    public static final void setFlags(boolean shown, boolean paused) {
        GameController.shown = shown;
        GameController.paused = paused;
    }

    public static final void restore() {
        Display.getDisplay(GameMIDlet.midlet).setCurrent(getInstance());
    }
}

/*
 * Holds the coin count and ten item counts, and paints a one-line summary of coins and item 9 at
 * the top left.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

// 玩家的金币与道具（道具 9 为核弹）
public final class Hud {
    public int coins = 0;
    public int[] items = new int[10];
    public String line = null;

    public Hud() {
        refresh();
    }

    public final void setCoins(int coins) {
        this.coins = coins;
        refresh();
    }

    public final void addCoins(int coins) {
        setCoins(this.coins + coins);
    }

    public final void addItem(int id, int count) {
        // Does not rebuild line, so the new count shows only after refresh or setCoins runs.
        items[id] += count;
    }

    public final void refresh() {
        line = "金币 " + coins + "  核弹 " + items[9];
    }

    public final void paint(Graphics2 g) {
        g.setColor(Res.textColor);
        g.drawString(line, 4, 4, Graphics.LEFT | Graphics.TOP);
    }
}

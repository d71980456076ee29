/*
 * Purchase screen entity that shows the SMS number and text for the current page and passes the
 * confirm and back keys to the bound GameState. The state is set at construction. loadStep fills
 * panel on step 0 and finishes at once.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

// 购买界面：显示当前一页短信，17 发送，18 返回
public final class GameBoard implements GameEntity {
    public Hud panel = null;
    private GameState state = null;
    public String text = null, pageText = null;

    public GameBoard(GameState state) {
        this.state = state;
    }

    public final boolean loadStep(int step) {
        panel = state.host.hud;
        return true;
    }

    public final void showPage(int index, int count) {
        // The number is messageParts[0] and the text is messageParts[1]. index changes only
        // pageText, so index 1 of count 2 gives 2/2.
        text = "发送短信到 " + state.levelStage.messageParts[0] + "，内容：" + state.levelStage.messageParts[1];
        pageText = (index + 1) + "/" + count;
    }

    public final void update() {
    }

    public final void paint(Graphics2 g) {
        Painting.drawPanel(g, 0, 0, 240, 320);
        g.setColor(Res.textColor);
        g.drawString(pageText, 120, 40, Graphics.HCENTER | Graphics.TOP);
        // Wraps within 180 pixels from x 30 and stops before y 290, above the soft key labels.
        g.drawWrappedString(text, 30, 80, 180, 290);
        g.setColor(0);
        g.drawString("确定", 10, 318, Graphics.LEFT | Graphics.BOTTOM);
        g.drawString("返回", 230, 318, Graphics.RIGHT | Graphics.BOTTOM);
    }

    public final void reset() {
        state.reset();
    }

    public final void close() {
        reset();
    }

    /**
     * 17 sends the current page and 18 backs out; every key, these included, returns -1.
     */
    public final int onKeyInput(byte key) {
        switch (key) {
            case 17:
                state.levelStage.send();
                break;
            case 18:
                reset();
                break;
        }
        return -1;
    }

    public final boolean onKey(byte key) {
        return false;
    }
}

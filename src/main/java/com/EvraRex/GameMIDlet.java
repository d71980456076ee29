package com.EvraRex;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.GameController;
import unnamed.GameState;

public class GameMIDlet extends MIDlet {
    // ================= 游戏主类 MIDlet任务类 =================
    // 实例
    private GameController gameScene = null;
    private Display display = null; // 显示场景
    public static GameMIDlet midlet = null;
    // 初始化
    public GameMIDlet() {
        gameScene = GameController.getInstance();
        display = Display.getDisplay(this);
        // Loading starts only after the controller is shown; the loop calls load with steps 0, 1,
        // 2 and so on until one returns true.
        display.setCurrent(gameScene);
        // 初始化游戏
        for (int i = 0; !gameScene.load(i); i++);
        
        midlet = this;
    }

    public void startApp() {
        // Neither resume nor pause while a purchase is in progress (the purchased flag is set).
        if (!GameState.purchased) {
            GameController.resume();
        }
    }

    public void pauseApp() {
    	if(!GameState.purchased) {
    		GameController.pause();
    	}
    }

    public void destroyApp(boolean unconditional) {
        notifyDestroyed();
    }
}

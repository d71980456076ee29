/*
 * Drives a purchase screen over the game: loadLevel reads a text entry for the chosen mode, builds
 * the level stage and shows the first page on the board, and then keys, updates and painting
 * branch on state. While the static purchased flag is set, states 1 and 2 hand keys and painting
 * to the board; states 3 and 4 show a result message. Unlocked, premium and coins are kept in
 * storage slot 0.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

// 游戏内容部分的逻辑控制
public final class GameState implements GameEntity {

    // 界面状态：1、2 显示购买界面，3、4 显示结果信息
    public byte state = 1;
    /**
     * Shared across instances; GameMIDlet reads it to skip pause and resume, and reset clears it.
     */
    public static boolean purchased = false;

    /**
     * Chooses the goods: 0 unlocks, 1 grants coins, 2 grants the premium item.
     */
    public byte mode;

    public int currentIndex = 0, pageCount = 0;

    public boolean unlocked;
    public boolean premium = false;
    public int coins;
    public Resources resources = null;
    public SmsScene levelStage = null;
    public GameBoard gameBoard = null;
    public Game host = null;

    // 通知文本内容
    private String[] noteLines = null;
    // 文本生成容器
    public String message = null;

    public final void bind(Game parent, Resources r) {
        host = parent;
        resources = r;
    }    

	public final void loadLevel(byte mode, int startIndex, String info[]) {
		// The note lines are read once and cached for later calls.
		if (noteLines == null) {
			noteLines = (new TextResource()).loadLines("/res/data/note.txt");
		}
		String[] tempMessages = null;
		// A given info array takes the place of the entry looked up with the mode as text.
		if (info == null) {
			tempMessages = StringUtils.findEntry(noteLines, String.valueOf(mode));
		}
		else {
			tempMessages = info;
		}
		
		// Entry index 2 holds the page count; indices 3 and 4 become the stage's message parts,
		// set between init(0) and init(1).
		this.pageCount = Integer.parseInt(tempMessages[2]);
		levelStage = new SmsScene(this);
		levelStage.init(0);
		String[] parts = new String[2];
		System.arraycopy(tempMessages, 3, parts, 0, parts.length);
		levelStage.messageParts = parts;
		levelStage.init(1);
		
		// pageCount must not be zero, or the modulo throws.
		this.currentIndex = startIndex % pageCount;
		// The wrapped index is the first page the board shows, e.g. startIndex 5 with 3 pages
		// gives 5 % 3 = 2.
		gameBoard.showPage(currentIndex, pageCount);
		this.mode = mode;
		state = 2;
    }
	
    public final int onKeyInput(byte key) {
        int result = -1;
        // Returns -1 unless state 1 or 2 passes the key to the board while purchased.
        switch (state) {
            case 1:
            case 2:
            	if (purchased) {
            		result = gameBoard.onKeyInput(key);
            	}
                break;
            case 3:
            	// In state 3 only key 18 leaves the result screen, reporting the result first in
            	// mode 0.
            	if (key == 18) {
            		if (this.mode == 0) {
            			levelStage.onResult();
            		}
            		reset();
            	}
                break;
        }
        return result;
    }
    
    public final boolean onKey(byte key) {
		return false;
	}

	public final void applyPurchase() {
		switch (this.mode) {
			case 0:
				unlocked = true;
				break;
			case 1:
				Hud hud = host.hud;
				// Coins go both into the saved total and into the HUD's count.
				int num = 48888;
				addCoins(num);
				hud.addCoins(num);
				break;
			case 2:
				premium = true;
				hud = host.hud;
				hud.addItem(9, 1);
				host.gameState.gameBoard.panel.refresh();
				break;
		}
		// Saves the granted goods, then clears the purchased flag so the MIDlet pauses and resumes
		// again.
		saveState();
		setPurchased(false);
	}
	
	public final void onPurchaseFailed() {
		message = "购买失败";
		// Only modes 1 and 2 report the result to the level stage here.
		if (this.mode == 1 || this.mode == 2) {
			levelStage.onResult();
		}
	}
	
	public final void onPurchaseSuccess() {
		switch (this.mode) {
			case 0:
				message = "购买成功，已自动保存，重新开始游戏此功能不需再次付费。";
				break;
			case 1:
				message = "购买金币成功，获得48888金币，已自动保存数据！";
				break;
			case 2:
				message = "购买核弹成功，已自动保存数据！";
				break;
		}
		if (this.mode == 1 || this.mode == 2) {
			levelStage.onResult();
		}
		if (mode == 0) {
			unlocked = true;
			saveState();
		}
	}

    public final void update() {
        // State 1 never updates the level stage, purchased or not; every other state does.
        switch (state) {
            case 1:
            	if (!purchased) {
            		return;
            	}
                break;
            default:
                levelStage.update();
                break;
        }
    }

    public final void paint(Graphics2 g) {
        switch (state) {
            case 1:
            case 2:
            	if (purchased) {
                	gameBoard.paint(g);
            	}
                break;

            case 3:
            case 4:
                // States 3 and 4 draw a 240x320 panel with the message wrapped 180 pixels wide and
                // a back label in the bottom-right corner.
                Painting.drawPanel(g, 0, 0, 240, 320);
                g.setColor(Res.textColor);
                g.drawWrappedString(message, 30, 80, 180, 320);
                g.setColor(0);     
                g.drawString("返回", 230, 318, Graphics.RIGHT | Graphics.BOTTOM);          
                break;
        }
    }

    public final void close() {
        reset();
    }

    /**
     * Returns to state 1 and clears the static flag, so startApp and pauseApp resume and pause again.
     */
    public final void reset() {
    	purchased = false;
        state = 1;
        GameController.setFlags(false, false);
        GameController.restore();
    }

    public final boolean loadStep(int step) {
        switch (step) {
            case 0:
                gameBoard = new GameBoard(this);
                Assets.register(gameBoard);
                return false;
        }
        return true;
    }
    
    /** 保存游戏状态 **/
    public void saveState() {
        ByteArrayOutputStream boutput = new ByteArrayOutputStream();
        DataOutputStream dataOut = new DataOutputStream(boutput);

        // Writes unlocked, premium and coins in this order; loadState must read the same order.
        try {
            dataOut.writeBoolean(unlocked);
            dataOut.writeBoolean(premium);
            dataOut.writeInt(coins);
            byte[] data = boutput.toByteArray();
            Storage.save(data, 0);
        } catch (IOException ioex) {
            ioex.printStackTrace();
        } finally {
            try {
                if (dataOut != null)
                    dataOut.close();
            } catch (IOException ioex) {
                ioex.printStackTrace();
            }
        }
    }

    /** 读取游戏状态 **/
    public void loadState(Game game) {
        byte[] data = Storage.load(0);
        // With nothing stored, the fields keep their current values.
        if (data == null)
            return;

        ByteArrayInputStream binput = new ByteArrayInputStream(data);
        DataInputStream dataIn = new DataInputStream(binput);

        try {
            unlocked = dataIn.readBoolean();
            premium = dataIn.readBoolean();
            coins = dataIn.readInt();
            // Copies the loaded coin total into the HUD so both counts agree.
            game.hud.setCoins(coins);
            
        } catch (IOException ioex) {
            ioex.printStackTrace();
        } finally {
            try {
                if (dataIn != null)
                    dataIn.close();
            } catch (IOException ioex) {
                ioex.printStackTrace();
            }
        }
    }


	public final boolean isPurchased() {
		return purchased;
	}


	public final void setPurchased(boolean purchased) {
		GameState.purchased = purchased;
	}

	public final void addCoins(int coins) {
		this.coins += coins;
	}
	
	public final void nextPage() {
		currentIndex += 1;
		// Moving past the last page only advances the index; the board is not asked to show it.
		if (currentIndex < pageCount) {
			gameBoard.showPage(currentIndex, pageCount);
		}
	}
	
	public final boolean isLastPage() {
		if (currentIndex >= pageCount - 1) {
			return true;
		}
		return false;
	}
}

/*
 * Builds a 240-pixel-wide map background for the current level's country and scrolls it sideways
 * with keys 15 and 16, drawing a second copy so the gap left by the offset is filled, with an
 * animated water plant painted over both copies.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MapLayer implements GameEntity {

    public MapLayer(GameWorld parent) {
        parentScene = parent;
    }
    
    /**
     * Step 0 draws the country map anchored at its bottom-right corner into a 240x320 image,
     * cropping anything larger; step 1 loads the plant sprite; other steps return true.
     */
    public final boolean loadStep(int step) {
		switch (step) {
			case 0:
				mapHeight = 320;
				CountryInfo country = FileLoader.countries[parentScene.game.gameState.levelStage.smsText.countryIndex];
				Image mapImage = Assets.loadImage("/res/map/" + country.mapName + ".png");
				backgroundImage = Image.createImage(240, mapHeight);
				Graphics g = backgroundImage.getGraphics();
				g.drawImage(mapImage, 240, mapHeight, Graphics.BOTTOM | Graphics.RIGHT);
				return false;
			case 1:
				plantSprite = new Sprite(Assets.loadData("/res/map/waterPlant.sprite"), Res.getImage("waterPlant.png"));
				
				return false;
			default:
				return true;
		}
    }
    
	public final void update() {
		plantSprite.nextFrame();
	}
    
    public final void paint(Graphics2 g) {
    	g.drawImage(backgroundImage, scrollX, mapHeight, Graphics.LEFT | Graphics.BOTTOM);
    	// The image is 240 wide, so a copy one width to the right or left covers the strip the
    	// offset exposes.
    	if (this.scrollX < 0) {
    		g.drawImage(backgroundImage, (scrollX + backgroundImage.getWidth()), mapHeight, Graphics.LEFT | Graphics.BOTTOM);
    	}
    	else if (this.scrollX > 0) {
    		g.drawImage(backgroundImage, (scrollX - backgroundImage.getWidth()), mapHeight, Graphics.LEFT | Graphics.BOTTOM);
    	}
    	
    	paintPlant(g);
    }
    
    public final void paintPlant(Graphics2 g) {
    	int plantX = scrollX + (backgroundImage.getWidth() >> 1);
    	plantSprite.setPosition(plantX, mapHeight);
    	plantSprite.paint(g);
    	if (this.scrollX < 0) {
    		plantSprite.setPosition(plantX + backgroundImage.getWidth(), mapHeight);
    	}
    	else if (this.scrollX > 0) {
    		plantSprite.setPosition(plantX - backgroundImage.getWidth(), mapHeight);
    	}
    	plantSprite.paint(g);
    }

    public final void reset() {

    }
    public final void close() {
    	
    }
    
	
	public final int onKeyInput(byte key) {
		return -1;
	}
	
	public final boolean onKey(byte key) {
		switch (key) {
			case 15 :
				this.scrollX += 5;
				break;
			case 16 : 
				this.scrollX -= 5;
				break;
		}
		// Java's remainder keeps the sign, so the offset stays between -235 and 235, e.g. 235 + 5
		// wraps to 0.
		this.scrollX %= 240;
		return false;
	}
	
	private GameWorld parentScene = null;
	private Image backgroundImage = null;
	private int scrollX;
    private int mapHeight;
    private Sprite plantSprite = null;
}

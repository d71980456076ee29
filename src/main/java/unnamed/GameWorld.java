/*
 * Couples a game to the single map layer built for it.
 */
package unnamed;

public final class GameWorld {
    public Game game = null;
    public MapLayer mapLayer = null;

    public GameWorld(Game game) {
        this.game = game;
        mapLayer = new MapLayer(this);
    }
}

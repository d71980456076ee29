/*
 * Builds the HUD, game state and world, binding the state before the world exists.
 */
package unnamed;

public final class Game {
    public Hud hud = new Hud();
    public GameState gameState = new GameState();
    public GameWorld world = null;

    public Game() {
        gameState.bind(this, new Resources());
        world = new GameWorld(this);
    }
}

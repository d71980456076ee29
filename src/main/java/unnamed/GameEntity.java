/*
 * Contract for screens that Assets.load loads step by step and that are then updated, painted and
 * given keys.
 */
package unnamed;

public interface GameEntity {
    public boolean loadStep(int step);

    public void update();

    public void paint(Graphics2 g);

    public void reset();

    public void close();

    public int onKeyInput(byte key);

    public boolean onKey(byte key);
}

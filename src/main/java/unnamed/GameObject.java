/*
 * Abstract entity that adds a public counter, starting at zero.
 */
package unnamed;

public abstract class GameObject extends Entity {

    public int timer = 0;
}

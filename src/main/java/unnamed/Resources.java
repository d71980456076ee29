/*
 * Empty class; Game passes an instance to GameState.bind.
 */
package unnamed;

public class Resources {
}

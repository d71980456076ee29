/*
 * Loads images and raw bytes from the application's resources and runs staged loading of game
 * entities. A failed read becomes a RuntimeException that carries the path. load drains a shared
 * first-in first-out queue: each entity runs loadStep 0, 1, 2 and so on until a step returns true.
 * Entities registered during those steps wait at the end of the queue and run afterwards.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Image;

public final class Assets {
    private static Vector queue = new Vector();

    public static final Image loadImage(String path) {
        try {
            return Image.createImage(path);
        } catch (IOException e) {
            throw new RuntimeException(path);
        }
    }

    public static final byte[] loadData(String path) {
        InputStream in = Assets.class.getResourceAsStream(path);
        if (in == null) {
            throw new RuntimeException(path);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // Copies one byte at a time until read returns -1 at the end of the stream.
            for (int b = in.read(); b >= 0; b = in.read()) {
                out.write(b);
            }
            in.close();
        } catch (IOException e) {
            throw new RuntimeException(path);
        }
        return out.toByteArray();
    }

    /** Queues an entity to be loaded after the one that is loading now. */
    public static final void register(GameEntity entity) {
        queue.addElement(entity);
    }

    /** Runs loadStep 0, 1, 2... of the entity, then of those it registers, until each returns true. */
    public static final void load(GameEntity entity) {
        register(entity);
        while (!queue.isEmpty()) {
            GameEntity next = (GameEntity) queue.elementAt(0);
            queue.removeElementAt(0);
            // An entity whose loadStep never returns true keeps load from returning.
            for (int i = 0; !next.loadStep(i); i++);
        }
    }
}

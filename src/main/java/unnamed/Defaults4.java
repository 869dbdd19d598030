/*
 * Holds a shared integer constant set to zero during class initialization.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class Defaults4 {
    public static final int DEFAULT_INT;

    static {
        DEFAULT_INT = 0;
        new AtomicReference<>(null);
    }
}

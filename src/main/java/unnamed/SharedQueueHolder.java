/*
 * Holds one process-wide, thread-safe ConcurrentLinkedQueue, created when the class is
 * initialized.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class SharedQueueHolder {

    public static final ConcurrentLinkedQueue queue;

    static {
        queue = new ConcurrentLinkedQueue();
    }
}

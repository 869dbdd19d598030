/*
 * Exposes one shared, lazily started executor for the class, plus four per-instance maps keyed by
 * name.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class WorkerPool {
    public WorkerPool() {
    }
    public static final ThreadPoolExecutor EXECUTOR;

    public final HashMap TASKS_BY_NAME = new HashMap<>();
    public final HashMap CALLBACKS_BY_NAME = new HashMap<>();
    public final HashMap OWNERS_BY_NAME = new HashMap<>();
    public final HashMap CANCELLED_BY_NAME = new HashMap<>();

    static {
        new WorkerPool();
        LinkedBlockingQueue queue = new LinkedBlockingQueue();
        // The queue is unbounded, so the pool never grows past its one core thread, and tasks run
        // one at a time in submission order.
        EXECUTOR = new ThreadPoolExecutor(1, 1, 15, TimeUnit.SECONDS, queue, new WorkerThreadFactory());
        // Even that single thread exits after 15 idle seconds; the next submit starts a fresh one
        // from WorkerThreadFactory.
        EXECUTOR.allowCoreThreadTimeOut(true);
    }
}

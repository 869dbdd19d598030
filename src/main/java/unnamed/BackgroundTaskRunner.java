/*
 * Runs work either inline or on one lazily created background thread. runSafely runs the runnable
 * at once when the caller is the thread held in mainThread; while mainThread is null, every call
 * is queued instead. postToExecutor queues work on a single-thread executor, so queued tasks run
 * one after another in submission order.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

public final class BackgroundTaskRunner extends Thread {
    public static final Logger logger = Logger.getLogger(BackgroundTaskRunner.class.getName());
    public static BackgroundTaskRunner mainThread = null;
    public static ExecutorService executor = null;
    public static final NamedThreadFactory4 threadFactory = new NamedThreadFactory4(0);
    public static int pendingTasks = 0;

    public BackgroundTaskRunner(Runnable runnable) {
        super(runnable);
    }

    public static void runSafely(Runnable runnable) {
        if (Thread.currentThread() == mainThread) {
            runnable.run();
        } else {
            postToExecutor(runnable);
        }
    }

    public static void postToExecutor(Runnable runnable) {
        ExecutorService executorService;
        synchronized (BackgroundTaskRunner.class) {
            // The counter and the executor's creation share the class lock, so concurrent first
            // calls create only one executor.
            int i = pendingTasks + 1;
            pendingTasks = i;
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor(threadFactory);
            }
            executorService = executor;
        }
        // Submitted after the lock is released, wrapped in a WrappedTask with argument 0.
        executorService.execute(new WrappedTask(runnable, 0));
    }
}

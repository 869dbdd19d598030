/*
 * Scheduled thread pool that can be used in try-with-resources. close() shuts the pool down and
 * blocks until every queued and running task has ended.
 */
package unnamed;

import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ClosableScheduledExecutor extends ScheduledThreadPoolExecutor implements AutoCloseable {

    public ClosableScheduledExecutor(int corePoolSize, ThreadFactory threadFactory) {
        super(corePoolSize, threadFactory);
    }

    @Override
    public final void close() {
        if ((java.util.concurrent.ExecutorService) this != ForkJoinPool.commonPool()) {
            boolean isTerminated = isTerminated();
            if (!isTerminated) {
                boolean interrupted = false;
                shutdown();
                // Waits in one-day slices until termination. The first interrupt escalates to
                // shutdownNow() so running tasks get interrupted, and the loop keeps waiting after
                // that. Later interrupts are swallowed.
                while (!isTerminated) {
                    try {
                        isTerminated = awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException unused) {
                        if (!interrupted) {
                            shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // The interrupt was consumed while waiting, so the thread's interrupt flag is set
                // again here for the caller.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}

/*
 * Pairs a task scheduler with an executor in one immutable holder; note that the constructor takes
 * the scheduler first.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorConfig {
    public final Executor executor;
    public final TaskScheduler scheduler;

    public ExecutorConfig(TaskScheduler scheduler, Executor executor) {
        this.scheduler = scheduler;
        this.executor = executor;
    }
}

/*
 * Runs a wrapped Runnable as a cancellable future: any throwable from the task is first recorded
 * through fail() and then rethrown to the running thread.
 */
package unnamed;

import java.util.Objects;

public final class RunnableTaskFuture extends AbstractCancellableFuture implements Runnable {
    public final Runnable task;

    public RunnableTaskFuture(Runnable task) {
        this.task = Objects.requireNonNull(task);
    }

    @Override
    public final String describeTask() {
        return "task=[" + this.task + "]";
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        }
        catch (Throwable t) {
            this.fail(t);
            throw t;
        }
    }
}

/*
 * Future that runs a wrapped Runnable and records any exception it throws.
 */
package unnamed;

public final class RunnableTaskFuture2 extends AbstractTaskFuture implements Runnable {
    public final Runnable task;

    public RunnableTaskFuture2(Runnable runnable) {
        // getClass() throws NullPointerException for a null runnable before anything is stored.
        runnable.getClass();
        this.task = runnable;
    }

    @Override
    public final String pendingToString() {
        String taskString = this.task.toString();
        int length = taskString.length();
        // The capacity of length plus 7 covers "task=[" and "]" together.
        return Helpers.appendThree("task=[", taskString, new StringBuilder(length + 7), "]");
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable e) {
            setException(e);
            // The exception is both recorded on this future and rethrown to the executing thread.
            throw e;
        }
    }
}

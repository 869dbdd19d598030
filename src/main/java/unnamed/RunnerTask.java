/*
 * Runs a wrapped Runnable while recording the current thread in runner, then clears runner and
 * marks the task DONE whether the runnable returns or throws. A thrown error is passed to
 * Analytics4.reportError instead of being rethrown.
 */
package unnamed;

public final class RunnerTask extends TaskReference implements Runnable {
    private static final long serialVersionUID = 1811839108042568751L;

    public RunnerTask(Runnable runnable) {
        super(runnable);
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.runner = Thread.currentThread();
        try {
            this.runnable.run();
            this.runner = null;
            lazySet(TaskReference.DONE);
        } catch (Throwable error) {
            this.runner = null;
            lazySet(TaskReference.DONE);
            Analytics4.reportError(error);
        }
    }
}

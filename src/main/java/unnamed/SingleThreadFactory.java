/*
 * Ties an executor to one pre-made worker thread. newThread stores the executor's task and returns
 * the executor's workerThread. run, which executes on that thread, waits until the task is stored
 * and then runs it. The latch lets run start before newThread has been called.
 */
package unnamed;

import util.Checks;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadFactory;

public final class SingleThreadFactory implements Runnable, ThreadFactory {
    public Runnable runnable;
    public final DaemonWorkerExecutor executor;
    public final CountDownLatch ready = new CountDownLatch(1);

    public SingleThreadFactory(DaemonWorkerExecutor executor) {
        this.executor = executor;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // A second call fails this assertion, because only one task can be stored.
        Checks.hardAssert("Only one thread may be created in an AsyncQueue.", this.runnable == null);
        this.runnable = runnable;
        this.ready.countDown();
        return this.executor.workerThread;
    }

    @Override
    public void run() {
        try {
            this.ready.await();
        } catch (InterruptedException unused) {
            // On interrupt the interrupt flag is restored and the stored task still runs.
            Thread.currentThread().interrupt();
        }
        this.runnable.run();
    }
}

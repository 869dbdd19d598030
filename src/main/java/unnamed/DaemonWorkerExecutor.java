/*
 * Runs submitted tasks through a WorkerPool built around one pre-made daemon thread. That thread
 * gets a fixed name and an uncaught-exception handler that refers back to this executor. Calls to
 * execute are synchronized before being handed to the pool.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class DaemonWorkerExecutor implements Executor {
    public final WorkerPool executor;
    public final Thread workerThread;
    public final WorkerQueue owner;

    public DaemonWorkerExecutor(WorkerQueue owner) {
        this.owner = owner;
        SingleThreadFactory runnable = new SingleThreadFactory(this);

        this.workerThread = Executors.defaultThreadFactory().newThread(runnable);
        this.workerThread.setName("FirestoreWorker");
        // A daemon thread does not keep the JVM running once all non-daemon threads have ended.
        this.workerThread.setDaemon(true);
        this.workerThread.setUncaughtExceptionHandler(new WorkerExceptionHandler(this));
        this.executor = new WorkerPool(
                this,
                runnable,
                0
        );
        this.executor.setKeepAliveTime(3, TimeUnit.SECONDS);
    }

    @Override
    public final synchronized void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }

}

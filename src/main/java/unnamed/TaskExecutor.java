package unnamed;


import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A fixed thread pool for every kind the int constructor builds (the main-looper and measurement-worker
 * modes of the SDK copy are in TaskExecutorSdkCases).
 */
public final class TaskExecutor implements Executor {
    public static TaskExecutor instance = null;
    public final int kind;
    public final Object delegate;

    public TaskExecutor(int primitive) {
        this.kind = primitive;
        switch (primitive) {
            // Kind 1 (an ads SDK main-looper handler): no caller builds it; moved to TaskExecutorSdkCases.
            default:
                // The pool holds twice the processor count, for example 8 threads on 4 cores. Core
                // and max sizes are equal and the queue is unbounded, so extra tasks wait instead
                // of adding threads.
                int poolSize = Runtime.getRuntime().availableProcessors() * 2;
                LinkedBlockingQueue<Runnable> workingQueue = new LinkedBlockingQueue<>();
                this.delegate = new ThreadPoolExecutor(poolSize, poolSize, 0L, TimeUnit.MICROSECONDS, workingQueue);
                return;
        }
    }

    /**
     * The kind-0 pool is created on the first call and reused afterwards.
     */
    public static TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor(0);
        }
        return instance;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            // Kinds 1: no caller builds them and they name classes that no file of the tree declares; moved to TaskExecutorCases.
            // Every kind the int constructor builds holds the pool (ExecutorProvider2 builds kind 2). The measurement
            // worker's branch, for the zzlj constructor nothing calls, moved to TaskExecutorSdkCases.
            default:
                ((ThreadPoolExecutor) this.delegate).execute(runnable);
                return;
        }
    }
}

/*
 * Executor with two modes chosen by the constructor. Mode 0 resolves its delegate once from a
 * ValueHolder2 and forwards every task to it. Mode 1 limits concurrent use of the AsyncTask pool
 * with a four-permit semaphore. The source field holds either the holder or the semaphore,
 * depending on the mode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Preconditions;
import android.os.AsyncTask;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Semaphore;

public final class ThrottledExecutor implements Executor {
    public final int mode;
    public final Object source;
    public Executor delegate;

    // Runs at most four tasks at a time on the AsyncTask pool; extra tasks run on the caller's thread.
    public ThrottledExecutor() {
        this.mode = 1;
        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        this.source = new Semaphore(4);
        this.delegate = executor;
    }

    // Takes its executor lazily from the given pool on first use.
    public ThrottledExecutor(ValueHolder2 executorPool) {
        this.mode = 0;
        Intrinsics.checkNotNull(executorPool, "executorPool");
        this.source = executorPool;
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                {
                    Executor executor;
                    // The lock lets only one thread create the delegate; the execute call happens
                    // outside it, so a slow submission does not block other callers.
                    synchronized (this) {
                        if (this.delegate == null) {
                            ValueHolder2 holder = (ValueHolder2) source;
                            Executor createdExecutor = (Executor) ResourceHolder.acquire((ResourceFactory) holder.resource);
                            Preconditions.checkNotNull(createdExecutor, "%s.getObject()", this.delegate);
                            this.delegate = createdExecutor;
                        }
                        executor = this.delegate;
                    }
                    executor.execute(command);
                    return;
                }
            default:
                if (((Semaphore) source).tryAcquire()) {
                    try {
                        delegate.execute(new SwitchRunnable2(25, this, command));
                    } catch (RejectedExecutionException e) {
                        ((Semaphore) source).release();
                        // The permit was already released, and the rejected task then runs on the
                        // calling thread rather than being dropped.
                        command.run();
                    }
                    return;
                }
                // Example: with four tasks holding all permits, a fifth call runs here
                // synchronously.
                command.run();
                return;
        }
    }
}

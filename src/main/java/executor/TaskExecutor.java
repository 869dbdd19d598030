package executor;

import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import java.util.concurrent.Executor;

/**
 * An executor used to run tasks on background and main threads.
 */

public interface TaskExecutor {

    /**
     * Executes the given task on the background serial executor.
     *
     * @param runnable The runnable to run in the background.
     */
    void executeOnBackgroundThread(Runnable runnable);

    /**
     * Returns a <code>Executor</code> that runs each task executed asynchronously on main threads.
     */
    Executor getMainThreadExecutor();

    /**
     * Returns the serial executor. DefaultTaskExecutor returns the same one that
     * executeOnBackgroundThread queues onto.
     */
    SerialExecutor getSerialExecutor();
}

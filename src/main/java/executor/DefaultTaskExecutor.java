/*
 * Sends background runnables through a serial executor wrapped around the caller's delegate, and
 * posts main-thread runnables to a handler on the main looper. The main-thread executor and
 * postToMainThread share that one handler.
 */
package executor;

import androidx.work.impl.utils.SerialExecutorImpl;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Default task executor: background work goes through a serial executor, main thread work
 * through a main looper handler.
 */

public class DefaultTaskExecutor implements TaskExecutor {

    /**
     * Bound to the main looper when the object is built, so every posted runnable runs on the UI
     * thread.
     */
    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    private final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            postToMainThread(runnable);
        }
    };

    private final SerialExecutor serialExecutor;

    public DefaultTaskExecutor(Executor delegateExecutor) {
        // The wrapper runs tasks one after another on the delegate, in the order they were
        // submitted.
        this.serialExecutor = new SerialExecutorImpl(delegateExecutor);
    }

    @Override
    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    @Override
    public void executeOnBackgroundThread(Runnable runnable) {
        serialExecutor.execute(runnable);
    }

    @Override
    public SerialExecutor getSerialExecutor() {
        return serialExecutor;
    }


    public void postToMainThread(Runnable runnable) {
        mainThreadHandler.post(runnable);
    }
}

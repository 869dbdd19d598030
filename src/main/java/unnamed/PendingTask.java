/*
 * Holds the state of a background job and delivers its outcome to callbacks on the main thread.
 * onResult and onError store the outcome and post message 1 or 2, carrying this task, to a handler
 * on the main looper that all instances share. addListener must run on the main thread. It calls
 * back at once when a result or error has already been recorded and otherwise queues the callback.
 * All instances share one static VocabRepository created with 8.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class PendingTask implements ResultCallback15 {
    public static final VocabRepository pool2;
    public static final Handler mainHandler;
    public boolean started;
    public Result2 result;
    public boolean hasResult;
    public Exception exception;
    public boolean hasError;
    public HashSet waitingCallbacks;
    public ResultCallbackEntry resultCallback;
    public TaskResult value;
    public volatile Future future;
    public final ArrayList listeners = new ArrayList();
    public final EngineKey callable;
    public final ExecutorService backgroundExecutor;
    public final ExecutorService callbackExecutor;
    public final boolean cancellable;
    public final JobListener listener;
    public final VocabRepository pool;

    static {
        int i = 0;
        pool2 = new VocabRepository(8);
        mainHandler = new Handler(Looper.getMainLooper(), new ResultHandler2(i));
    }

    public PendingTask(EngineKey callable, ExecutorService background, ExecutorService callback, boolean cancellable, JobListener listener) {
        this.callable = callable;
        this.backgroundExecutor = background;
        this.callbackExecutor = callback;
        this.cancellable = cancellable;
        this.listener = listener;
        pool = pool2;
    }

    @Override // unnamed.ResultCallback15
    public final void onError(Exception exc) {
        this.exception = exc;
        // The message carries this task as its object, and its code tells the shared handler that
        // the job failed.
        mainHandler.obtainMessage(2, this).sendToTarget();
    }

    public final void addListener(TaskCallback callback) {
        ThreadChecks.assertMainThread();
        // A result is checked before an error, so if both flags were set, listeners would get the
        // value.
        if (this.hasResult) {
            callback.onSuccess(this.value);
        } else if (this.hasError) {
            callback.onFailure(this.exception);
        } else {
            this.listeners.add(callback);
        }
    }

    @Override // unnamed.ResultCallback15
    public final void onResult(Result2 result2) {
        this.result = result2;
        mainHandler.obtainMessage(1, this).sendToTarget();
    }
}

/*
 * Runs a task posted to a Handler and lets it be cancelled; any throwable from the task is passed
 * to Analytics4.reportError instead of leaving run.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import android.os.Handler;

public final class HandlerTaskDisposable
implements Runnable,
Disposable {
    public final Handler handler;
    public final Runnable task;

    public HandlerTaskDisposable(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.task = runnable;
    }

    @Override
    public final void dispose() {
        // removeCallbacks drops only the pending posts of this object, so a run already in
        // progress keeps going.
        this.handler.removeCallbacks(this);
    }

    @Override
    public final void run() {
        try {
            this.task.run();
            return;
        }
        catch (Throwable throwable) {
            Analytics4.reportError(throwable);
            return;
        }
    }
}

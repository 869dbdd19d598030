/*
 * Scheduler that runs work on an Android Handler's thread. Workers come from createWorker.
 * schedule posts one delayed Message whose callback is the disposable wrapping the runnable, and
 * returns that disposable.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler4 {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final SchedulerWorker createWorker() {
        return new HandlerTaskWorker(this.handler);
    }

    @Override
    public final Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        // A null unit throws NullPointerException before anything is posted. toMillis truncates,
        // so a delay under one millisecond is posted with no delay.
        if (timeUnit != null) {
            Handler handler = this.handler;
            HandlerTaskDisposable handlerTaskDisposable = new HandlerTaskDisposable(handler, runnable);
            handler.sendMessageDelayed(Message.obtain(handler, handlerTaskDisposable), timeUnit.toMillis(j));
            return handlerTaskDisposable;
        }
        throw new NullPointerException("unit == null");
    }
}

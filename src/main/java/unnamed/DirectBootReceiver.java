/*
 * One-shot broadcast receiver. On its first broadcast it unregisters itself, runs a DispatchTask
 * for the given TaskSource on the executor, and sets the result future from that task's future.
 * The AtomicBoolean passed in lets this happen only once, even if several broadcasts arrive.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DirectBootReceiver extends BroadcastReceiver
{
    public final Context context;
    public final ResultFuture callback;
    public final TaskSource dispatcher;
    public final Executor executor;
    public final AtomicBoolean received;
    
    public DirectBootReceiver(final AtomicBoolean received, final Context context, final ResultFuture callback, final TaskSource dispatcher, final Executor executor) {
        this.received = received;
        this.context = context;
        this.callback = callback;
        this.dispatcher = dispatcher;
        this.executor = executor;
    }
    
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        if (this.received.compareAndSet(false, true)) {
            final Context context2 = this.context;
            try {
                // Unregistering throws IllegalArgumentException when the receiver is no longer
                // registered. That is only logged, and the work still goes ahead.
                context2.unregisterReceiver((BroadcastReceiver)this);
            }
            catch (final IllegalArgumentException ex) {
                Log.w("DirectBootUtils", "Failed to unregister receiver", (Throwable)ex);
            }
            final ResultFuture callback = this.callback;
            final TaskSource dispatcher = this.dispatcher;
            final Executor executor = this.executor;
            // The future gets its task before it is submitted, and the callback is set from it
            // only after submission.
            final ExecutableFuture future = new ExecutableFuture();
            future.task = new DispatchTask(future, dispatcher);
            executor.execute(future);
            callback.setFrom(future);
        }
    }
}

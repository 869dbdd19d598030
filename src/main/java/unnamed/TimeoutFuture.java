/*
 * Holds an input future and a scheduled timeout for a zzcr-based future. d builds a description
 * from both of them. e cancels the input and the timer and then drops both references.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzcr;
import com.google.android.gms.internal.play_billing.zzcz;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TimeoutFuture extends zzcr implements TimeoutAware {
    public zzcz inputFuture;
    public ScheduledFuture timeoutFuture;

    @Override
    public final String d() {
        zzcz input = this.inputFuture;
        ScheduledFuture scheduledFuture = this.timeoutFuture;
        // With no input future there is nothing to describe, so d returns null; this is also the
        // case after e has cleared the fields.
        if (input == null) {
            return null;
        }
        String concat = HashUtils.concat("inputFuture=[", input.toString(), "]");
        if (scheduledFuture == null) {
            return concat;
        }
        long delay = scheduledFuture.getDelay(TimeUnit.MILLISECONDS);
        // A timer that is already due adds nothing; only a positive delay, such as 250, appends
        // "remaining delay=[250 ms]".
        if (delay <= 0) {
            return concat;
        }
        return concat + ", remaining delay=[" + delay + " ms]";
    }

    // Propagates cancellation to the input future and stops the timeout timer.
    @Override
    public final void e() {
        Future future = this.inputFuture;
        // The non-short-circuit & evaluates both sides. The input is cancelled only when a is a
        // CancelledState and an input exists, and it is interrupted only if that cancellation
        // asked for an interrupt.
        if ((this.a instanceof CancelledState) & (future != null)) {
            Object obj = this.a;
            future.cancel((obj instanceof CancelledState) && ((CancelledState) obj).interrupted);
        }
        ScheduledFuture scheduledFuture = this.timeoutFuture;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
        }
        this.inputFuture = null;
        this.timeoutFuture = null;
    }
}

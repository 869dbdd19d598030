package unnamed;

import com.google.android.gms.internal.ads.zzfwf;
import com.google.android.gms.internal.ads.zzfyp;
import com.google.android.gms.internal.ads.zzfzh;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzph;
import java.util.Objects;

/** Library/SDK members the shrinker merged into {@link ActionTask} (ads and measurement SDK task constructors, the pending-counter countdown): nothing in the tree builds ActionTask with them. */
final class ActionTaskSdkCases {
    private int kind;
    private Object payload;

    /**
     * The kind argument is ignored; this always builds a kind 15 task.
     */
    public ActionTaskSdkCases(ScheduledComponent output, int kind) {
        this.kind = 15;
        payload = output;
    }

    /**
     * The action is only null-checked and is not stored. Kind 0 uses just the context.
     */
    public ActionTaskSdkCases(zzfwf action, Context input) {
        kind = 0;
        payload = input;
        Objects.requireNonNull(action);
    }

    /**
     * Stores action.e, which kind 2 casts to WebView and destroys.
     */
    public ActionTaskSdkCases(zzfyp action) {
        kind = 2;
        payload = action.e;
    }

    public ActionTaskSdkCases(zzfzh action) {
        kind = 3;
        Objects.requireNonNull(action);
        payload = action;
    }

    /**
     * The output argument is not used.
     */
    public ActionTaskSdkCases(zzpg action, zzph output) {
        kind = 21;
        payload = action;
    }

    /**
     * The flag is not used.
     */
    public ActionTaskSdkCases(UploadControllerRef arg, boolean flag) {
        kind = 12;
        payload = arg;
    }

    // from ActionTask, public void run(): the tail every kind without its own case reached (nothing builds such a kind).
    public void run() {
        // Reached by every kind without its own case. The payload must then be a PendingCounter.
        PendingCounter output = (PendingCounter) payload;
        synchronized (output.lock) {
            boolean z = output.cancelled;
            // A cancelled counter is left untouched.
            if (!z) {
                long remaining = output.remaining;
                remaining -= 1;
                output.remaining = remaining;
                // Completes exactly once, on the step from 1 to 0. Going below 0 records an
                // IllegalStateException as the failure instead.
                boolean flag0 = remaining <= 0;
                if (flag0) {
                    boolean flag1 = remaining < 0;
                    if (!flag1) {
                        output.complete();
                    } else {
                        output.failure = new IllegalStateException();
                    }
                }
            }
        }
    }
}

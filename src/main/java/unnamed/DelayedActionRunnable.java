/*
 * Runs one of three deferred actions, picked by the kind fixed at construction. Each action passes
 * the stored payload and button text on to a helper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;

public final class DelayedActionRunnable implements Runnable {

    public final int kind;
    public final String payload;
    public final String buttonText;

    public DelayedActionRunnable(String eventName, String buttonText, int type) {
        this.kind = type;
        this.payload = eventName;
        this.buttonText = buttonText;
    }

    @Override
    public final void run() {
        // Kind 0 logs a suggested event with an empty feature array. Any kind other than 0 or 1
        // takes the last branch.
        if (kind == 0) {
            // Throws if the button text is null, so nothing is logged in that case.
            Intrinsics.checkNotNullParameter(buttonText, "$buttonText");
            HashSet trackedViews = ViewClickTracker.trackedViews;
            AutoLoggingClickListener.logSuggestedEvent(payload, buttonText, new float[0]);
        } else if (kind == 1) {
            com.mbridge.msdk.config.component.common.util.c.c(payload, buttonText);
        } else {
            com.mbridge.msdk.config.component.common.util.d.c(payload, buttonText);
        }
    }
}

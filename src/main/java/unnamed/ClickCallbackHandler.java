/*
 * Turns a condition result into click handling: when the result's value is true it records the
 * click on the tracker and reports it, with the result's cause, to the AdProcessCallback held by
 * the callback.
 */
package unnamed;

import io.bidmachine.AdProcessCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ClickCallbackHandler implements Consumer4 {

    public final AdClickHandler2 callback;
    public final ClickTracker finishAction;

    public ClickCallbackHandler(AdClickHandler2 callback, ClickTracker finishAction) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
        this.finishAction = finishAction;
    }

    @Override
    public final void onResult(Object result) {
        ConditionResult input = (ConditionResult) result;
        Intrinsics.checkNotNullParameter(input, "input");
        ClickTracker tracker = this.finishAction;
        if (input.value) {
            tracker.onClick();
            AdObjectForMediation adObject = input.cause;
            // The callback must be a PlayerBase whose target is an AdProcessCallback, or these
            // casts throw ClassCastException.
            PlayerBase base = (PlayerBase) this.callback;
            AdProcessCallback processCallback = (AdProcessCallback) base.target;
            processCallback.processClicked(adObject, null);
        }
        // Runs after both branches, so finish is signalled even when no click is reported.
        tracker.onFinish();
    }
}

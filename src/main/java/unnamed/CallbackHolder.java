/*
 * One holder class serves several callback roles, and the untyped target and the enabled flag mean
 * something different in each. For the dialog button, target is an Activity. For dismiss and
 * dictionary lookup, it is a HostActivity. For nextClockStep, it holds a Long start time. Each
 * instance must only be used through the role that matches what its target holds, or the casts
 * fail.
 */
package unnamed;

import android.app.Activity;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

import com.belmevex.beacon.internal.core.render.ClockStep;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackHolder implements MaterialDialog.SingleButtonCallback, EventSink2 {
    public Object target;
    public boolean enabled;

    public CallbackHolder(Object target) {
        enabled = false;
        this.target = target;
    }

    public CallbackHolder(Object target, boolean enabled) {
        this.enabled = enabled;
        this.target = target;
    }

    public CallbackHolder(boolean enabled, Object target) {
        this.enabled = enabled;
        this.target = target;
    }

    /**
     * This is the only constructor that rejects a null target.
     */
    public CallbackHolder(ContentSource source, boolean enabled) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.target = source;
        this.enabled = enabled;
    }

    /**
     * Clears the pending screen name on the host activity.
     */
    @Override
    public final void onDismiss() {
        ((HostActivity) this.target).pendingScreenName = null;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Once enabled is set, every later call returns idle. While the input is inactive or fraction
     * is below 0.5, the stored start time is dropped. For example, with a start of 5000, now=5400
     * gives Wait(6000), and now=6200 gives Fire(1200) and latches enabled.
     */
    public final SharedUtils nextClockStep(long now, double fraction, boolean active) {
        IdleClockStep idle = IdleClockStep.INSTANCE;
        if (this.enabled) {
            return idle;
        }
        if (active) {
            boolean belowHalf = fraction < 0.5d;
            if (!belowHalf) {
                Long startTime = (Long) this.target;
                // The first qualifying call records now as the start time.
                if (startTime == null) {
                    this.target = Long.valueOf(now);
                    startTime = Long.valueOf(now);
                }
                long elapsed = now - startTime.longValue();
                if (elapsed < 1000) {
                    return new ClockStep.Wait(startTime.longValue() + 1000);
                }
                this.enabled = true;
                // Elapsed time passed to Fire is capped at 600000.
                if (elapsed > 600000) {
                    elapsed = 600000;
                }
                return new ClockStep.Fire(elapsed);
            }
        }
        this.target = null;
        return idle;
    }

    /**
     * Tracking runs only while enabled is false. The dictionary sheet is shown in either case.
     */
    @Override
    public final void onError3(String word) {
        HostActivity hostActivity = (HostActivity) this.target;
        if (!this.enabled) {
            hostActivity.getViewModel();
            new ApiRequestHelper().trackAction("lookup_dictionary");
        }
        AppUtilsKt.showDictionarySheet(hostActivity, hostActivity, word, "");
    }

    /**
     * The dialog is dismissed first. A null target stops there; otherwise enabled chooses back
     * navigation over finish().
     */
    @Override
    public final void onClick(MaterialDialog controller, DialogAction type) {
        controller.dismiss();
        Activity activity = (Activity) this.target;
        if (activity != null) {
            if (this.enabled) {
                activity.onBackPressed();
            } else {
                activity.finish();
            }
        }
    }

    /**
     * Leaves target null, so onClick only dismisses the dialog.
     */
    public CallbackHolder() {
        this.enabled = false;
    }
}

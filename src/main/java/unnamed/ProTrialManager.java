/*
 * Decides whether a timed pro trial offer is shown and keeps a countdown overlay view and its
 * timer in step with that decision. Most state is static and shared by all instances: the launch
 * counter, the flags, the countdown settings and the single overlay view, while each instance owns
 * its current timer. canShowTrial gates the offer, requiring the active, started and required-flag
 * switches, no lifetime purchase stored in preferences, the timer flag and remaining time above
 * zero. attachOverlay and checkTrialState apply that check before showing the view or posting an
 * event, then restart the countdown through scheduleTimer.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.ViewGroup;

public final class ProTrialManager {
    public static int launchCount;
    public static ProTrialManager instance;
    public static boolean isActive;
    public static boolean timerRunning;
    public static boolean trialStarted;
    public ObjectHolder objectHolder;
    public static String tagName;
    public static boolean hasRequiredFlag;
    public static ElapsedCountdown trialConfig = ElapsedCountdown.DEFAULT;
    public static String languageCode;
    public static PlanType userPlan = PlanType.PRO;
    public static TrialCountdownView overlayView;
    public CountDownTimerImpl overlayFor;

    public static boolean canShowTrial() {
        // Side effect: once launchCount exceeds 425, for example 426, the trial is marked started
        // and stays started for the rest of the process.
        if (!trialStarted && launchCount > 425) {
            trialStarted = true;
        }
        return isActive && trialStarted && hasRequiredFlag
                && !((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("hasProLifeTime", false)
                && timerRunning && isTrialActive();
    }

    public static ProTrialManager getInstance() {
        if (instance == null) {
            instance = new ProTrialManager();
        }
        return instance;
    }

    public static long getRemainingTime() {
        ElapsedCountdown countdown = trialConfig;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // No running countdown means no time remains; otherwise the result is duration minus time
        // elapsed since the start on the monotonic clock, and it can go negative. For example,
        // duration 60000, start 1000 and now 31000 give 30000.
        if (!countdown.running) {
            return 0L;
        }
        return countdown.durationMs - (elapsedRealtime - countdown.startedAtMs);
    }

    public static boolean isTrialActive() {
        return getRemainingTime() > 0;
    }

    public final TrialCountdownView attachOverlay(ContextWrapper contextWrapper) {
        // The overlay is shared; a reused view is first detached from its old parent, since
        // Android refuses to add a view that still has one.
        if (overlayView == null) {
            overlayView = new TrialCountdownView(contextWrapper);
        } else if (overlayView.getParent() != null) {
            ((ViewGroup) overlayView.getParent()).removeView(overlayView);
        }
        if (canShowTrial()) {
            overlayView.showRemaining(getRemainingTime());
            scheduleTimer(getRemainingTime());
        }
        return overlayView;
    }

    public final void clearOverlay() {
        CountDownTimerImpl countDownTimer = this.overlayFor;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        TrialCountdownView view = overlayView;
        // overlayView is cleared only when it was attached; a detached view is kept for reuse.
        if (view != null && view.getParent() != null) {
            ((ViewGroup) overlayView.getParent()).removeView(overlayView);
            overlayView = null;
        }
        ObjectHolder objectHolder = this.objectHolder;
        if (objectHolder != null) {
            objectHolder.updateShortUserId();
        }
    }

    public final void checkTrialState() {
        if (canShowTrial()) {
            EventBus.getDefault().post(new ProTrialEvent());
            // Stores the first-open time only when none is saved yet (the default is -1), so later
            // calls keep the earliest value.
            if (((SharedPreferences) AppPreferences.getInstance().prefs).getLong("saveFirstTimeOpenApp", -1L) < 0L) {
                AppPreferences handle = AppPreferences.getInstance();
                long currentTimeMillis = System.currentTimeMillis();
                ((SharedPreferences.Editor) handle.editor).putLong("saveFirstTimeOpenApp", currentTimeMillis).apply();
            }
            scheduleTimer(getRemainingTime());
            return;
        }
        if (overlayView != null) {
            CountDownTimerImpl countDownTimer = this.overlayFor;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            overlayView.dismiss();
            ObjectHolder objectHolder = this.objectHolder;
            if (objectHolder != null) {
                objectHolder.updateShortUserId();
            }
        }
    }

    public final void scheduleTimer(long remainingMs) {
        // Without an overlay there is nothing to count down on.
        if (overlayView == null) {
            return;
        }
        // A negative remaining time cancels the countdown and shows that value once instead of
        // starting a timer; zero still starts one.
        if (remainingMs < 0) {
            CountDownTimerImpl countDownTimer = this.overlayFor;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            overlayView.showRemaining(remainingMs);
            return;
        }
        // Cancelling the previous timer first keeps at most one countdown running per instance.
        CountDownTimerImpl previousTimer = this.overlayFor;
        if (previousTimer != null) {
            previousTimer.cancel();
        }
        CountDownTimerImpl newTimer = new CountDownTimerImpl(this, remainingMs, 0);
        this.overlayFor = newTimer;
        newTimer.start();
    }
}

package unnamed;

import util.Checks;
import timber.log.Timber;
import events.StreakCompletedEvent;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;


import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import org.greenrobot.eventbus.EventBus;

/**
 * one task type for many jobs: kind picks the branch in run, and target must be the type that
 * branch casts to or a ClassCastException is thrown
 */
public final class TaskRunnable8 implements Runnable {

    public final Object target;
    public final int kind;

    public TaskRunnable8(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
        // Kinds 4, 5, 7, 12, 18, 25: no caller builds them; the tree builds TaskRunnable8 with kinds 3, 8, 22 and 24 only; moved to TaskRunnable8Cases.
            // Kinds 0, 1, 2, 6, 9, 10, 11, 13, 14, 15, 16, 17, 19, 20, 21, 23, 26, 27, 28: no caller builds them and they name classes that no file of the tree declares; moved to TaskRunnable8Cases.
            // Kind 3 (a gRPC delayed-stream drain) moved to TaskRunnable8Cases: it is built only inside a stream class that
            // nothing in the tree constructs.
            case 8: {
                TutorFabController controller = (TutorFabController) target;
                InviteBannerTask hideTask = controller.hideTask;
                Handler handler = controller.handler;
                AppUtils4 state = controller.resolveState();
                // keeps working while a state resolves, suppression is on or a bubble is shown;
                // otherwise everything is reset
                if (state != null || controller.isSuppressed() || controller.bubbleView != null) {
                    boolean shouldMove = controller.repositioner.invoke();
                    if (controller.bubbleView != null) {
                        if (!shouldMove) {
                            controller.hideBubble(false);
                        }
                    } else if (state != null) {
                        // starts the hide task 800 ms after movement begins and cancels it if
                        // movement stops first
                        if (!controller.moving && shouldMove) {
                            controller.moving = true;
                            handler.postDelayed(hideTask, 800L);
                        } else if (controller.moving && !shouldMove) {
                            handler.removeCallbacks(hideTask);
                            controller.moving = false;
                        }
                    }
                } else {
                    controller.reset();
                }

                if (controller.hidden) {
                    // polls again every 1000 ms while hidden
                    handler.postDelayed(this, 1000L);
                }

                return;
            }
            // Kind 22 (a serial executor hand-off): built only by DispatchRunnable6's kind 14 body, which in turn is built
            // only here; nothing starts the pair. Moved to TaskRunnable8Cases.
            case 24: {
                StreakManager streak = (StreakManager) target;
                // elapsed milliseconds become whole seconds, e.g. 90500 ms gives 90
                streak.sessionSeconds = (System.currentTimeMillis() - streak.sessionStartMillis) / 1000L;
                Timber.Forest log = Timber.Forest;
                log.tag("STREAK_DEBUG");
                log.d("\u23f0 checkStreakRunnable - Periodic check (every 15s)");
                log.tag("STREAK_DEBUG");
                StringBuilder builder = new StringBuilder("Current session: ").append(streak.sessionSeconds)
                        .append("s, Today learned: ").append(streak.getLearnedSeconds()).append("s / Target: ");
                log.d(Helpers.appendLongAndString(streak.targetSeconds, "s", builder));
                log.tag("STREAK_DEBUG");
                log.d("Finished today: " + streak.isLatestAtToday() + ", waitingStreakLoad: " + streak.waitingStreakLoad);
                if (!streak.isLatestAtToday()) {
                    // reaching the daily target on a day not yet finished adds one streak day,
                    // records today's date and saves with true
                    if (streak.getLearnedSeconds() >= streak.targetSeconds) {
                        ++streak.days;
                        streak.latestAt = WidgetTextHelper.formatDateKey(Calendar.getInstance().getTime());
                        log.d(StringUtils.tagged(log, "STREAK_DEBUG",
                                "\ud83c\udf89\ud83c\udf89\ud83c\udf89 STREAK COMPLETED! Days: ").append(streak.days)
                                .append(", Date: ").append(streak.latestAt).toString());
                        streak.updateStreak2(true);
                        EventBus.getDefault().post(new StreakCompletedEvent());
                    } else {
                        log.tag("STREAK_DEBUG");
                        log.d("\ud83d\udcdd Updating streak progress (not completed yet)");
                        streak.updateStreak2(false);
                    }

                    EventBus.getDefault().post(new StreakProgressEvent());
                } else {
                    log.tag("STREAK_DEBUG");
                    log.d("\u2705 Already finished streak today");
                    if (StreakManager.isStreakFeatureEnabled()) {
                        streak.updateStreak2(false);
                    }

                    EventBus.getDefault().post(new StreakProgressEvent());
                }

                if (StreakManager.instance != null) {
                    // repeats every 15000 ms only while the manager is the current instance (cleared in the background)
                    streak.handler.postDelayed(streak.refreshTask, 15000L);
                }

                return;
            }
            // The default branch (a socket client's frame writer loop) moved to TaskRunnable8Cases: the tree builds
            // kinds 3, 8, 22 and 24 only.
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so callers can write "throw
     * sneakyThrow(e)" without declaring checked exceptions
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package unnamed;

import util.Checks;
import timber.log.Timber;
import events.StreakCompletedEvent;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import io.bidmachine.AdRequest;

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

    public TaskRunnable8(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kinds 0, 1, 2, 6, 9, 10, 11, 13, 14, 15, 16, 17, 19, 20, 21, 23, 26, 27, 28: no caller builds them and they name classes that no file of the tree declares; moved to TaskRunnable8Cases.
            case 3: {
                DeferredDispatcher dispatcher = (DeferredDispatcher) target;
                dispatcher.delegate.dispatch();
                return;
            }
            case 4: {
                DialogFragment dialogFragment = (DialogFragment) target;
                dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog);
                return;
            }
            case 5: {
                Fragment fragment = (Fragment) target;
                fragment.startPostponedEnterTransition();
                return;
            }
            case 7: {
                FragmentManager manager = (FragmentManager) target;
                manager.executePendingTransactions();
                return;
            }
            case 8: {
                TutorFabController controller = (TutorFabController) target;
                InviteBannerTask hideTask = controller.hideTask;
                Handler handler = controller.handler;
                AppUtils4 state = controller.resolveState();
                // keeps working while a state resolves, suppression is on or a bubble is shown;
                // otherwise everything is reset
                if (state != null || controller.isSuppressed() || controller.bubbleView != null) {
                    boolean shouldMove = (Boolean) controller.repositioner.invoke();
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
            case 12:
                ((AppComponent) ((ComponentHolder) target).component).refresh();
                return;
            case 18: {
                JSONObject tags = (JSONObject) target;
                if (tags == null) {
                    ViewModelOwner.logError("Attempted to send null tags");
                } else {
                    JSONObject currentTags = (JSONObject) UserStateSync.getTags(false).json;
                    JSONObject toSend = new JSONObject();
                    Iterator<String> keys = tags.keys();

                    while (keys.hasNext()) {
                        String key = keys.next();
                        try {
                            Object value = tags.opt(key);
                            if (!(value instanceof JSONArray) && !(value instanceof JSONObject)) {
                                // non-empty values are sent as strings; nested arrays and objects
                                // are skipped with a log message
                                if (!tags.isNull(key) && !"".equals(value)) {
                                    toSend.put(key, value.toString());
                                    continue;
                                }
                                // an empty value deletes a tag that is already set
                                if (currentTags != null && currentTags.has(key)) {
                                    toSend.put(key, "");
                                }
                                continue;
                            }
                            com.onesignal.y.a(3, "Omitting key '" + key + "'! sendTags DO NOT supported nested values!", null);
                        } catch (Throwable e) {
                        }
                    }

                    // "{}" means no key qualified, so nothing is sent
                    if (!toSend.toString().equals("{}")) {
                        ViewModelOwner.logDebug("Available tags to send: " + toSend.toString());
                        try {
                            // the same payload goes to the push, email and SMS states
                            JSONObject payload = new JSONObject().put("tags", toSend);
                            UserStateSync.getPushSync().getState().sendTags(payload);
                            UserStateSync.getEmailSync().getState().sendTags(payload);
                            UserStateSync.getSmsSync().getState().sendTags(payload);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ViewModelOwner.logDebug("Send tags ended successfully");
                    }
                }
                return;
            }
            case 22: {
                SerialExecutor serial = (SerialExecutor) target;
                serial.executor.execute(new DispatchRunnable6(serial, 14));
                return;
            }
            case 24: {
                StreakManager streak = (StreakManager) target;
                // elapsed milliseconds become whole seconds, e.g. 90500 ms gives 90
                streak.currentSession = (System.currentTimeMillis() - streak.sessionStart) / 1000L;
                Timber.Forest log = Timber.Forest;
                log.tag("STREAK_DEBUG");
                log.d("\u23f0 checkStreakRunnable - Periodic check (every 15s)");
                log.tag("STREAK_DEBUG");
                StringBuilder builder = new StringBuilder("Current session: ").append(streak.currentSession)
                        .append("s, Today learned: ").append(streak.getTodayLearned()).append("s / Target: ");
                log.d(TextFormat.finish(streak.dailyTarget, "s", builder));
                log.tag("STREAK_DEBUG");
                log.d("Finished today: " + streak.isFinishedToday() + ", waitingStreakLoad: " + streak.waitingStreakLoad);
                if (!streak.isFinishedToday()) {
                    // reaching the daily target on a day not yet finished adds one streak day,
                    // records today's date and saves with true
                    if (streak.getTodayLearned() >= streak.dailyTarget) {
                        ++streak.streakDays;
                        streak.streakDate = WidgetTextHelper.formatDate(Calendar.getInstance().getTime());
                        log.d(StringUtils.tagged(log, "STREAK_DEBUG",
                                "\ud83c\udf89\ud83c\udf89\ud83c\udf89 STREAK COMPLETED! Days: ").append(streak.streakDays)
                                .append(", Date: ").append(streak.streakDate).toString());
                        streak.saveProgress(true);
                        EventBus.getDefault().post(new StreakCompletedEvent());
                    } else {
                        log.tag("STREAK_DEBUG");
                        log.d("\ud83d\udcdd Updating streak progress (not completed yet)");
                        streak.saveProgress(false);
                    }

                    EventBus.getDefault().post(new StreakProgressEvent());
                } else {
                    log.tag("STREAK_DEBUG");
                    log.d("\u2705 Already finished streak today");
                    if (StreakManager.needsRefresh()) {
                        streak.saveProgress(false);
                    }

                    EventBus.getDefault().post(new StreakProgressEvent());
                }

                if (streak.owner != null) {
                    // repeats every 15000 ms only while an owner is set
                    streak.handler.postDelayed(streak.checkStreakRunnable, 15000L);
                }

                return;
            }
            case 25:
                ((Toolbar) target).v();
                return;
            default: {
                FrameWriter writer = (FrameWriter) target;

                try {
                    // take blocks until a buffer is queued; the loop ends on stop or interrupt
                    while (!writer.stopped && !Thread.interrupted()) {
                        ByteBuffer buffer = (ByteBuffer) writer.queue.take();
                        writer.channel.write(buffer);
                    }

                    for (int i = 0; i < writer.queue.size(); ++i) {
                        ByteBuffer buffer = (ByteBuffer) writer.queue.take();
                        writer.channel.write(buffer);
                    }
                } catch (IOException e) {
                    DataException error = new DataException("IO Exception", e);
                    Buffer2 client = writer.client;
                    client.handler.onError(error);
                    // the client is closed only in state 3, but the socket is always closed
                    if (client.state == 3) {
                        client.close();
                    }

                    client.closeSocket();
                } catch (InterruptedException e) {
                }

                return;
            }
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

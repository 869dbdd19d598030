package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.widget.VocabWidgetProvider;

import java.util.List;

/**
 * mode selects the branch, and each branch casts first and second to its own types. A mismatched
 * mode throws ClassCastException. The three constructors differ only in parameter order.
 * Modes 0, 5-8 and default (SDK code, moved to CallbackRunnableSdkCases) do nothing.
 */
public final class CallbackRunnable implements Runnable {

    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int mode;

    public CallbackRunnable(Object first, Object second, boolean flag, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    public CallbackRunnable(Object first, boolean flag, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    public CallbackRunnable(boolean flag, Object first, Object second, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    /**
     * Cancels the widget's pending tick alarm (request code 21005, ACTION_TICK), as
     * VocabWidgetProvider.onDisabled does; nothing happens when none is scheduled.
     */
    public static void cancel(Context context) {
        Context appContext = context.getApplicationContext();
        PendingIntent tick = PendingIntent.getBroadcast(appContext, 21005,
                new Intent(appContext, VocabWidgetProvider.class).setAction(VocabWidgetProvider.ACTION_TICK),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (tick == null) return;
        AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) alarmManager.cancel(tick);
        tick.cancel();
    }

    @Override
    public final void run() {
        switch (mode) {
            // Kinds 3: no caller builds them and they name classes that no file of the tree declares; moved to CallbackRunnableCases.
            // Kind 4 (the shadowing screen's scroll to its last row through ItemListAdapter, left out; nothing builds it) is there too.
            // Kind 1 (the messaging library's proxy-notification setup; nothing builds it) moved to CallbackRunnableSdkCases.
            case 2:
                FragmentActivity activity = (FragmentActivity) first;
                String link = (String) second;
                // The read is counted before the news opens (the unlocked path's open), and the flag is passed through.
                AppServices.getInstance().trackUsage("readNews");
                new DeferredNewsAction(activity, link, flag, 1).invoke();
                return;
            case 4:
                return;
            default:
                return;
        }
    }
}

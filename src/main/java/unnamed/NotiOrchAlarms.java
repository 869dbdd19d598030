/*
 * Keeps at most one wake-up alarm, set to the earliest fire time among the stored held slots.
 * Every method builds the same PendingIntent, so each set replaces the previous alarm and cancel
 * removes it.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.evvotec.englisheveryday.presentation_refactor.ui.notiorch.HeldSlot;
import com.evvotec.englisheveryday.presentation_refactor.ui.notiorch.NotiOrchFireReceiver;

/** One alarm at the earliest held notification slot; NotiOrchFireReceiver fires the due slots, then onFired arms the next. */
public final class NotiOrchAlarms {
    /**
     * The fixed request code makes every call match the same PendingIntent, which lets set replace
     * it and cancel find it.
     */
    private static final int REQUEST_CODE = 7301;

    private NotiOrchAlarms() {
    }

    private static PendingIntent fireIntent(Context context) {
        Intent intent = new Intent(context, NotiOrchFireReceiver.class);
        return PendingIntent.getBroadcast(context, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void scheduleHeldSlots(Context context) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarms == null) return;
        // Long.MAX_VALUE marks "no slots"; slots at 1000 and 600 leave next at 600.
        long next = Long.MAX_VALUE;
        for (Object slot : NotiOrchStore.loadHeldSlots()) {
            next = Math.min(next, ((HeldSlot) slot).getFireAt());
        }
        // With no held slots, the pending alarm is cancelled rather than left to fire.
        if (next == Long.MAX_VALUE) {
            alarms.cancel(fireIntent(context));
        } else {
            // Inexact: the receiver fires every slot already due, up to 10 minutes late.
            alarms.set(AlarmManager.RTC_WAKEUP, next, fireIntent(context));
        }
    }

    public static void cancelAll(Context context) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarms != null) alarms.cancel(fireIntent(context));
    }

    public static void onFired(Context context) {
        scheduleHeldSlots(context);
    }
}

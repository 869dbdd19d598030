package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.evvotec.englisheveryday.receivers.RemindReceiver;

import java.util.Calendar;

import timber.log.Timber;

/**
 * Keeps the daily reminder (RemindReceiver) armed after each fire. The alarm is the one
 * HostActivity.setReminderAlarm sets: request code 0 with FLAG_UPDATE_CURRENT, so re-arming replaces
 * it; it repeats daily from the chosen hour and minute (tomorrow when that time has passed today).
 * With the reminder off nothing is armed.
 */
public final class ReminderScheduler {
    private ReminderScheduler() {
    }

    public static void refreshReminders(Context context) {
        try {
            AppPreferences prefs = AppPreferences.getInstance();
            if (!prefs.isReminderEnabled()) {
                return;
            }
            PendingIntent rep = PendingIntent.getBroadcast(context, 0, new Intent(context, RemindReceiver.class),
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Calendar calSet = Calendar.getInstance();
            calSet.set(Calendar.HOUR_OF_DAY, prefs.getReminderHour());
            calSet.set(Calendar.MINUTE, prefs.getReminderMinute());
            calSet.set(Calendar.SECOND, 0);
            if (calSet.before(Calendar.getInstance())) {
                calSet.add(Calendar.DATE, 1);
            }
            if (am != null) {
                am.setRepeating(AlarmManager.RTC_WAKEUP, calSet.getTimeInMillis(), AlarmManager.INTERVAL_DAY, rep);
            }
        } catch (Exception e) {
            Timber.Forest.e(e, "refreshReminders failed");
        }
    }
}

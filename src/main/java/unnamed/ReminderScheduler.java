package unnamed;

import android.content.Context;

import timber.log.Timber;

/**
 * Keeps the daily reminder (RemindReceiver) armed after each fire and after a reboot: the alarm LockBase sets (the one
 * HostActivity.setReminderAlarm sets). With the reminder off nothing is armed.
 */
public final class ReminderScheduler {
    private ReminderScheduler() {
    }

    public static void refreshReminders(Context context) {
        try {
            if (AppPreferences.getInstance().isReminderEnabled()) {
                LockBase.scheduleReminder(context);
            }
        } catch (Exception e) {
            Timber.Forest.e(e, "refreshReminders failed");
        }
    }
}

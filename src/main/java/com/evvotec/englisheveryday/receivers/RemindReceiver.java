/*
 * Receives the reminder alarm, decides whether to show a daily study reminder, and then
 * reschedules the next one. onReceive holds a partial wake lock while it checks the orchestration
 * state, the reminder setting and the time since news was last read. If all checks pass, it clears
 * the last-read time and calls showReminderNotification, which picks a rotating title and message
 * from string arrays and posts the notification. When notifications are allowed, that method also
 * records the reminder as a local item and triggers a sync. The rescheduling and the lock release
 * sit in finally blocks, so they run even if the check throws.
 */
package com.evvotec.englisheveryday.receivers;

import androidx.core.app.NotificationCompat;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.PowerManager;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.AppNotificationStyle;
import unnamed.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LocalNotificationItem;
import unnamed.NotiOrchStore;
import unnamed.NotificationHelper;
import unnamed.OwnerRecordStore;
import unnamed.PreferenceStore;
import unnamed.ReminderScheduler;
import unnamed.ReviewSyncManager;
import unnamed.UserSession;

public class RemindReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // WakeLock: đảm bảo CPU không sleep trước khi xử lý xong
        PowerManager.WakeLock wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "4english:reminder");
        // The 10-second timeout (10 * 1000 ms) lets the system drop the lock even if the release
        // below is never reached.
        wakeLock.acquire(10 * 1000L);
        try {
            long lastReadTime = ((SharedPreferences) AppPreferences.getInstance()
                    .prefs).getLong("last_time_read_news", 0);
            // A reminder is shown only when no orchestration is active, a positive read time is
            // stored, reminders are enabled, and the gap since that read is at least the
            // configured hours (default 4). With 4 hours the threshold is 4 * 3600000 = 14,400,000
            // ms, so a read 3 hours ago suppresses the reminder. A stored time of 0, the default
            // and the value written after a reminder, also suppresses it.
            if (!NotiOrchStore.isActive()
                    && lastReadTime > 0
                    && AppPreferences.getInstance().isReminderEnabled()
                    && System.currentTimeMillis() - lastReadTime >= ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("saveIgnoreReminderWithinHoursNum", 4) * 3600000L) {
                // Resetting the read time to 0 makes later alarms fail the lastReadTime > 0 test
                // until a positive time is stored again. This gives one reminder per reading gap
                // rather than one on every alarm.
                AppPreferences.getInstance().setLastNewsReadTime(0L);
                showReminderNotification(context);
            }
        } finally {
            // The nested try/finally makes rescheduling run whether or not the check threw, and
            // releases the wake lock even if rescheduling throws.
            try {
                ReminderScheduler.refreshReminders(context);
            } finally {
                wakeLock.release();
            }
        }
    }

    public static void showReminderNotification(Context context) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Calling this on every reminder is allowed; re-creating an existing channel with the same
        // id keeps the importance the user chose for it.
        NotificationChannel mChannel = new NotificationChannel("4english-r", "Reminder", NotificationManager.IMPORTANCE_HIGH);
        mNotificationManager.createNotificationChannel(mChannel);
        String title;
        String msg;
        String[] title_arrays = context.getResources().getStringArray(R.array.push_title);
        String[] msg_arrays = context.getResources().getStringArray(R.array.push_msg);

        // Rotate through the titles and messages, one step per reminder
        AppPreferences titlePrefs = AppPreferences.getInstance();
        // The stored index picks this reminder's title, and the next index is saved for the
        // following reminder. With 3 titles and a stored 1, title[1] is used and 2 is saved; with
        // a stored 2 (the last), title[2] is used and 0 is saved. A stored value at or past the
        // length is treated as 0. The array must be non-empty, since with zero entries the lookup
        // at index 0 throws.
        int length = title_arrays.length;
        int titleIndex = ((SharedPreferences) titlePrefs.prefs).getInt("getIndexPushTitle", 0);
        if (titleIndex >= length) {
            titleIndex = 0;
        }
        if (titleIndex < length - 1) {
            ((SharedPreferences.Editor) titlePrefs.editor).putInt("getIndexPushTitle", titleIndex + 1).apply();
        } else {
            ((SharedPreferences.Editor) titlePrefs.editor).putInt("getIndexPushTitle", 0).apply();
        }
        title = title_arrays[titleIndex];

        AppPreferences messagePrefs = AppPreferences.getInstance();
        int msgLength = msg_arrays.length;
        // The message index rotates the same way under its own key, independent of the title
        // index. When the two arrays differ in length, the pairings drift; for example, 3 titles
        // and 4 messages repeat the same pairing only every 12 reminders.
        int msgIndex = ((SharedPreferences) messagePrefs.prefs).getInt("getIndexPushMsg", 0);
        if (msgIndex >= msgLength) {
            msgIndex = 0;
        }
        if (msgIndex < msgLength - 1) {
            ((SharedPreferences.Editor) messagePrefs.editor).putInt("getIndexPushMsg", msgIndex + 1).apply();
        } else {
            ((SharedPreferences.Editor) messagePrefs.editor).putInt("getIndexPushMsg", 0).apply();
        }
        msg = msg_arrays[msgIndex];

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "4english-r");
        mBuilder.setContentTitle(title);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        // The big-text style shows the full message when the notification is expanded, while the
        // content text is the collapsed line.
        bigTextStyle.setBigContentTitle(msg);
        mBuilder.setStyle(bigTextStyle);
        mBuilder.setContentText(msg);
        AppNotificationStyle.applyDefaults(mBuilder, context);
        PendingIntent pi;
        Intent intent;

        intent = new Intent(context, HostActivity.class);
        // Tapping opens HostActivity. FLAG_IMMUTABLE is required for PendingIntents on newer
        // Android versions, and FLAG_UPDATE_CURRENT updates any existing PendingIntent with
        // request code 0 instead of creating another.
        pi = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        mBuilder.setContentIntent(pi);
        mBuilder.setAutoCancel(true);
        mBuilder.setPriority(4);
        mBuilder.setColor(Color.WHITE);
        // mNotificationId is a unique integer your app uses to identify the
        // notification. For example, to cancel the notification, you can pass its ID
        // number to NotificationManager.cancel().
        int mNotificationId = 1;
        // Builds the notification and issues it.
        mNotificationManager.notify(mNotificationId, mBuilder.build());

        // The fixed notification id 1 above means a new reminder replaces any earlier one still on
        // screen. The local record below keeps each reminder separately.
        NotificationHelper helper = new NotificationHelper(context);
        // The reminder is recorded only when the app's notifications are enabled and the channel
        // has not been switched off (importance NONE); a null channel counts as enabled.
        if (helper.manager.areNotificationsEnabled()) {
            NotificationChannel chanel = mNotificationManager.getNotificationChannel("4english-r");
            if (chanel == null || chanel.getImportance() != NotificationManager.IMPORTANCE_NONE) {
                // Record the shown reminder as a local notification item
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(msg, "content");
                long currentTimeMillis = System.currentTimeMillis();
                // The minute-level stamp forms the item id "RemindDaily-" plus yyyyMMddHHmm digits
                // in US locale, so two reminders within the same minute share an id.
                String stamp = new SimpleDateFormat("yyyyMMddHHmm", Locale.US).format(new Date(currentTimeMillis));
                // Holding the ReviewSyncManager instance lock keeps this write from interleaving
                // with other code that synchronizes on the same object.
                synchronized (ReviewSyncManager.instance) {
                    // Stored for the current owner (the signed-in user; blank, so nothing is stored,
                    // when nobody is signed in, as ReviewSyncManager.refreshOwner sets it).
                    ((OwnerRecordStore) ReviewSyncManager.storeLazy.getValue()).addEntry(UserSession.isSignedIn() ? UserSession.getUserId() : "",
                            new LocalNotificationItem(currentTimeMillis, "RemindDaily-" + stamp, title, msg, UserSession.getUserId()));
                }
                // The sync is requested after the entry is stored and outside the lock.
                ReviewSyncManager.sync();
            }
        }
    }


}

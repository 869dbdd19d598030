package unnamed;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.evvotec.englisheveryday.R;

/** What every notification of the app sets: the status-bar icon (the one DictService uses). */
public final class AppNotificationStyle {
    private AppNotificationStyle() {
    }

    public static void applyDefaults(NotificationCompat.Builder builder, Context context) {
        builder.setSmallIcon(R.drawable.ic_stat_a);
    }
}

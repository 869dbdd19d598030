package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.evvotec.englisheveryday.presentation_refactor.ui.widget.VocabWidgetProvider

/** Schedules the widget's tick, which shows the next word of the pool at each rotation interval. */
object AlarmPermissionReceiver {
    @JvmStatic
    fun scheduleTick(context: Context) {
        val appContext = context.applicationContext
        // The same request code and action as VocabWidgetProvider.onDisabled looks up to cancel.
        val tick = PendingIntent.getBroadcast(
            appContext,
            21005,
            Intent(appContext, VocabWidgetProvider::class.java).setAction(VocabWidgetProvider.ACTION_TICK),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = appContext.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
        val interval = WidgetWordStore.rotationIntervalMillis(appContext)
        alarmManager.setInexactRepeating(
            AlarmManager.ELAPSED_REALTIME,
            SystemClock.elapsedRealtime() + interval,
            interval,
            tick
        )
    }
}

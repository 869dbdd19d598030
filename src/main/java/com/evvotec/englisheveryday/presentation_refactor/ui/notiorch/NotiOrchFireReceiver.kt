/*
 * Runs when the alarm broadcast arrives. Under a wake lock, it takes every held slot whose time
 * has come out of NotiOrchStore and handles the due slots oldest first. A slot more than ten
 * minutes late is dropped. For each other slot it collects the current time of day, the settings,
 * whether notifications may be posted, the foreground state and the last priority post into a
 * SlotInput. FireGate.decide then chooses the outcome. PRIMARY posts a notification and queues a
 * "shown" event, a DismissDecision queues a "dismissed" event, and HOLD does nothing.
 * NotiOrchAlarms.onFired runs afterwards in every case.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.notiorch

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity
import java.util.Calendar
import unnamed.AppNotificationStyle
import unnamed.DismissDecision
import unnamed.EntityPayload
import unnamed.FireDecisionPayload
import unnamed.FireGate
import unnamed.NotiOrchAlarms
import unnamed.NotiOrchScheduler
import unnamed.NotiOrchStore
import unnamed.SlotInput
import timber.log.Timber

/** Nhận broadcast tới giờ và bắn các slot đang giữ đã đến hạn. */
class NotiOrchFireReceiver : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent?,
    ) {
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // The 10-second timeout releases the lock even if the code never reaches wl.release.
        val wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "4english:notiorch")
        wl.acquire(10_000L)
        try {
            fireDueSlots(context.applicationContext)
        } finally {
            try {
                // The nested finally blocks keep the order: onFired runs even if firing throws,
                // and the wake lock is released even if onFired throws.
                NotiOrchAlarms.onFired(context)
            } finally {
                wl.release()
            }
        }
    }

    companion object {
        fun fireDueSlots(context: Context) {
            // `now` is read once, so the due split, the lateness check and every event timestamp
            // use the same instant.
            val now = System.currentTimeMillis()
            // Tách các slot đã tới giờ khỏi danh sách đang giữ.
            var due: List<HeldSlot> = emptyList()
            // The lambda returns the list to keep, and it passes the due slots out through `due`.
            // With now = 1000 and fireAt values 900, 1000 and 1100, slots 900 and 1000 are due and
            // only 1100 is stored back. Due slots are never put back, whatever the decision.
            NotiOrchStore.updateHeldSlots { held ->
                val (ready, pending) = (held as List<*>).filterIsInstance<HeldSlot>().partition { it.fireAt <= now }
                due = ready
                pending
            }
            if (due.isEmpty()) return

            // Read once per call; a process that is STARTED or RESUMED counts as in the
            // foreground.
            val inForeground = ProcessLifecycleOwner.get().lifecycle.currentState
                .isAtLeast(Lifecycle.State.STARTED)

            // The lateness check uses a strict comparison: at now = 12:00:00, a slot at 11:49:59
            // is skipped and one at 11:50:00 still goes to FireGate.
            for (slot in due.sortedBy { it.fireAt }) {
                // Slot đã trễ quá 10 phút → bỏ qua, không bắn.
                if (slot.fireAt < now - 10 * 60_000L) continue

                // Local hour and minute of `now` become minutes since midnight; 14:35 gives 14 *
                // 60 + 35 = 875.
                val minuteOfDay = run {
                    val cal = Calendar.getInstance().apply { timeInMillis = now }
                    cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)
                }
                val flags = NotiOrchStore.getPrefs()
                val autoEnabled = flags.getBoolean("auto_enabled", true)
                val windowStart = NotiOrchStore.getWindowStart()
                val windowEnd = NotiOrchStore.getWindowEnd()
                // Kênh auto bị tắt (IMPORTANCE_NONE) thì coi như không được đẩy.
                val pushAllowed = if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                    // A null channel, meaning it has not been created yet, still counts as
                    // allowed; only a channel set to IMPORTANCE_NONE blocks pushing.
                    val channel = (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                        .getNotificationChannel("4english-auto")
                    channel == null || channel.importance != NotificationManager.IMPORTANCE_NONE
                } else {
                    false
                }
                val lastBackgroundAt = flags.getLong("last_background_at", 0L)
                // Defaults apply when unset: no background time recorded, and a 240-minute
                // background cooldown.
                val backgroundCooldownMin = flags.getInt("skip_min", 240)

                // Lấy thời điểm đăng mới nhất của các noti ưu tiên đang hiện (bỏ qua noti auto,
                // noti ongoing, group summary và kênh "4english-r").
                var lastPriorityAt = flags.getLong("last_priority_at", 0L)
                // If reading the active notifications throws, lastPriorityAt keeps the value
                // stored in the settings.
                try {
                    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    for (active in manager.activeNotifications) {
                        val notification = active.notification
                        // The "auto." prefix matches the tag used in notify below, so this
                        // receiver's own notifications never count as priority posts.
                        val isAuto = active.tag?.startsWith("auto.") == true
                        val notiFlags = notification.flags
                        if (isAuto ||
                            (notiFlags and Notification.FLAG_ONGOING_EVENT) != 0 ||
                            (notiFlags and Notification.FLAG_GROUP_SUMMARY) != 0 ||
                            notification.channelId == "4english-r"
                        ) {
                            continue
                        }
                        // maxOf makes the stored timestamp a lower bound, which a newer visible
                        // notification can only move forward.
                        lastPriorityAt = maxOf(lastPriorityAt, active.postTime)
                    }
                } catch (e: Exception) {
                    Timber.tag("NotiOrchFire").e(e, "không đọc được noti đang hiện")
                }

                val input = SlotInput(
                    nowMs = now,
                    autoEnabled = autoEnabled,
                    windowStart = windowStart,
                    windowEnd = windowEnd,
                    minuteOfDay = minuteOfDay,
                    pushAllowed = pushAllowed,
                    inForeground = inForeground,
                    lastBackgroundAt = lastBackgroundAt,
                    backgroundCooldownMin = backgroundCooldownMin,
                    lastPriorityAt = lastPriorityAt,
                    priorityCooldownMin = flags.getInt("cooldown_min", 60),
                )
                val decision = FireGate.decide(input)
                Timber.tag("NotiOrchFire").d("slot=%s quyết định=%s", slot.slotId, decision)

                when (decision) {
                    FireDecisionPayload.PRIMARY -> {
                        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE)
                            as NotificationManager
                        // Called on every PRIMARY fire. Recreating an existing channel does not
                        // change the importance the user chose for it.
                        manager.createNotificationChannel(
                            NotificationChannel(
                                "4english-auto",
                                "Learning reminders",
                                NotificationManager.IMPORTANCE_HIGH,
                            ),
                        )
                        val extras = EntityPayload.buildExtras(slot.notiType, slot.slotId, slot.url)
                        val openSlot = Intent(context, HostActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            putExtras(EntityPayload.toBundle(extras))
                        }
                        // Both PendingIntents use the slot id's hash as their request code, so
                        // different slots get separate intents. FLAG_UPDATE_CURRENT refreshes the
                        // extras when the same slot fires again.
                        val requestCode = slot.slotId.hashCode()
                        val contentIntent = PendingIntent.getActivity(
                            context,
                            requestCode,
                            openSlot,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                        )
                        // When the user swipes the notification away, NotiOrchDismissReceiver gets
                        // the slot id.
                        val deleteIntent = PendingIntent.getBroadcast(
                            context,
                            requestCode,
                            Intent(context, NotiOrchDismissReceiver::class.java)
                                .putExtra("slot_id", slot.slotId),
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                        )
                        val builder = NotificationCompat.Builder(context, "4english-auto")
                            .setContentTitle(slot.title)
                            .setContentText(slot.body)
                            .setStyle(NotificationCompat.BigTextStyle().bigText(slot.body))
                            .setContentIntent(contentIntent)
                            .setDeleteIntent(deleteIntent)
                            .setAutoCancel(true)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setColor(Color.WHITE)
                        AppNotificationStyle.applyDefaults(builder, context)
                        // Tag "auto.<slotId>" with id 0 means a slot that fires again replaces its
                        // earlier notification instead of adding a second one.
                        manager.notify("auto.${slot.slotId}", 0, builder.build())
                        // The "shown" event is only queued here, with the slot's variant and count
                        // and the same `now`.
                        NotiOrchScheduler.enqueueEvent(slot.slotId, "shown", null, slot.variant, slot.count, now, 0)
                    }
                    is DismissDecision -> {
                        // The event carries decision.payload(); variant and count are left null.
                        NotiOrchScheduler.enqueueEvent(slot.slotId, "dismissed", decision.payload(), null, null, now, 0)
                    }
                    // The slot was already removed from the held list, so this receiver will not
                    // try it again.
                    FireDecisionPayload.HOLD -> Unit // Không bắn, không ghi event.
                }
            }
        }
    }
}

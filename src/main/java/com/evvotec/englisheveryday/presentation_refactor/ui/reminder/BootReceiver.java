/*
 * Re-applies reminder scheduling after boot, app update, clock change or timezone change. It
 * schedules held slots, refreshes reminders, requests a sync only for the two time actions, then
 * updates all widgets. Any other or missing action is only logged and ignored.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.reminder;

import timber.log.Timber;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ExecutorService;

import unnamed.NotiOrchAlarms;
import unnamed.ReminderScheduler;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NotiOrchSync;
import unnamed.WidgetTextHelper;

/**
 * Dat lai cac alarm khi may khoi dong lai hoac doi gio. */
public final class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null context or intent returns before any logging.
        if (context == null || intent == null) return;
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case "android.intent.action.BOOT_COMPLETED":
                case "android.intent.action.MY_PACKAGE_REPLACED":
                case "android.intent.action.TIME_SET":
                case "android.intent.action.TIMEZONE_CHANGED":
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("BootReceiver");
                    logger.d("nhan %s — dat lai alarm nhac hoc", intent.getAction());
                    NotiOrchAlarms.scheduleHeldSlots(context);
                    // True only for TIME_SET and TIMEZONE_CHANGED; after BOOT_COMPLETED or
                    // MY_PACKAGE_REPLACED the reminders are refreshed without a sync request.
                    boolean timeChanged = Intrinsics.areEqual(intent.getAction(), "android.intent.action.TIMEZONE_CHANGED") ||
                            Intrinsics.areEqual(intent.getAction(), "android.intent.action.TIME_SET");
                    ExecutorService executor = NotiOrchSync.executor;
                    ReminderScheduler.refreshReminders(context);
                    if (timeChanged) NotiOrchSync.requestSync(true, true);
                    WidgetTextHelper.updateAllWidgets(context);
                    // Returning here keeps handled actions from also reaching the ignore log
                    // below.
                    return;
                default:
                    break;
            }
        }
        // Reached when the action is null or matches none of the four cases.
        Timber.Forest logger = Timber.Forest;
        logger.tag("BootReceiver");
        logger.d("bo qua action la: %s", intent.getAction());
    }
}

/*
 * Keeps vocabulary home-screen widgets redrawn: onUpdate and option changes redraw the given
 * widgets through WidgetTextHelper, and an ACTION_TICK broadcast redraws all of them. onEnabled
 * calls AlarmPermissionReceiver.scheduleTick and asks the Hilt-provided WidgetVocabUpdater for a
 * refresh, while onDisabled cancels any pending tick alarm. onReceive handles the tick itself and
 * passes every other broadcast to AppWidgetProvider, which dispatches the lifecycle callbacks
 * above.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.widget

import timber.log.Timber
import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import unnamed.AlarmPermissionReceiver
import unnamed.WidgetVocabUpdater
import unnamed.WidgetTextHelper

class VocabWidgetProvider : AppWidgetProvider() {

    companion object {
        const val ACTION_TICK = "com.new4english.learnenglish.widget.ACTION_TICK"
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (widgetId in appWidgetIds) {
            WidgetTextHelper.updateWidget(context, appWidgetManager, widgetId)
        }
        AlarmPermissionReceiver.scheduleTick(context)
    }

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        WidgetTextHelper.updateWidget(context, appWidgetManager, appWidgetId)
    }

    override fun onDisabled(context: Context) {
        // Shadows the parameter so that the PendingIntent lookup and AlarmManager both use the
        // application context.
        val context = context.applicationContext

        // Only look up an existing tick alarm; nothing to cancel if none was scheduled.
        val tick = PendingIntent.getBroadcast(
            context,
            21005,
            Intent(context, VocabWidgetProvider::class.java).setAction(ACTION_TICK),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        ) ?: return
        // Both the alarm and the PendingIntent are cancelled, so a later FLAG_NO_CREATE lookup
        // with request code 21005 and this action finds nothing.
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        alarmManager?.cancel(tick)
        tick.cancel()
    }

    override fun onEnabled(context: Context) {
        AlarmPermissionReceiver.scheduleTick(context)
        val appContext = context.applicationContext
        val updater = EntryPointAccessors.fromApplication(appContext, WidgetEntryPoint::class.java).widgetUpdater()
        // The completion callback ignores its result.
        updater.refreshAsync(true) { Unit }
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ACTION_TICK) {
            val logger = Timber.Forest
            // A Timber tag applies only to the next log call, here the tick message.
            logger.tag("WIDGET_POOL")
            logger.d("tick")
            WidgetTextHelper.updateAllWidgets(context)
            return
        }
        super.onReceive(context, intent)
    }

    /**
     * Gives this provider, which is not field-injected, access to the singleton-scoped
     * WidgetVocabUpdater.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WidgetEntryPoint {
        fun widgetUpdater(): WidgetVocabUpdater
    }
}

/*
 * Extension functions on DispatchTask that cast its first and second fields and hand them to a
 * library step. Most pass them straight to one BidMachine, AppLovin or Mintegral static method.
 * The rest register an A/B experiment through Firebase, forward an app-start metric, send listener
 * event 1013 to a player's analytics, push a changed value to a player, or run a render step and
 * report its failure. Each cast throws ClassCastException if a field holds another type.
 */
package unnamed

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.mbridge.msdk.config.component.asy.AsyCpt
import com.mbridge.msdk.config.component.cal.CalCpt
import io.bidmachine.AdRequest
import io.bidmachine.protobuf.RequestExtension
import android.util.Log
import com.google.firebase.perf.metrics.AppStartTrace
import java.util.Date

/** Tasks 0, 1, 9 to 13, 15, 17 to 19, 21, 26 and 27 of [DispatchTask]: BidMachine, AppLovin, Mintegral and Firebase (A/B testing, performance) SDK code and ExoPlayer internals (obfuscated or internal members) the shrinker merged into it. */
internal object DispatchTaskSdkCases {
    internal fun DispatchTask.dispatchTaskSdkCase1(): Unit {
                AdRequest.b(first as io.bidmachine.p, second as RequestExtension.Builder)
                return
    }

    internal fun DispatchTask.dispatchTaskSdkCase9(): Unit {
                AppLovinAdServiceImpl.e(first as AppLovinAdLoadListener, second as com.applovin.impl.sdk.ad.b)
                return
    }

    internal fun DispatchTask.dispatchTaskSdkCase10(): Unit {
                AppLovinAdapterAdViewListener.a(first as AppLovinAdapterAdViewListener, second as AppLovinAd)
                return
    }

    internal fun DispatchTask.dispatchTaskSdkCase11(): Unit {
                // second is cast to a nullable Long, so a null value reaches e unchanged.
                AppLovinFullscreenActivity.e(first as AppLovinFullscreenActivity, second as Long?)
                return
    }

    internal fun DispatchTask.dispatchTaskSdkCase12(): Unit {
                AppLovinFullscreenActivity.f(first as AppLovinFullscreenActivity, second as com.applovin.impl.r2)
                return
    }

    internal fun DispatchTask.dispatchTaskSdkCase15(): Unit {
                AsyCpt.h(first as AsyCpt, second as com.mbridge.msdk.config.component.base.b)
                return
    }

    internal fun DispatchTask.dispatchTaskSdkCase27(): Unit {
                CalCpt.h(first as com.mbridge.msdk.config.manager.callback.c, second as HashMap<*, *>)
                return
    }

    /**
     * Builds an ExperimentInfo from the payload and registers it with A/B testing as the only
     * member of a one-element list.
     */
    internal fun DispatchTask.dispatchTaskSdkCase0(): Unit {
                val helper = first as ExperimentHelper
                val payload = second as ExperimentPayload
                try {
                    JsonParser.debug("Updating active experiment: " + payload.toString())
                    val abTesting = helper.abTesting
                    val experimentId = payload.getExperimentId()
                    val variantId = payload.getVariantId()
                    val triggerEvent = payload.getTriggerEvent()
                    // The start time is held as epoch milliseconds and turned into a Date for
                    // ExperimentInfo.
                    val date = Date(payload.getStartTimeMillis())
                    val triggerTimeoutMillis = payload.getTriggerTimeoutMillis()
                    val timeToLiveMillis = payload.getTimeToLiveMillis()
                    val info = ExperimentInfo(experimentId, variantId, triggerEvent, date, triggerTimeoutMillis, timeToLiveMillis)
                    // Analytics is ensured before validating and adding, and the catch below
                    // treats an AbtException as missing analytics.
                    abTesting.ensureAnalytics()
                    // Validation runs on the full map, triggerEvent included.
                    ExperimentInfo.validate(info.toStringMap())
                    val list = ArrayList<ExperimentInfo>()
                    // A second map is built and its triggerEvent is removed, so the experiment
                    // that gets added carries no trigger event.
                    val map = info.toStringMap()
                    map.remove("triggerEvent")
                    list.add(ExperimentInfo.fromMap(map))
                    abTesting.addExperiments(list)
                } catch (e: AbtException) {
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e.message)
                }
                return
    }

    internal fun DispatchTask.dispatchTaskSdkCase13(): Unit {
                val appStartTrace = first as AppStartTrace
                val builder = second as MetricBuilder
                // The metric is built here and passed on with the FOREGROUND_BACKGROUND process
                // state.
                appStartTrace.b.c(builder.build(), ProcessState.FOREGROUND_BACKGROUND)
                return
    }

    internal fun DispatchTask.dispatchTaskSdkCase17(): Unit {
                val billingFlowC = first as BillingFlowC
                // The empty synchronized block waits until any thread holding the lock lets it go,
                // and it makes what that thread wrote inside the lock visible here before the
                // event is sent.
                synchronized(second as SyncLock) {}
                val owner = billingFlowC.owner
                val level = BuildInfoC.level
                val analytics = owner.player.analytics
                // The event time comes from the period tracker's reading period; the event goes
                // out as 1013 with ListenerEvent(9), and cases 18 and 19 differ only in their
                // types and their 1 and 0.
                analytics.sendEvent(analytics.eventTimeFor(analytics.periodTracker.readingPeriod as PeriodIdC?), 1013, ListenerEvent(9))
                return
    }

    internal fun DispatchTask.dispatchTaskSdkCase18(): Unit {
                val handlerDispatcher = first as HandlerDispatcher
                synchronized(second as SyncLock) {}
                val owner = handlerDispatcher.owner
                val level = BuildInfoA.level
                val analytics = owner.player.analytics
                analytics.sendEvent(analytics.eventTimeFor(analytics.periodTracker.readingPeriod as PeriodIdA?), 1013, ListenerEvent(1))
                return
    }

    internal fun DispatchTask.dispatchTaskSdkCase19(): Unit {
                val billingFlowB = first as BillingFlowB
                synchronized(second as SyncLock) {}
                val owner = billingFlowB.owner
                val level = BuildInfoB.level
                val analytics = owner.player.analytics
                analytics.sendEvent(analytics.eventTimeFor(analytics.periodTracker.readingPeriod as PeriodIdB?), 1013, ListenerEvent(0))
                return
    }

    internal fun DispatchTask.dispatchTaskSdkCase21(): Unit {
                val adAction = first as AdAction
                val newValue = second
                val oldValue = adAction.currentValue
                // The new value is stored before the comparison, so any reentrant call made by the
                // player below already sees it.
                adAction.currentValue = newValue
                // Work runs only on a change: with old 3 and new 3 nothing happens, while with old
                // 3 and new 5 the player gets R0, then I0(1, 10, 5) and I0(2, 10, 5), and then
                // p.h(21, ...) with 5.
                if (oldValue != newValue) {
                    val player = (adAction.callback as PlayerHolder).player
                    // The cast to Int happens only after a change is seen, so an unchanged non-Int
                    // value does not throw.
                    val value = newValue as Int
                    player.R0()
                    player.I0(1, 10, value)
                    player.I0(2, 10, value)
                    player.p.h(21, IndexedListenerEvent(value, 5))
                }
                return
    }

    // Task 26: an ad renderer's prepare step reported to the ad SDK's client; built only by TutorUiSdkCases.
    internal fun DispatchTask.dispatchTaskSdkCase26(): Unit {
                val renderTask = first as RenderTask
                val adManager = second as AdManager
                // A Throwable from the render step is reported under "render.prepare" and not
                // rethrown.
                try {
                    renderTask.invoke()
                } catch (th2: Throwable) {
                    adManager.reportError("render.prepare", th2)
                }
                return
    }
}

/*
 * Each function receives five untyped arguments, casts them in order to the types its work needs,
 * and then either hands them to a single static SDK method or runs a short body of its own. A
 * mismatched argument fails at the first cast that does not fit. Casts to non-null types also
 * throw on null. The inline bodies release an audio track and update a static reference count,
 * settle an output future from a task, build banner or fullscreen MRAID views, and fetch one key
 * from a JSON document. The only state shared beyond the arguments is the static counter in the
 * audio case and the lock and condition the key fetch signals.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.mediation.MaxAdFormat
import com.applovin.sdk.AppLovinAd
import com.ironsource.zb
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest
import android.media.AudioTrack
import android.os.Handler
import com.google.common.util.concurrent.ListenableFuture
import android.util.Log
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import org.json.JSONObject

/** Opcodes 0 to 2, 4 to 11 and else of [DispatchRunnable17]: AppLovin, Vungle, ironSource and BidMachine (MRAID) SDK code, Facebook login's key fetch through Firebase Performance, and Media3's audio-track and Guava's future-sequencing internals (obfuscated or internal members), the shrinker merged into it. */
internal object DispatchRunnable17SdkCases {
    /**
     * The five arguments are cast in the order EventServiceImpl.b declares its parameters, so a
     * caller must pass the service first and the three maps last.
     */
    internal fun dispatchRunnable17SdkCase1(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) {
                EventServiceImpl.b(
                    first as EventServiceImpl,
                    second as String,
                    third as Map<*, *>,
                    fourth as Map<*, *>,
                    fifth as Map<*, *>,
                )
    }

    /**
     * Passes the service, two maps and the Activity, in that order, to MediationServiceImpl.c.
     */
    internal fun dispatchRunnable17SdkCase4(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) {
                MediationServiceImpl.c(
                    first as MediationServiceImpl,
                    second as com.applovin.impl.g3,
                    third as Map<*, *>,
                    fourth as Map<*, *>,
                    fifth as Activity,
                )
    }

    internal fun dispatchRunnable17SdkCase8(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) {
                com.applovin.impl.f1.a(
                    first as com.applovin.impl.f1,
                    second as View,
                    third as FrameLayout,
                    fourth as ViewTreeObserver,
                    fifth as AdViewCallback,
                )
    }

    internal fun dispatchRunnable17SdkCase9(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) {
                com.applovin.impl.l6.e(
                    first as com.applovin.impl.l6,
                    second as String,
                    third as com.applovin.impl.c3,
                    fourth as Activity,
                    fifth as MaxAdFormat,
                )
    }

    internal fun dispatchRunnable17SdkCase10(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) {
                com.applovin.impl.r2.f(
                    first as com.applovin.impl.r2,
                    second as AdLifecycle,
                    third as AppLovinAd,
                    fourth as ViewGroup,
                    fifth as Activity,
                )
    }

    internal fun dispatchRunnable17SdkCase11(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) {
                com.vungle.ads.internal.ui.x.a(
                    first as com.vungle.ads.internal.ui.view.n,
                    second as String,
                    third as com.vungle.ads.internal.ui.x,
                    fourth as WebView,
                    fifth as Uri,
                )
    }

    /**
     * This is the fallback for any opcode without its own function, and it forwards to zb.a.c with
     * an init request, a Context and an init listener.
     */
    internal fun dispatchRunnable17SdkCaseElse(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) {
                zb.a.c(
                    first as LevelPlayInitRequest,
                    second as com.ironsource.ye,
                    third as Context,
                    fourth as com.ironsource.o5,
                    fifth as LevelPlayInitListener,
                )
    }

    internal fun dispatchRunnable17SdkCase0(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) {
                val audioTrack = first as AudioTrack
                // The listener and config are nullable casts, so null is accepted for them, while
                // null for any of the other three arguments throws.
                val listener = second as CallbackDispatcher2?
                val handler = third as Handler
                val config = fourth as SourceKind?
                val releaseSignal = fifth as ReleaseSignal
                // Wrapping flush and release in try/finally means the notification, the signal and
                // the counter update still run if either call throws.
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // The notification is skipped when there is no listener or when the handler's
                    // looper thread has already ended, so nothing is queued for a thread that will
                    // never run it.
                    if (listener != null && handler.looper.thread.isAlive) {
                        handler.post(SwitchRunnable3(7, listener, config))
                    }

                    // Opening the signal in the finally block means it is reached whether or not
                    // the track released cleanly.
                    releaseSignal.open()

                    // The counter o0 is changed only while holding the lock m0. The thread that
                    // brings it from 1 to 0 shuts n0 down and nulls it. For example, with two
                    // releases pending, the first takes o0 from 2 to 1 and leaves n0 running, and
                    // the second takes it to 0 and shuts it down. The !! assumes n0 is set
                    // whenever the count is positive.
                    synchronized(androidx.media3.exoplayer.audio.a.m0) {
                        androidx.media3.exoplayer.audio.a.o0 -= 1
                        if (androidx.media3.exoplayer.audio.a.o0 == 0) {
                            androidx.media3.exoplayer.audio.a.n0!!.shutdown()
                            androidx.media3.exoplayer.audio.a.n0 = null
                        }
                    }
                }
    }

    internal fun dispatchRunnable17SdkCase2(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) {
                val task = first as TaskFuture
                val output = second as OutputFuture
                val taskResult = third as ListenableFuture<*>
                val outputFuture = fourth as ListenableFuture<*>
                val executor = fifth as SequencedTaskExecutor

                // A finished task takes priority, and the output adopts taskResult even if the
                // output future was cancelled meanwhile. If the task is not done and the output is
                // not cancelled, nothing happens.
                if (task.isDone) {
                    output.setFuture(taskResult)
                } else if (outputFuture.isCancelled) {
                    // The compare-and-set lets only one caller move the state from NOT_RUN to
                    // CANCELLED, so the task is cancelled once and only if it never started.
                    // Passing false to cancel means a running task is not interrupted.
                    if (executor.compareAndSet(RunState.NOT_RUN, RunState.CANCELLED)) {
                        task.cancel(false)
                    }
                }
    }

    internal fun dispatchRunnable17SdkCase5(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) {
                val loader = first as MraidAdLoader
                val callback = second as AdViewHolder
                val bannerHolder = third as BidMachineAdapter
                val context = fourth as Context
                val creativeAdm = fifth as String

                try {
                    // Config kind 1 is used for the banner. Only preload and closeDelay come from
                    // the loader here, unlike the fullscreen case.
                    val config = MraidAdViewConfig(1)
                    config.preload = loader.preload
                    config.closeDelay = loader.closeDelay

                    config.listener = CallbackDispatcher2(callback)
                    config.tracker = bannerHolder.tracker
                    config.callbackAdapter = loader.createCallbackAdapter(callback)

                    val adView = MraidAdView(context, config)
                    // The view is stored on the holder before content loading starts, so the
                    // holder already references it while loadContent runs.
                    bannerHolder.adView = adView
                    adView.loadContent(creativeAdm)
                } catch (e: Throwable) {
                    Logs.logError(e)
                    val error = AdError2.fromThrowable("Exception loading MRAID banner object", e)
                    (callback as PlayerBase).onLoadFailed(error)
                }
    }

    internal fun dispatchRunnable17SdkCase6(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) {
                val bidAdAdapter = first as BidAdAdapter
                val loader = second as MraidAdLoader
                val context = third as Context
                val callback = fourth as AdViewContract
                val creativeAdm = fifth as String

                try {
                    val fullscreenAd = FullscreenMraidAd()
                    // Config kind 2 with fullscreen set to true is the fullscreen counterpart of
                    // the banner setup, and it copies the full set of style, timing and behaviour
                    // fields from the loader.
                    val config = MraidAdViewConfig(2)

                    config.preload = loader.preload
                    config.closeDelay = loader.closeDelay
                    config.closeStyle = loader.closeStyle
                    config.countdownStyle = loader.countdownStyle

                    // The presenter is given the same tracker that is later put on the config, so
                    // both see one tracker instance.
                    fullscreenAd.presenter = TypedHolder(
                        context,
                        callback,
                        bidAdAdapter.tracker as AdTracker,
                    )

                    config.progressStyle = loader.progressStyle
                    config.loadingStyle = loader.loadingStyle
                    config.skipDelay = loader.skipDelay
                    config.orientation = loader.orientation
                    config.muted = loader.muted
                    config.autoClose = loader.autoClose
                    config.productLink = loader.productLink

                    config.tracker = bidAdAdapter.tracker as AdTracker
                    config.fullscreen = true
                    config.callbackAdapter = loader.createCallbackAdapter(callback)

                    // The listener is the fullscreen ad's own viewListener, so events from the
                    // view go to fullscreenAd rather than directly to the callback.
                    config.listener = fullscreenAd.viewListener
                    val adView = MraidAdView(context, config)
                    fullscreenAd.adView = adView

                    // The adapter holds the finished ad before loading begins, matching the
                    // ordering used for the banner.
                    bidAdAdapter.fullscreenAd = fullscreenAd
                    adView.loadContent(creativeAdm)
                } catch (e: Throwable) {
                    Logs.logError(e)
                    val error = AdError2.fromThrowable("Exception loading MRAID fullscreen object", e)
                    (callback as PlayerBase).onLoadFailed(error)
                }
    }

    internal fun dispatchRunnable17SdkCase7(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) {
                val openIdKeyUrl = first as URL
                val result = second as ValueHolder6
                val kid = third as String
                val reentrantLock = fourth as ReentrantLock
                val condition = fifth as Condition

                // The connection is wrapped with FirebasePerfUrlConnection.instrument, so the
                // request is recorded by Firebase Performance Monitoring, and the wrapper is used
                // for every read.
                val connection = FirebasePerfUrlConnection.instrument(openIdKeyUrl.openConnection()) as HttpURLConnection

                try {
                    val text = connection.inputStream.bufferedReader().readText()
                    connection.inputStream.close()

                    // The whole response body is parsed as one JSON object and the value under kid
                    // is taken. optString yields an empty string rather than null when the key is
                    // absent.
                    result.value = JSONObject(text).optString(kid)
                } catch (e: Exception) {
                    Log.d(Preconditions3::class.java.name, e.message ?: "Error getting public key")
                } finally {
                    connection.disconnect()

                    // Condition.signal requires the lock to be held, and running this in finally
                    // wakes the waiting thread whether the fetch succeeded or failed.
                    reentrantLock.lock()
                    try {
                        condition.signal()
                    } finally {
                        reentrantLock.unlock()
                    }
                }
    }
}

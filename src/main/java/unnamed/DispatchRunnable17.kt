package unnamed

import app.feature.RunnableCallback
import android.content.Context
import android.media.AudioTrack
import android.os.Handler
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

import org.json.JSONObject

/**
 * One Runnable that runs one of several unrelated tasks, chosen by opcode. The five slots are cast
 * to whatever the chosen branch expects, so a mismatched argument fails with ClassCastException
 * only when run. Opcodes 1, 4 and from 8 on (SDK code, moved to DispatchRunnable17SdkCases) do nothing.
 */
class DispatchRunnable17(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val opcode: Int,
) : Runnable {
    override fun run() {
        when (this.opcode) {
            0 -> {
                val audioTrack = first as AudioTrack
                val listener = second as CallbackDispatcher2?
                val handler = third as Handler
                val config = fourth as SourceKind?
                val releaseSignal = fifth as ReleaseSignal
                // Cleanup sits in finally, so it runs even if flush or release throws.
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // The listener is notified only when the handler's thread is still alive;
                    // otherwise no notification is posted.
                    if (listener != null && handler.looper.thread.isAlive) {
                        handler.post(SwitchRunnable3(7, listener, config))
                    }

                    // The signal opens whether or not the release succeeded.
                    releaseSignal.open()

                    // o0 is decremented under m0's lock. Only the caller that brings it to zero
                    // shuts down n0 and clears it, so n0 is shut down once per count cycle.
                    synchronized(androidx.media3.exoplayer.audio.a.m0) {
                        androidx.media3.exoplayer.audio.a.o0 -= 1
                        if (androidx.media3.exoplayer.audio.a.o0 == 0) {
                            androidx.media3.exoplayer.audio.a.n0!!.shutdown()
                            androidx.media3.exoplayer.audio.a.n0 = null
                        }
                    }
                }
            }
            2 -> {
                val task = first as TaskFuture
                val output = second as OutputFuture
                val taskResult = third as ListenableFuture<*>
                val outputFuture = fourth as ListenableFuture<*>
                val executor = fifth as SequencedTaskExecutor

                // A finished task hands its result to the output. Otherwise, a cancelled output
                // cancels the task without interrupting it. That happens only if the state moves
                // from NOT_RUN to CANCELLED, so a task that has already started is left running.
                if (task.isDone) {
                    output.setFuture(taskResult)
                } else if (outputFuture.isCancelled) {
                    if (executor.compareAndSet(RunState.NOT_RUN, RunState.CANCELLED)) {
                        task.cancel(false)
                    }
                }
            }
            3 -> {
                val profileActivity = first as FragmentActivity
                val key = second as String
                val preRunnable = third as Runnable?
                val quotaContext = fourth as PaywallDialogData
                val nextRunnable = fifth as Runnable?
                val tutorTaskAction = TutorTaskAction(preRunnable, profileActivity, key, quotaContext, nextRunnable)

                // There are three outcomes. A locked feature consumes quota and defers to the
                // callbacks. An exhausted key runs preRunnable first, then shows the prompt. Any
                // other key runs nextRunnable at once.
                if (key in ConnectivityCheck.lockedFeatures) {
                    ConnectivityCheck.consumeQuota(
                        key,
                        UUID.randomUUID().toString(),
                        RunnableAction(nextRunnable, 1),
                        tutorTaskAction,
                        ActivityAction(profileActivity, 1),
                    )
                } else if (ConnectivityCheck.isKeyExhausted(key)) {
                    preRunnable?.run()

                    MenuItemResolver.showExhaustedPrompt(
                        profileActivity,
                        key,
                        quotaContext,
                        RunnableCallback(nextRunnable),
                    )
                } else {
                    nextRunnable!!.run()
                }
            }
            5 -> {
                val loader = first as MraidAdLoader
                val callback = second as AdViewHolder
                val bannerHolder = third as BidMachineAdapter
                val context = fourth as Context
                val creativeAdm = fifth as String

                // Any Throwable while building or loading the banner is logged and reported as a
                // load failure instead of escaping the thread.
                try {
                    val config = MraidAdViewConfig(1)
                    config.preload = loader.preload
                    config.closeDelay = loader.closeDelay

                    config.listener = CallbackDispatcher2(callback)
                    config.tracker = bannerHolder.tracker
                    config.callbackAdapter = loader.createCallbackAdapter(callback)

                    val adView = MraidAdView(context, config)
                    bannerHolder.adView = adView
                    adView.loadContent(creativeAdm)
                } catch (e: Throwable) {
                    Logs.logError(e)
                    val error = AdError2.fromThrowable("Exception loading MRAID banner object", e)
                    (callback as PlayerBase).onLoadFailed(error)
                }
            }
            6 -> {
                val bidAdAdapter = first as BidAdAdapter
                val loader = second as MraidAdLoader
                val context = third as Context
                val callback = fourth as AdViewContract
                val creativeAdm = fifth as String

                try {
                    val fullscreenAd = FullscreenMraidAd()
                    val config = MraidAdViewConfig(2)

                    config.preload = loader.preload
                    config.closeDelay = loader.closeDelay
                    config.closeStyle = loader.closeStyle
                    config.countdownStyle = loader.countdownStyle

                    // The presenter is set before config.listener is taken from fullscreenAd
                    // below.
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

                    config.listener = fullscreenAd.viewListener
                    val adView = MraidAdView(context, config)
                    fullscreenAd.adView = adView

                    // The adapter holds fullscreenAd before loading starts.
                    bidAdAdapter.fullscreenAd = fullscreenAd
                    adView.loadContent(creativeAdm)
                } catch (e: Throwable) {
                    Logs.logError(e)
                    val error = AdError2.fromThrowable("Exception loading MRAID fullscreen object", e)
                    (callback as PlayerBase).onLoadFailed(error)
                }
            }
            7 -> {
                val openIdKeyUrl = first as URL
                val result = second as ValueHolder6
                val kid = third as String
                val reentrantLock = fourth as ReentrantLock
                val condition = fifth as Condition

                // Fetches a JSON object and stores the string under kid. optString yields an empty
                // string, not null, when kid is absent.
                val connection = FirebasePerfUrlConnection.instrument(openIdKeyUrl.openConnection()) as HttpURLConnection

                try {
                    val text = connection.inputStream.bufferedReader().readText()
                    connection.inputStream.close()

                    result.value = JSONObject(text).optString(kid)
                } catch (e: Exception) {
                    Log.d(Preconditions3::class.java.name, e.message ?: "Error getting public key")
                } finally {
                    connection.disconnect()

                    // The waiting thread is signalled in finally, so it wakes on success or
                    // failure. The lock is held around signal(), as Condition requires.
                    reentrantLock.lock()
                    try {
                        condition.signal()
                    } finally {
                        reentrantLock.unlock()
                    }
                }
            }
            else -> {}
        }
    }
}

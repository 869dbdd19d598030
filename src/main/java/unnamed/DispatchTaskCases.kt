/*
 * Extension functions on DispatchTask, each reading the task's first and second fields, casting
 * them to the types its task kind expects and doing one action. The actions are: forwarding an ad
 * click or show failure to the ad's listener, handing a future or its result to a handler,
 * updating the shared EventCache, setting the shared PurchaseParams.audioManager, running a
 * runnable and then releasing a semaphore, swapping a banner for a fallback, and passing a
 * purchase reason or a channel id on. A field holding another type makes its cast throw
 * ClassCastException before any action runs.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import android.view.ViewGroup
import com.google.android.gms.ads.AdView
import com.google.common.util.concurrent.ListenableFuture
import java.util.UUID

/** Tasks 2 to 6, 8, 14, 16, 20, 22, 25 and 28 of [DispatchTask], whose targets no file of the tree declares (the ad click and show-error, future, event cache, audio-ready, semaphore, value-holder value, fallback banner, purchase-reason and channel-id classes of another version of the app), moved out whole; no caller builds these tasks with such a target. */
internal object DispatchTaskCases {
    /**
     * A null listener drops the click without any error.
     */
    internal fun DispatchTask.dispatchTaskCase2() {
                val ad = first as AdHandle
                val clickEvent = second as AdClickEvent
                val listener = ad.listener
                if (listener != null) {
                    listener.onAdClicked(ad, clickEvent)
                }
                return
    }

    /**
     * As with clicks, the failure is dropped when the ad has no listener.
     */
    internal fun DispatchTask.dispatchTaskCase3() {
                val ad = first as AdHandle
                val showError = second as AdShowError
                val listener = ad.listener
                if (listener != null) {
                    listener.onAdShowFailed(ad, showError)
                }
                return
    }

    internal fun DispatchTask.dispatchTaskCase5() {
                (first as FutureHandler).handleResult(second as FutureResult)
                return
    }

    internal fun DispatchTask.dispatchTaskCase6() {
                (first as ValueConsumer).accept((second as ValueHolder).value)
                return
    }

    /**
     * Only codes that are not in excludedCodes but are in cachedCodes touch the cache; any other
     * code, null included unless a set contains it, leaves it unchanged.
     */
    internal fun DispatchTask.dispatchTaskCase8() {
                val code = first as Int?
                val list = second as List<*>
                if (code !in EventCache.excludedCodes && code in EventCache.cachedCodes) {
                    // retryCount caps how often the list is put back: at 4 this call prepends and
                    // makes it 5, and the next matching call clears every cached event and resets
                    // the count to 0 instead of adding its list.
                    if (EventCache.retryCount >= 5) {
                        EventCache.getEvents().clear()
                        EventCache.retryCount = 0
                    } else {
                        // Index 0 puts the whole list in front of the events already cached,
                        // keeping the list's own order.
                        EventCache.getEvents().addAll(0, list)
                        EventCache.retryCount++
                    }
                }
                return
    }

    internal fun DispatchTask.dispatchTaskCase14() {
                (first as (CallbackValue) -> Unit).invoke(second as CallbackValue)
                return
    }

    internal fun DispatchTask.dispatchTaskCase16() {
                val context = first as Context
                val callback = second as ReadyCallback
                // "audio" is the AUDIO_SERVICE name; getSystemService may return null, so the
                // field is nullable, and it is set before onReady so the callback can read it.
                PurchaseParams.audioManager = context.getSystemService("audio") as AudioManager?
                callback.onReady()
                return
    }

    internal fun DispatchTask.dispatchTaskCase20() {
                val runnable2 = first as Runnable
                val handle = second as ReleaseHandle
                // The finally releases the permit even when the runnable throws; the exception
                // still leaves this function after the release.
                try {
                    runnable2.run()
                } finally {
                    (handle as SemaphoreHandle).semaphore.release()
                }
                return
    }

    internal fun DispatchTask.dispatchTaskCase22() {
                val bannerAdController = first as BannerAdController
                val adView = second as AdView
                // The identity check makes a callback for an ad view that is no longer the
                // controller's current one do nothing.
                if (bannerAdController.adView === adView) {
                    val container = bannerAdController.container
                    if (container != null) {
                        // The old ad view is released before the container is either hidden or
                        // given the fallback banner.
                        bannerAdController.releaseAdView()
                        if (!FallbackConfig.enabled) {
                            // 8 is View.GONE, so with the fallback off the container takes no
                            // layout space.
                            container.visibility = 8
                        } else {
                            val context2 = container.context
                            val bannerView = BannerView(context2)
                            bannerView.setPlacementId("four_english.fallback.banner")
                            bannerView.setAdListener(BannerListener(container, 0))
                            bannerAdController.fallbackBanner = bannerView
                            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the fallback fills the
                            // width and wraps its height, and 0 (View.VISIBLE) then shows the
                            // container.
                            container.addView(bannerView, ViewGroup.LayoutParams(-1, -2))
                            container.visibility = 0
                        }
                    }
                }
                return
    }

    internal fun DispatchTask.dispatchTaskCase25() {
                val callback = first as ReasonCallback
                val str = second as String
                // Any Throwable from reasonFor or from the callback is swallowed, so on failure
                // the callback is never told.
                try {
                    val reason = PurchaseFlow.reasonFor(str)
                    callback.invoke(ReasonResult(reason))
                } catch (ignored: Throwable) {
                }
                return
    }

    internal fun DispatchTask.dispatchTaskCase4() {
                (first as FutureHandler).handleFuture(second as ListenableFuture<*>)
                return
    }

    internal fun DispatchTask.dispatchTaskCase28() {
                val channel = first as Channel
                // The id is the UUID's standard hyphenated string form.
                val uuid = (second as UUID).toString()
                ChannelHelper.assignId(channel, uuid)
                return
    }

    // The constructors that built tasks 4 and 14, which no caller uses.
    /** The int argument is not used. */
    internal fun dispatchTaskCases4(handler: FutureHandler, unusedIndex: Int, future: ListenableFuture<*>) = DispatchTask(4, handler, future)

    internal fun dispatchTaskCases14(callback: (CallbackValue) -> Unit, value: CallbackValue) = DispatchTask(14, callback, value)

    /** Task 23: only the beacon SDK's banner renderer posts it, and that renderer is left out of the build. */
    internal fun DispatchTask.dispatchTaskCase23() {
                val bannerController = first as BannerController
                val typedHolder2 = second as TypedHolder2
                try {
                    val activeSlot = bannerController.activeSlot
                    if (bannerController.state == BannerState.SHOWING &&
                        (activeSlot?.primary as AdClickHandler?) === (typedHolder2.first as AdClickHandler?)
                    ) {
                        (activeSlot!!.secondary as ImpressionTracker).restart()
                    }
                } catch (th: Throwable) {
                    // An error is reported only when a client exists and the state is not
                    // DISABLED; otherwise it is not reported anywhere.
                    var reporter: BeaconSdk? = null
                    val client = AppInitializer.client
                    if (client != null && AppInitializer.getState() != LogLevel.DISABLED) {
                        reporter = client
                    }
                    if (reporter != null) {
                        reporter.reportError("render.layout", th)
                    }
                    // Cleanup failures are swallowed so that they cannot escape from inside this
                    // catch block.
                    try {
                        bannerController.clearBanner()
                        bannerController.trackEvent("render_failed")
                    } catch (ignored: Throwable) {
                    }
                }
                return
    }
}

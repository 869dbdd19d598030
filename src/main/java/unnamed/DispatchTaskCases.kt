package unnamed

import android.content.Context
import android.media.AudioManager
import android.view.ViewGroup
import com.google.android.gms.ads.AdView

/** Tasks 2, 3, 5, 8, 14, 16, 20, 22 and 25 of [DispatchTask], whose targets no file of the tree declares (the ad click and show-error, future, event cache, audio-ready, semaphore, fallback banner and purchase-reason classes of another version of the app), moved out whole; no caller builds these tasks. */
internal object DispatchTaskCases {
    internal fun DispatchTask.dispatchTaskCase2() {
                val ad = first as AdHandle
                val clickEvent = second as AdClickEvent
                val listener = ad.listener
                // With no listener attached, the click is dropped.
                if (listener != null) {
                    listener.onAdClicked(ad, clickEvent)
                }
                return
    }

    internal fun DispatchTask.dispatchTaskCase3() {
                val ad = first as AdHandle
                val showError = second as AdShowError
                val listener = ad.listener
                // With no listener attached, the show failure is dropped.
                if (listener != null) {
                    listener.onAdShowFailed(ad, showError)
                }
                return
    }

    internal fun DispatchTask.dispatchTaskCase5() {
                (first as FutureHandler).handleResult(second as FutureResult)
                return
    }

    internal fun DispatchTask.dispatchTaskCase8() {
                val code = first as Int?
                val list = second as List<*>
                // Excluded codes win over cached ones, so a code in both lists is never retried.
                if (code !in EventCache.excludedCodes && code in EventCache.cachedCodes) {
                    // Once retryCount reaches 5, the whole cache is dropped and the counter
                    // restarts, instead of requeueing again.
                    if (EventCache.retryCount >= 5) {
                        EventCache.getEvents().clear()
                        EventCache.retryCount = 0
                    } else {
                        // Failed events go back at the front, ahead of anything queued since.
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
                // The manager is stored before onReady, so the callback can read it. It may be
                // null.
                PurchaseParams.audioManager = context.getSystemService("audio") as AudioManager?
                callback.onReady()
                return
    }

    internal fun DispatchTask.dispatchTaskCase20() {
                val runnable2 = first as Runnable
                val handle = second as ReleaseHandle
                // The permit is released even if the runnable throws.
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
                // Identity check: a callback for a view that is no longer current is ignored.
                if (bannerAdController.adView === adView) {
                    val container = bannerAdController.container
                    if (container != null) {
                        bannerAdController.releaseAdView()
                        // Without a fallback the container becomes GONE (8).
                        if (!FallbackConfig.enabled) {
                            container.visibility = 8
                        } else {
                            val context2 = container.context
                            val bannerView = BannerView(context2)
                            bannerView.setPlacementId("four_english.fallback.banner")
                            bannerView.setAdListener(BannerListener(container, 0))
                            bannerAdController.fallbackBanner = bannerView
                            // MATCH_PARENT width (-1), WRAP_CONTENT height (-2). The container is
                            // then made VISIBLE (0).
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
                try {
                    // If reasonFor throws, the callback is never invoked. Errors thrown by the
                    // callback are swallowed too.
                    val reason = PurchaseFlow.reasonFor(str)
                    callback.invoke(ReasonResult(reason))
                } catch (ignored: Throwable) {
                }
                return
    }
}

/*
 * Each function takes an untyped target, casts it to the single type its kind expects, and hands
 * it on to an SDK entry point, a listener or the platform window; a target of another type throws
 * ClassCastException before any work is done. Kinds 11, 12, 25 and the else branch only pass the
 * cast object to a static SDK call. Kinds 26, 27 and 28 share one shape: read the ad view, derive
 * an optional price entry from it, report that entry on the ad object and then call the listener's
 * onLoaded with the same entry. The listener is called even when no price could be derived, and
 * then it receives null.
 */
package unnamed

import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.core.domain.InternalLoadListener
import com.unity3d.services.ads.UnityAdsImplementation
import android.app.Activity
import io.bidmachine.nativead.view.VideoPlayerActivity

/** Kinds 11 to 13, 16, 25 to 28 and else of [TaggedRunnable]: Unity Ads, Mintegral, AppLovin, VAST player, BidMachine video player and AdMob mediation SDK code (obfuscated internals) the shrinker merged into it. */
internal object TaggedRunnableSdkCases {
    internal fun taggedRunnableSdkCase11(target: Any) {
        // The cast object is passed unchanged to the static SDK call; nothing is returned or
        // checked afterwards.
        val listener = target as IUnityAdsTokenListener
        UnityAds.b(listener)
    }

    internal fun taggedRunnableSdkCase12(target: Any) {
        val listener = target as InternalLoadListener
        UnityAdsImplementation.a(listener)
    }

    internal fun taggedRunnableSdkCase25(target: Any) {
        val manager = target as com.mbridge.msdk.config.manager.a
        com.mbridge.msdk.config.manager.a.g(manager)
    }

    internal fun taggedRunnableSdkCaseElse(target: Any) {
        val sdkTask = target as com.applovin.impl.sdk.b
        com.applovin.impl.sdk.b.a(sdkTask)
    }

    internal fun taggedRunnableSdkCase13(target: Any) {
        val holder = target as VastHolder
        // The safe call skips t() when no activity is held, but the next line still clears the
        // field in both cases.
        holder.vastActivity?.t()
        // Clearing the reference means a second run on the same holder finds null and does
        // nothing.
        holder.vastActivity = null
    }

    internal fun taggedRunnableSdkCase26(target: Any) {
        val holder = target as AdCallbackHolder
        val bannerAd = holder.ad as AdViewWrapper
        val adView = bannerAd.adView
        // Stays null when the ad has no view, so the price report and onLoaded then both receive
        // null.
        var estimatedPrice: EstimatedPriceEntry? = null
        if (adView != null) {
            // The fixed array of names is given to the extractor together with the view; a null
            // result is allowed and is combined with the response info below.
            val resolvedPrice = BannerPriceExtractor.extractEstimatedPrice(
                arrayOf(
                    "zza",
                    "zzj",
                    "zza",
                    "a",
                    "a",
                    "k",
                    "ae"
                ), adView
            )
            val adInfo = adView.responseInfo?.toString()
            // An entry is built when at least one part is known: price null and info "x" gives
            // EstimatedPriceEntry(null, "x"), while both null leaves estimatedPrice null.
            if (resolvedPrice != null || adInfo != null) {
                estimatedPrice = EstimatedPriceEntry(
                    resolvedPrice,
                    adInfo
                )
            }
        }
        // The price is reported on the ad object first and the listener is told afterwards, so
        // both see the same entry.
        bannerAd.reportEstimatedPrice(estimatedPrice)
        (holder.listener as AdLoadListener).onLoaded(bannerAd, estimatedPrice)
    }

    internal fun taggedRunnableSdkCase27(target: Any) {
        val holder = target as AdCallbackHolder
        val bannerAd = holder.ad as BannerAdView
        val adView = bannerAd.adView
        var estimatedPrice: EstimatedPriceEntry? = null
        if (adView != null) {
            // Same steps as kind 26, with the banner view wrapper and the waterfall extractor in
            // place of the banner price extractor.
            val resolvedPrice = WaterfallAdMapper.extractEstimatedPrice(
                arrayOf(
                    "zza",
                    "zzj",
                    "zza",
                    "a",
                    "a",
                    "k",
                    "ae"
                ), adView
            )
            val adInfo = adView.responseInfo?.toString()
            if (resolvedPrice != null || adInfo != null) {
                estimatedPrice = EstimatedPriceEntry(
                    resolvedPrice,
                    adInfo
                )
            }
        }
        // The report on the ad object comes before onLoaded, as in kind 26.
        bannerAd.reportEstimatedPrice(estimatedPrice)
        (holder.listener as AdLoadListener).onLoaded(bannerAd, estimatedPrice)
    }

    internal fun taggedRunnableSdkCase28(target: Any) {
        val holder = target as AdCallbackHolder
        val adLoader = holder.ad as RewardedAdLoader
        val adView = adLoader.adView
        var estimatedPrice: EstimatedPriceEntry? = null
        if (adView != null) {
            // Same steps again for a rewarded ad loader, which is passed to onLoaded as the loaded
            // ad.
            val resolvedPrice = RewardedPriceExtractor.extractEstimatedPrice(
                arrayOf(
                    "zza",
                    "zzj",
                    "zza",
                    "a",
                    "a",
                    "k",
                    "ae"
                ), adView
            )
            val adInfo = adView.responseInfo?.toString()
            if (resolvedPrice != null || adInfo != null) {
                estimatedPrice = EstimatedPriceEntry(
                    resolvedPrice,
                    adInfo
                )
            }
        }
        // The report on the loader comes before onLoaded, as in the two banner kinds.
        adLoader.reportEstimatedPrice(estimatedPrice)
        (holder.listener as AdLoadListener).onLoaded(adLoader, estimatedPrice)
    }

    // Kind 16: BidMachine's video player activity; no caller builds it.
    internal fun taggedRunnableSdkCase16(target: Any) {
        // The player activity is used only through its Activity type, for its window.
        val activity: Activity = target as VideoPlayerActivity
        try {
            // Any exception from reaching the window or clearing the flag is caught and handed to
            // ErrorReporter, so it does not propagate to whatever runs the task.
            activity.window.clearFlags(128)
        } catch (e: Exception) {
            ErrorReporter.logException(e)
        }
    }
}

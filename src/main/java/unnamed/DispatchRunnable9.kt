package unnamed

import timber.log.Timber

import android.app.Activity
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions
import api.response.BaseResponse
import java.util.ArrayList

/**
 * One Runnable type serves many call sites. caseId picks the branch, and each branch casts the
 * four slots to its own argument types, so callers must pass them in that order and type or run()
 * throws ClassCastException. Cases 0 to 11, 16, 18, 20 and above (SDK and library code, moved to
 * DispatchRunnable9SdkCases) and 14, 15 and 19 (classes or members that no file of the tree declares, and
 * no caller builds them; moved to DispatchRunnable9Cases) do nothing.
 */
class DispatchRunnable9(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    val caseId: Int
) : Runnable {

    override fun run() {
        when (caseId) {
            12 -> MissionManager.recordMissionProgress(
                primary as MissionType,
                secondary as Activity,
                tertiary as String,
                quaternary as Runnable
            )
            13 -> {
                val adUnitId = primary as String
                val activity = secondary as Activity
                val callback = tertiary as RewardListener
                val options = quaternary as ServerSideVerificationOptions
                // A loaded ad for this unit is shown directly. Otherwise one is loaded, and the
                // callback carries the same listener, activity and options to the show step.
                val cached = RewardedAdManager.loadedAds[adUnitId] as RewardedAd?
                if (cached != null) {
                    RewardedAdManager.showAd(activity, adUnitId, cached, callback, options)
                } else {
                    AdManager.getInstance()
                    RewardedAd.load(
                        activity,
                        adUnitId,
                        AdManager.buildAdRequest(),
                        RewardedAdCallback(callback, activity, options, adUnitId)
                    )
                }
            }
            17 -> {
                val cache = primary as VideoSubtitleCache
                val videoId = secondary as String
                val origin = tertiary as String
                val list = quaternary as ArrayList<SaveVideoTranslationsRequest.Item>
                for (chunk in list.chunked(500)) {
                    try {
                        val req = SaveVideoTranslationsRequest(origin, chunk)
                        val resp = cache.api.postTranslations(videoId, req).blockingGet() as BaseResponse<*>
                        val logger = Timber.Forest
                        val accepted = (resp.data as SaveVideoTranslationsResultDto?)?.accepted
                        val rejected = (resp.data as SaveVideoTranslationsResultDto?)?.rejected
                        logger.d("video translations saved: accepted=$accepted rejected=$rejected")
                    } catch (e: Exception) {
                        Timber.Forest.e(e, "video translations POST failed")
                    }
                }
            }
            else -> {}
        }
    }
}

package unnamed

import timber.log.Timber

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions
import api.response.BaseResponse
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.GeneratedConversation
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.SpeakSessionSummary
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity
import java.util.ArrayList
import java.util.HashMap

/**
 * One Runnable type serves many call sites. caseId picks the branch, and each branch casts the
 * four slots to its own argument types, so callers must pass them in that order and type or run()
 * throws ClassCastException. Cases 0 to 11, 16, 18, 20 and above (SDK and library code, moved to
 * DispatchRunnable9SdkCases) do nothing.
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
            14 -> {
                val fragment: Fragment = primary as InputPanelFragment
                val layoutContainer = secondary as View
                val inputBar = tertiary as View
                val inputRow = quaternary as View
                // The input area is capped at 84% of the screen height. Example: on a 2000 px
                // screen the cap is 1680. A 1900 px container gives an offset of 220, so a 600 px
                // bar shrinks to 380. The bar only shrinks when it is taller than the offset, so
                // its height stays positive.
                val inputInnerHeight = (fragment.resources.displayMetrics.heightPixels * 0.84f).toInt()
                val offset = layoutContainer.height - inputInnerHeight
                if (offset > 0 && inputBar.height > offset) {
                    val params = inputBar.layoutParams
                    params.height = inputBar.height - offset
                    inputBar.layoutParams = params
                    inputRow.requestLayout()
                }
            }
            15 -> {
                val fragment = primary as SpeakPracticeFragment
                val conversation = secondary as GeneratedConversation
                val summary = tertiary as SpeakSessionSummary
                val feedbackMap = quaternary as HashMap<*, *>
                val resultFragment = SpeakResultFragment()
                val args = CommonUtils2.createBundle(
                    "conversation_id",
                    conversation.id
                )
                args.putString("level", conversation.level.name)
                args.putParcelable("summary", summary)
                args.putSerializable("feedback_by_turn_id", feedbackMap)
                // from_completed is false because this result screen follows a session that has
                // just run.
                args.putBoolean("from_completed", false)
                resultFragment.arguments = args
                fragment.pushFragment(resultFragment)
            }
            17 -> {
                val cache = primary as VideoSubtitleCache
                val videoId = secondary as String
                val origin = tertiary as String
                val list = quaternary as ArrayList<SaveVideoTranslationsRequest.Item>
                for (chunk in list.chunked(500)) {
                    try {
                        val req = SaveVideoTranslationsRequest(origin, chunk)
                        val resp = cache.api.postVideoTranslations(videoId, req).blockingGet() as BaseResponse<*>
                        val logger = Timber.Forest
                        val accepted = (resp.data as SaveVideoTranslationsResultDto?)?.accepted
                        val rejected = (resp.data as SaveVideoTranslationsResultDto?)?.rejected
                        logger.d("video translations saved: accepted=$accepted rejected=$rejected")
                    } catch (e: Exception) {
                        Timber.Forest.e(e, "video translations POST failed")
                    }
                }
            }
            19 -> {
                val activity = primary as VocabPracticeActivity
                val target = secondary as String
                val word = tertiary as String
                val context = quaternary as String
                activity.revealController.reveal(target, word, context)
            }
            else -> {}
        }
    }
}

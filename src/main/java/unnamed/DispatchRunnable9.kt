package unnamed

import timber.log.Timber

import android.app.Activity
import android.media.AudioTrack
import android.os.Handler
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
import java.util.Locale
import java.util.concurrent.atomic.AtomicMarkableReference
import org.json.JSONObject

/**
 * One Runnable type serves many call sites. caseId picks the branch, and each branch casts the
 * four slots to its own argument types, so callers must pass them in that order and type or run()
 * throws ClassCastException. Cases 0, 1, 3 to 9, 11, 20 and above (SDK code, moved to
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
            2 -> {
                val track = primary as AudioTrack
                val holder = secondary as AudioReleaseListener?
                val handler = tertiary as Handler
                val descriptor = quaternary as AudioTrackDescriptor
                // The finally block still notifies and decrements the pending count when flush()
                // or release() throws, so the count cannot get stuck above zero.
                try {
                    track.flush()
                    track.release()
                } finally {
                    // The post is skipped once the handler's thread has ended, so the listener is
                    // not told in that case.
                    if (holder != null && handler.looper.thread.isAlive) {
                        handler.post(SwitchRunnable3(6, holder, descriptor))
                    }
                    // The count and the executor change only under releaseLock. The release that
                    // brings the count to zero shuts the executor down and clears it, so later
                    // releases cannot reuse it. The !! relies on the executor existing while the
                    // count is above zero.
                    synchronized(AudioTrackReleaser.releaseLock) {
                        AudioTrackReleaser.pendingReleaseCount--
                        if (AudioTrackReleaser.pendingReleaseCount == 0) {
                            AudioTrackReleaser.releaseExecutor!!.shutdown()
                            AudioTrackReleaser.releaseExecutor = null
                        }
                    }
                }
            }
            10 -> {
                val eventTarget = primary as EventTarget
                val target = secondary
                val event = tertiary as DispatchEvent
                val payload = quaternary as DispatchPayload
                (target as Dispatcher).dispatch(eventTarget.windowIndex, event, payload)
            }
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
            16 -> {
                val controller = primary as SessionController2
                val sid = secondary as String
                val keyMap = tertiary as Map<*, *>
                val entries = quaternary as List<*>
                val writer = controller.fileWriter as MetadataFileWriter
                val reference = controller.referenceHolder as AtomicMarkableReference<*>
                // The reference is written only when set. Empty key maps and entry lists are
                // skipped, so nothing is written for them.
                if (reference.reference as String? != null) {
                    writer.writeReference(sid, reference.reference as String)
                }
                if (keyMap.isNotEmpty()) {
                    writer.writeKeys(sid, keyMap, false)
                }
                if (entries.isNotEmpty()) {
                    writer.writeEntries(sid, entries)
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
            18 -> {
                val mapping = primary as JSONObject
                val buttonText = secondary as String
                val listener = tertiary as AutoLoggingClickListener
                val buttonName = quaternary as String
                // Nothing runs while ExceptionHandler has disabled this listener class.
                if (ExceptionHandler.isDisabled(AutoLoggingClickListener::class.java)) {
                    return
                }
                try {
                    val appVersion = (com.facebook.internal.p0.m(com.facebook.v.a()) as String).lowercase(Locale.getDefault())
                    val textFeatures = SettingsUtil.buildFeatures(appVersion, mapping)
                    val suggestedEventsSetting = SettingsUtil.buildText(buttonText, listener.screenName, appVersion)
                    textFeatures?.let { features ->
                        val prediction = FileHelper.predict(
                            MtmlFeature.MTML_APP_EVENT_PREDICTION,
                            arrayOf(features),
                            arrayOf(suggestedEventsSetting)
                        )
                        prediction?.let { output ->
                            val eventName = output[0]
                            // Every prediction is recorded against the button name, but only
                            // labels other than "other" are logged as suggested events.
                            ButtonNameResolver.record(buttonName, eventName)
                            if (eventName != "other") {
                                val set = AutoLoggingClickListener.handledButtons
                                SdkCallbackAdapter.logSuggestedEvent(eventName, buttonText, features)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // ignore
                } catch (t: Throwable) {
                    // Exceptions are dropped silently. Other Throwables go to ExceptionHandler,
                    // which may disable this class for later clicks.
                    ExceptionHandler.handleThrowable(AutoLoggingClickListener::class.java, t)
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

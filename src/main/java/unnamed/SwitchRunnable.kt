package unnamed

import android.content.BroadcastReceiver
import android.content.Context

import com.google.android.material.carousel.CarouselLayoutManager
import com.evvotec.englisheveryday.features.chemstories.ChemStoryDetailActivity
import com.evvotec.englisheveryday.features.chemstories.ChemStoryVideoDetailActivity
import com.evvotec.englisheveryday.features.video.ActivityPlayVideo
import com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity

import com.facebook.GraphRequest
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests

/**
 * Each caseId expects its own type of target. A wrong pairing fails with ClassCastException at the
 * cast for that case.
 */
class SwitchRunnable(val target: Any, val caseId: Int) : Runnable {

    override fun run() {
        when (caseId) {
            1 -> {
                (target as NavigationClickListener).fragment.updateReminderText()
            }
            2 -> {
                (target as ActivityPlayVideo).subtitleHighlighter.createRequest().onCleared()
            }
            5 -> {
                // Transforms a graph request into Conversions API events and posts the next batch.
                AppEventsConversionsAPITransformerWebRequests.transformGraphRequestAndSendToCAPIGEndPoint(target as GraphRequest)
            }
            8 -> {
                val t = target as Throwable
                // This case always throws. An out-of-memory error is rethrown as a new one that
                // keeps the original as its cause. Anything else is wrapped in a RuntimeException.
                if (t is OutOfMemoryError) {
                    val outOfMemoryError = OutOfMemoryError(
                        "Firestore (26.4.1) ran out of memory. Check your queries to make sure " +
                            "they are not loading an excessive amount of data."
                    )
                    outOfMemoryError.initCause(t)
                    throw outOfMemoryError
                } else {
                    throw RuntimeException("Internal error in Cloud Firestore (26.4.1).", t)
                }
            }
            // These kinds name classes that no file of the tree declares, and no caller builds them:
            // moved to SwitchRunnableCases, nothing runs here. 17 (brief news) is built by nothing;
            // 19 only by a chat menu action that nothing builds.
            // 12 (media3's spatializer/receiver helper copy, which nothing constructs, unregistering its receiver) is built only
            // by that copy: moved to SwitchRunnableCases too. 20 (send after an unlock) only by ClickAction3, which nothing builds.
            12, 16, 17, 19, 20, 28 -> {}
            18 -> {
                (target as CarouselLayoutManager).requestLayout()
            }
            21 -> {
                (target as ChemStoryDetailActivity).finish()
            }
            22 -> {
                (target as ChemStoryVideoDetailActivity).finish()
            }
            23 -> {
                val levelClickHandler = target as LevelVideoClickListener
                AppServices.getInstance().grantRewardForAd("exerciseVideo")
                // directExercise chooses between opening the exercise directly and opening it
                // after a check. The same choice is made in the other exercise cases, each with
                // its own level argument.
                if (levelClickHandler.activity.isTypeGame) ChooseLevelVideoActivity.openMultipleChoiceGame(levelClickHandler.activity, 4) else ChooseLevelVideoActivity.openTypingGame(levelClickHandler.activity, 4)
            }
            24 -> {
                val levelClickHandler = target as LevelVideoClickListener
                AppServices.getInstance().grantRewardForAd("listenVideo")
                ChooseLevelVideoActivity.openVideoPlayer(levelClickHandler.activity)
            }
            25 -> {
                val levelClickHandler = target as LevelVideoClickListener
                AppServices.getInstance().grantRewardForAd("exerciseVideo")
                if (levelClickHandler.activity.isTypeGame) ChooseLevelVideoActivity.openMultipleChoiceGame(levelClickHandler.activity, 1) else ChooseLevelVideoActivity.openTypingGame(levelClickHandler.activity, 1)
            }
            26 -> {
                val levelClickHandler = target as LevelVideoClickListener
                AppServices.getInstance().grantRewardForAd("exerciseVideo")
                if (levelClickHandler.activity.isTypeGame) ChooseLevelVideoActivity.openMultipleChoiceGame(levelClickHandler.activity, 2) else ChooseLevelVideoActivity.openTypingGame(levelClickHandler.activity, 2)
            }
            27 -> {
                val levelClickHandler = target as LevelVideoClickListener
                AppServices.getInstance().grantRewardForAd("exerciseVideo")
                if (levelClickHandler.activity.isTypeGame) ChooseLevelVideoActivity.openMultipleChoiceGame(levelClickHandler.activity, 3) else ChooseLevelVideoActivity.openTypingGame(levelClickHandler.activity, 3)
            }
            // SDK code, moved to SwitchRunnableSdkCases: nothing runs here.
            0, 3, 4, 6, 7, 9, 10, 11, 13, 14, 15 -> {}
            else -> {
                // Runs the pending runnable once and forgets it.
                val deferred = target as DrawCallbackGate
                // pending is cleared only after run() returns. If it throws, the runnable stays
                // set and can run again.
                val pending = deferred.pendingRunnable
                if (pending != null) {
                    pending.run()
                    deferred.pendingRunnable = null
                }
            }
        }
    }

}

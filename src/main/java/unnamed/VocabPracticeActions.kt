package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity

/**
 * The vocab practice screen's actions: 0 audio state changed (the bar's input state is applied again), 2 finish listening (send),
 * 3 the list is back at its bottom, 4 later (leave), 5 continue (the next word), 6 answer again,
 * 7 retry what failed, 8 skip the word, 9 stop (asks first), 10 the bar's main button, 11 the
 * keyboard for a typed answer, 13 stop confirmed, 14 whether a campaign may still show here, 15 the app's
 * settings (microphone denied), 16 a rewarded ad was earned.
 */
class VocabPracticeActions(val activity: VocabPracticeActivity, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any {
        when (kind) {
            0 -> activity.bottomBar.refreshInputState()
            // The recogniser stops taking audio; its result arrives through startListening's callback.
            2 -> activity.voice.recognizer?.stopListening()
            3 -> activity.followBottom = true
            4, 13 -> activity.finishSession(null)
            5 -> activity.session.skipCurrent()
            6 -> {
                val session = activity.session
                val question = session.currentQuestion
                if (question != null) {
                    session.attemptNumber++
                    session.setState(session.placeholderFor(question))
                }
            }
            7 -> {
                val session = activity.session
                val retry = session.pendingRetry
                session.pendingRetry = null
                retry?.invoke()
            }
            8 -> activity.session.skipCurrent()
            9 -> activity.confirmStop()
            10 -> activity.session.onNextPressed()
            11 -> {
                val field = activity.bottomBar.inputField
                if (field != null && field.requestFocus()) {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            14 -> return !activity.isFinishing && !activity.isDestroyed
            15 -> activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)),
            )
            16 -> activity.session.resumeAfterAd()
        }
        return Unit
    }
}

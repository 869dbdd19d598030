/*
 * These are extension functions on DispatchRunnable9. Each reads the four slots, primary through
 * quaternary, as typed arguments for one deferred UI action: shrinking an input bar to fit the
 * screen, opening a result screen for a finished speaking session, or revealing a word in vocab
 * practice. Every slot used is cast, so a slot holding another type throws ClassCastException.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.GeneratedConversation
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.SpeakSessionSummary
import java.util.HashMap
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity

/** Cases 14, 15 and 19 of [DispatchRunnable9], whose targets or their members no file of the tree declares (an input-panel fragment, a speak-practice fragment and the vocab practice reveal controller of another version of the app), moved out whole; no caller builds these cases. */
internal object DispatchRunnable9Cases {
    internal fun DispatchRunnable9.dispatchRunnable9Case14() {
                val fragment: Fragment = primary as InputPanelFragment
                val layoutContainer = secondary as View
                val inputBar = tertiary as View
                val inputRow = quaternary as View
                // The container's allowed height is 84% of the screen height, so a 2000-pixel
                // screen allows 1680.
                val inputInnerHeight = (fragment.resources.displayMetrics.heightPixels * 0.84f).toInt()
                val offset = layoutContainer.height - inputInnerHeight
                // The bar shrinks by the excess only when the container is too tall and the bar
                // can absorb it. For example, an 1800-pixel container gives an offset of 120, so a
                // 300-pixel bar becomes 180.
                if (offset > 0 && inputBar.height > offset) {
                    val params = inputBar.layoutParams
                    params.height = inputBar.height - offset
                    inputBar.layoutParams = params
                    // The row is laid out again so that it picks up the bar's new height.
                    inputRow.requestLayout()
                }
    }

    internal fun DispatchRunnable9.dispatchRunnable9Case15() {
                val fragment = primary as SpeakPracticeFragment
                val conversation = secondary as GeneratedConversation
                val summary = tertiary as SpeakSessionSummary
                val feedbackMap = quaternary as HashMap<*, *>
                val resultFragment = SpeakResultFragment()
                // All arguments are placed in the bundle before pushFragment, so the result screen
                // has them when it is created.
                val args = CommonUtils2.createBundle(
                    "conversation_id",
                    conversation.id
                )
                args.putString("level", conversation.level.name)
                args.putParcelable("summary", summary)
                args.putSerializable("feedback_by_turn_id", feedbackMap)
                args.putBoolean("from_completed", false)
                resultFragment.arguments = args
                fragment.pushFragment(resultFragment)
    }

    internal fun DispatchRunnable9.dispatchRunnable9Case19() {
                val activity = primary as VocabPracticeActivity
                val target = secondary as String
                val word = tertiary as String
                val context = quaternary as String
                // The three strings are passed in slot order: secondary, tertiary, quaternary.
                activity.revealController.reveal(target, word, context)
    }
}

/*
 * Routes a keyboard editor action from a text field to the screen that owns it. The kind picks
 * both the branch and the type that target is cast to, so a target that does not match its kind
 * throws ClassCastException. Returning true consumes the action, and returning false leaves it to
 * the TextView's default handling. Kinds 2, 3 and 4 react to Send, Done or Enter. Kind 0 reacts to
 * Done or Enter. Kinds 1 and the fallback react only to Send, and kind 5 only to Search.
 */
package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoTypeWordGame

class EditorActionDispatcher(
    val target: Any?,
    val kind: Int
) : TextView.OnEditorActionListener {

    override fun onEditorAction(
        v: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        when (kind) {
            0 -> {
                val activity = target as ActivityVideoTypeWordGame
                // A hardware Enter arrives as a down and then an up event. checkAnswer runs only
                // on the down event, or when there is no event at all, yet both events return
                // true, so the up event is consumed without checking the answer twice.
                val isEnterKey = event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
                if (actionId == EditorInfo.IME_ACTION_DONE || isEnterKey) {
                    if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                        activity.checkAnswer()
                    }
                    return true
                }
                return false
            }
            1 -> {
                val fragment = target as SpeakingTestFragment
                // Only Send counts here, so Done or Enter returns false.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    fragment.submitAnswer()
                    return true
                }
                return false
            }
            // This kind names a class that no file of the tree declares, and no caller builds it:
            // moved to EditorActionDispatcherCases.
            6 -> return false
            2 -> {
                val fragment = target as ListeningWritingFragment
                // Enter counts only on ACTION_DOWN, so an Enter up event without Send or Done
                // returns false here, unlike in kind 0.
                val shouldSubmit = actionId == EditorInfo.IME_ACTION_SEND ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
                if (shouldSubmit) {
                    fragment.submitAnswer()
                    return true
                }
                return false
            }
            3 -> {
                val fragment = target as WritingQuizFragment
                val isSubmitAction = actionId == EditorInfo.IME_ACTION_SEND ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
                if (isSubmitAction) {
                    fragment.submitAnswer()
                    return true
                }
                return false
            }
            4 -> {
                val fragment = target as QuizWritingFragment
                val shouldCheck = actionId == EditorInfo.IME_ACTION_SEND ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
                if (shouldCheck) {
                    fragment.checkAnswer()
                    return true
                }
                return false
            }
            5 -> {
                val fragment = target as ReadingSearchFragment
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Searches with the field's current text, then hides the keyboard using the
                    // field's window token. requireContext throws if the fragment is no longer
                    // attached.
                    fragment.viewModel.search(v.text.toString())
                    val imm = fragment.requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                    return true
                }
                return false
            }
            else -> {
                // Every kind not listed above, including negative ones, lands here.
                val view = target as TutorAnswerInput
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    view.sendOrSubmit()
                    return true
                }
                return false
            }
        }
    }
}

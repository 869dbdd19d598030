package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorActivity

/** Kinds 1 and 6 of [EditorActionDispatcher], whose targets no file of the tree declares (a speaking-test fragment and a tutor activity of another version of the app), moved out whole; no caller builds these kinds. */
internal object EditorActionDispatcherCases {
    internal fun EditorActionDispatcher.editorActionDispatcherCase1(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                val fragment = target as SpeakingTestFragment
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    fragment.submitAnswer()
                    return true
                }
                return false
    }

    internal fun EditorActionDispatcher.editorActionDispatcherCase6(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                val activity = target as TutorActivity
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    activity.sendTypedMessage()
                    return true
                }
                return false
    }
}

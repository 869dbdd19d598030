package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorActivity

/** Kind 6 of [EditorActionDispatcher], whose target no file of the tree declares (a tutor activity of another version of the app), moved out whole; no caller builds this kind. */
internal object EditorActionDispatcherCases {
    internal fun EditorActionDispatcher.editorActionDispatcherCase6(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                val activity = target as TutorActivity
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    activity.sendTypedMessage()
                    return true
                }
                return false
    }
}

package unnamed

import android.view.View
import android.widget.Toast
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

/**
 * One callback type serves several listeners. caseId picks the branch, and each branch casts value
 * to what that listener delivers, so a caseId paired with the wrong listener fails with
 * ClassCastException.
 */
class ShadowingCallbacks(val activity: TutorShadowingActivity, val caseId: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val activity = activity
        when (caseId) {
            // Kinds 0 to 7, 9 and the rest name a session, rows and bar of another version of the screen that
            // no file of the tree declares, and no caller builds them: moved to ShadowingCallbacksCases, nothing runs here.
            8 -> {
                val code = value as String
                // The comparison is against null when there is no session, so a language change
                // then always runs.
                if (code != activity.viewModel.session?.config?.explainLang) {
                    activity.confirmReset(null, code, false)
                }
                Unit
            }

            else -> Unit
        }
    }
}

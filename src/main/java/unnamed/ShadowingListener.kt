package unnamed

import androidx.activity.result.ActivityResultCallback
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity

/** Results for the activity: kind 0 the mic permission, 1 a reveal change, 2 the return from the upgrade screen. */
class ShadowingListener<T>(val activity: TutorShadowingActivity, val kind: Int) : ActivityResultCallback<T>, (T) -> Unit {
    override fun onActivityResult(result: T) {
        invoke(result)
    }

    override fun invoke(result: T) {
        val activity = activity
        when (kind) {
            0 -> {
                val action = activity.pendingMicAction
                activity.pendingMicAction = null
                if (result == true) action?.invoke()
            }
            // A reveal started or finished while no render runs: the sheet is brought up to date.
            1 -> if (!activity.isUpdatingSheet) activity.renderSheet(false)
            // onResume reads the outcome from the upgrade watcher.
            else -> Unit
        }
    }
}

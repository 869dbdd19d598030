package unnamed

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity

/** The once-a-second ticker of the resumed screen: it notes that practice time runs and ticks again. */
class ShadowingRunnable(val activity: TutorShadowingActivity, val kind: Int) : Runnable {
    override fun run() {
        val activity = activity
        activity.clockPending = activity.viewModel.session?.phase == SessionPhase.PRACTICING
        activity.handler.postDelayed(this, 1000L)
    }
}

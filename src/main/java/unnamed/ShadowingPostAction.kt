package unnamed

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity

/** Slides the sheet in from below. */
class ShadowingPostAction(val activity: TutorShadowingActivity, val kind: Int) : Runnable {
    override fun run() {
        activity.sheet.animate().translationY(0f).setDuration(250L).start()
    }
}

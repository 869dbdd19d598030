package unnamed

import android.view.View
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity

/** Clicks on the header: kind 0 is the back button; the tutor header opens nothing yet. */
class ShadowingViewClickListener(val activity: TutorShadowingActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) activity.onCloseRequested()
    }
}

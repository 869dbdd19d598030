package unnamed

import android.view.View
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity

/** Layout changes: kind 0 the rows (the last row stays in sight when they shrink), 1 the root (the padding follows the bar). */
class ShadowingLayoutListener(val activity: TutorShadowingActivity, val kind: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        if (kind == 0) {
            if (bottom - top < oldBottom - oldTop) activity.scrollToBottom(false)
        } else {
            activity.updateRowsPadding()
        }
    }
}

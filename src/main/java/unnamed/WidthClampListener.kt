package unnamed

import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.intro.OnboardingTutorPickActivity

/**
 * One-shot layout listener that clamps a width to the laid-out width of the observed view,
 * at most [maxWidth]. Mode 0 resizes [target] as a view; any other mode resizes the
 * tutor pick activity's config view when it sits in a FrameLayout.
 */
class WidthClampListener(
    private val maxWidth: Int, private val target: KeyEvent.Callback, private val mode: Int
) : View.OnLayoutChangeListener {
    /**
     * Only the first layout pass matters, so the listener removes itself before resizing.
     */
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (mode) {
            0 -> {
                v.removeOnLayoutChangeListener(this)
                // For example, a laid-out width of 1200 with maxWidth 900 gives 900, while 600
                // stays 600.
                val w = minOf(v.width, maxWidth)
                (target as View).apply {
                    // Layout params are reassigned only when the width differs, which avoids an
                    // extra layout request.
                    if (layoutParams.width != w) layoutParams =
                        layoutParams.apply { width = w }
                }
            }

            else -> {
                v.removeOnLayoutChangeListener(this)
                val w = minOf(v.width, maxWidth)
                // In any mode other than 0, target must be the tutor pick activity, or this cast
                // throws.
                if ((target as OnboardingTutorPickActivity).binding.config.layoutParams.width != w)
                    // If the config view's parent is not a FrameLayout, nothing is resized.
                    if ((target).binding.config.parent is FrameLayout)
                        (target).binding.config.apply { layoutParams = layoutParams.apply { width = w } }
            }
        }
    }
}

/*
 * Forwards each ValueAnimator frame to one target whose type depends on the integer mode fixed at
 * construction. Every frame casts the target to the type its mode expects, so a mismatched target
 * and mode throws ClassCastException on the first frame. Some modes read animatedFraction, which
 * runs 0 to 1 whatever values the animator was built with. Others read animatedValue, which must
 * then be the boxed Float or Int the mode casts to.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import androidx.core.widget.NestedScrollView
import com.evvotec.englisheveryday.presentation_refactor.ui.chatpacing.GrowingBubbleLayout
import com.evvotec.englisheveryday.presentation_refactor.ui.chatpacing.SpeakingWaveView
import de.hdodenhof.circleimageview.CircleImageView

/** Applies each animation frame to [target]; [mode] selects what kind of target it is and what gets animated. */
class AnimatorUpdateDispatcher2(
    private val target: Any,
    private val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            // These modes name classes that no file of the tree declares, and no caller builds them:
            // moved to AnimatorUpdateDispatcher2Cases, nothing runs here.
            0, 1, 2, 3 -> {}
            4 -> {
                val view = target as GrowingBubbleLayout
                view.dotPhase = animation.animatedFraction
                view.invalidate()
            }
            5 -> {
                val drawable = target as Drawable
                // Scales a 0..1 float to the 0..255 alpha range with rounding: 0.5 gives 127.5 +
                // 0.5 = 128.
                drawable.alpha = (animation.animatedValue as Float * 255F + 0.5F).toInt()
            }
            6 -> {
                val scrollView = target as NestedScrollView
                // Needs an Int animator; x stays at 0, so only the vertical position moves.
                scrollView.scrollTo(0, animation.animatedValue as Int)
            }
            7 -> {
                val view = target as PersonaTourView
                val alpha = animation.animatedValue as Float
                view.cardContainer.alpha = alpha
                // The card rises as it fades in: at alpha 0 it sits dp(12F) lower, and at alpha 1
                // it is back in place.
                view.cardContainer.translationY = (1f - alpha) * view.dp(12F)
            }
            8 -> {
                val view = target as GlowRingView
                view.setProgress(animation.animatedValue as Float)
            }
            9 -> {
                val view = target as CircleImageView
                val scale = animation.animatedValue as Float
                view.scaleX = scale
                view.scaleY = scale
            }
            10 -> {
                val view = target as SpeakingWaveView
                view.phase = animation.animatedFraction
                view.invalidate()
            }
            else -> {}
        }
    }
}

/*
 * Applies each ValueAnimator frame to one of four view effects chosen by mode, casting target and
 * args to the types that mode expects. A mismatched cast throws ClassCastException on the first
 * frame. Each frame reads only the animator's current value or fraction, so nothing carries over
 * between frames.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.shape.MaterialShapeDrawable

class AnimationUpdateHandler(
    val mode: Int,
    val target: Any,
    val args: Any
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                val view = target as AppBarLayout
                val background = args as MaterialShapeDrawable
                // AppBarLayout's lift-on-scroll elevation, given to its background and status bar foreground.
                val elevation = animation.animatedValue as Float
                background.elevation = elevation
                (view.statusBarForeground as? MaterialShapeDrawable)?.elevation = elevation
            }
            1 -> {
                val interpolator = target as DecelerateInterpolator
                val view = args as FloatingTabTutorView
                
                val fraction = animation.animatedFraction
                // Plays the pulse over the first 80% of the run. For example, fraction 0.4 feeds
                // 0.5 to the interpolator, and from 0.8 on t stays 1.
                val t = if (fraction < 0.80f) interpolator.getInterpolation(fraction / 0.80f) else 1f
                
                // The ring grows from 0.88 to about 1.15 scale while its alpha fades from 0.55 to
                // 0.
                val scale = 0.88f + t * 0.26999998f
                view.pulseRing.scaleX = scale
                view.pulseRing.scaleY = scale
                view.pulseRing.alpha = 0.55f * (1f - t)
            }
            2 -> {
                val view = target as CalloutBubbleView
                val controller = args as TutorFabController
                val p = animation.animatedValue as Float
                view.alpha = p
                // Slides up as it fades in: at p 0 it sits 12 dp below its place (12 × density
                // pixels), and at p 1 it rests there.
                view.translationY = (1f - p) * 12f * controller.density
            }
            3 -> {
                val p = target as ViewGroup.LayoutParams
                val view = args as View
                p.width = animation.animatedValue as Int
                // Reassigning the params makes the view request a new layout. Changing the width
                // field alone would not.
                view.layoutParams = p
            }
            // Mode 4 and any other (appcompat's action-bar update listener, which invalidates its
            // container's parent) moved to AnimationUpdateHandlerSdkCases: nothing runs here.
            else -> {}
        }
    }
}

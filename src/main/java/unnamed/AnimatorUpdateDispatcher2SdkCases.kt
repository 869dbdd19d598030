/*
 * Forwards update cases 11 to 13 and the fallback of AnimatorUpdateDispatcher2 to static helpers
 * of an ad library's animation package, passing the animation through unchanged.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** Cases 11-13 and else of [AnimatorUpdateDispatcher2]: Mintegral SDK code the shrinker merged into it. */
internal object AnimatorUpdateDispatcher2SdkCases {
    /**
     * Each case casts the target to the type its helper takes, so a target of another type throws
     * ClassCastException before the helper runs.
     */
    internal fun animatorUpdateDispatcher2SdkCase11(target: Any, animation: ValueAnimator) {
            com.mbridge.msdk.config.component.animation.b.b(target as GradientDrawable, animation)
    }

    internal fun animatorUpdateDispatcher2SdkCase12(target: Any, animation: ValueAnimator) {
            com.mbridge.msdk.config.component.animation.b.e(target as TextView, animation)
    }

    internal fun animatorUpdateDispatcher2SdkCase13(target: Any, animation: ValueAnimator) {
            com.mbridge.msdk.config.component.animation.b.d(target as ImageView, animation)
    }

    /**
     * The fallback takes its target only as a plain View.
     */
    internal fun animatorUpdateDispatcher2SdkCaseElse(target: Any, animation: ValueAnimator) {
            com.mbridge.msdk.config.component.animation.b.c(target as View, animation)
    }
}

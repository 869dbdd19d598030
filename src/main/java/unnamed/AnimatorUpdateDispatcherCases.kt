package unnamed

import android.animation.ValueAnimator

/** Update type 4 of [AnimatorUpdateDispatcher]: no caller builds it and its FractionHolder is declared nowhere. Kept as it
 * stood; left out of the build. */
internal object AnimatorUpdateDispatcherCases {
    internal fun AnimatorUpdateDispatcher.animatorUpdateDispatcherCase4(animation: ValueAnimator) {
                (target as FractionHolder).fraction = animation.animatedFraction
    }
}

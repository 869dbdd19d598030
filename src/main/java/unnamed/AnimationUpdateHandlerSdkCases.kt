package unnamed

import android.animation.ValueAnimator
import android.view.View

/** Mode 4 and else of [AnimationUpdateHandler]: appcompat's action-bar animator update listener (it invalidates the parent of
 * the bar's container view), which the shrinker merged into it; built only by ViewAnimatorHelper.setUpdateListener2, the
 * decompiled ViewPropertyAnimatorCompat, which nothing calls. Kept as it stood; left out of the build. */
internal object AnimationUpdateHandlerSdkCases {
    internal fun AnimationUpdateHandler.animationUpdateHandlerSdkCase4(animation: ValueAnimator) {
                val adapter = target as DelegatingAdapter
                val host = adapter.delegate as ViewHost
                val parent = host.view.parent as View
                parent.invalidate()
    }
}

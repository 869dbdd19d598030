package unnamed

import android.animation.ValueAnimator
import android.content.res.ColorStateList

/** Modes 0 to 3 of [AnimatorUpdateDispatcher2], whose targets no file of the tree declares (a progress view, a time bar, a fading dialog and a tinted icon of another version of the app), moved out whole; no caller builds these modes. */
internal object AnimatorUpdateDispatcher2Cases {
    internal fun animatorUpdateDispatcher2Case0(target: Any, animation: ValueAnimator) {
                val view = target as AnimatedProgressView
                view.progress = animation.animatedValue as Float
                // Redraws only the dirty rect, not the whole view.
                view.invalidate(view.dirtyRect)
    }

    internal fun animatorUpdateDispatcher2Case1(target: Any, animation: ValueAnimator) {
                val view = target as TimeBarView
                view.progress = animation.animatedValue as Float
                view.invalidate(view.dirtyRect)
    }

    internal fun animatorUpdateDispatcher2Case2(target: Any, animation: ValueAnimator) {
                val dialog = target as FadingDialog
                dialog.fadeView.alpha = animation.animatedValue as Float
    }

    internal fun animatorUpdateDispatcher2Case3(target: Any, animation: ValueAnimator) {
                val view = target as TintedIcon
                // One Int color is stored and applied to both the icon tint and the label, so the
                // three stay in step.
                val value = animation.animatedValue as Int
                view.tintColor = value
                view.iconView.imageTintList = ColorStateList.valueOf(value)
                view.labelView.setTextColor(value)
    }
}

/*
 * Animates a view to the size and position of a blank sibling laid out in the same parent. It adds
 * that probe, waits for its layout, reads the window bounds of both probe and view, and removes
 * the probe. It then passes a width/height animator and a translation animator to the transition
 * holder. onEnd runs on each early exit and whenever a step throws.
 */
package unnamed

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View

/**
 * Measures a temporary sibling added to the view's parent, then animates [view] towards
 * that size and position. [onEnd] runs whenever the animation cannot be set up; its own
 * failures are ignored.
 */
suspend fun sizeTransitionCoroutine(
    view: View,
    transitionManager: DispatchHolder,
    options: ComponentProvider,
    stayingViews: ArrayList<View>,
    onEnd: () -> Unit,
    bindClick: ClickHandlerFunction
) {
    // Declared outside the try so the catch can still detach the probe if a later step throws.
    var measuring: View? = null
    try {
        val p = view.parent as? SquareRelativeLayout
        if (p == null) {
            runCatching { onEnd() }; return
        }
        val temp = View(view.context).also { measuring = it }
        bindClick(temp)
        val added = temp.tryAddView(p)
        if (!added) {
            runCatching { onEnd() }; return
        }
        temp.awaitLayout()
        val bounds = temp.getWindowBounds()
        val (w, h) = bounds.let { it.width() to it.height() }
        temp.removeFromParent()
        val viewBounds = view.getWindowBounds()
        val (w2, h2) = viewBounds.let { it.width() to it.height() }
        val xs = view.translationX
        val ys = view.translationY
        val holders = listOf(
            PropertyValuesHolder.ofInt("width", w2, w), PropertyValuesHolder.ofInt("height", h2, h)
        )
        val sizeAnimator = ValueAnimator.ofPropertyValuesHolder(*holders.toTypedArray())
        sizeAnimator.addUpdateListener(SizeUpdateListener(view))
        // The end translation adds the window offset to the current translation; for example,
        // probe left 200, view left 150 and translationX 10 give 60.
        val animateTranslations = ObjectAnimator.ofPropertyValuesHolder(
            view, PropertyValuesHolder.ofFloat(View.TRANSLATION_X, xs, bounds.left - viewBounds.left + xs),
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, ys, bounds.top - viewBounds.top + ys)
        )
        transitionManager.startTransition(
            view, options, stayingViews, listOf(sizeAnimator, animateTranslations),
            TranslateCallback(xs, ys, onEnd)
        )
    } catch (t: Throwable) {
        // Detaches only while the probe is still attached, because the normal path may already
        // have removed it.
        runCatching { measuring?.takeIf { it.parent != null }?.removeFromParent() }
        runCatching { onEnd() }
    }
}

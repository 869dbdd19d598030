/*
 * Shows a pulsing placeholder bar: a 14dp child with a rounded background, whose width follows
 * this view's width times widthFraction and whose alpha animation runs only while attached to a
 * window.
 */
package unnamed

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.FrameLayout

import com.new4english.learnenglish.R

/** A placeholder bar whose alpha pulses between 100% and 45%, sized to a fraction of this view's width. */
class PulseBarView(
    context: Context,
    style: TutorTextFactory,
    private val widthFraction: Float,
) : FrameLayout(context) {

    private val pulseView = View(context)
    /**
     * Alpha goes from 1 to 0.45 in 700 ms and back again, endlessly.
     */
    private val pulseAnimator: ObjectAnimator = ObjectAnimator.ofFloat(pulseView, View.ALPHA, 1f, 0.45f).apply {
        duration = 700
        repeatCount = ObjectAnimator.INFINITE
        repeatMode = ObjectAnimator.REVERSE
    }

    init {
        pulseView.background = TutorTextFactory.roundedBackground(style, R.color.tutor_box, 6f, null)
        // Width starts at 0 and onSizeChanged sets it, so a 300px view with fraction 0.6 gives a
        // 180px bar.
        addView(pulseView, LayoutParams(0, style.dpToPx(14f)))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pulseAnimator.start()
    }

    override fun onDetachedFromWindow() {
        // Stops the endless animation; the next attach starts it again.
        pulseAnimator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val lp = pulseView.layoutParams as LayoutParams
        lp.width = (w * widthFraction).toInt()
        pulseView.requestLayout()
    }
}

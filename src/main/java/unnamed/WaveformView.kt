/*
 * Draws a row of three pulsing dots. An endlessly repeating animator moves phase from 0 to 3 every
 * 900 ms and redraws on each update, so whichever dot's index equals the whole part of phase is
 * drawn opaque. The animator runs only between attach and detach.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import com.new4english.learnenglish.R

/**
 * The tutor's typing indicator: three dots of [dotSizeDp] in [colorRes] that pulse in turn while
 * the view is attached.
 */
class WaveformView @JvmOverloads constructor(
    context: Context,
    val style: TutorTextFactory,
    val dotSizeDp: Int = 6,
    colorRes: Int? = null,
) : View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = context.getColor(colorRes ?: R.color.tutor_text_secondary) }
    private val dot = style.dpToPx(dotSizeDp.toFloat())
    private var phase = 0f
    private val animator = ValueAnimator.ofFloat(0f, 3f).apply {
        duration = 900L
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { phase = it.animatedValue as Float; invalidate() }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Three dot diameters plus two gaps, each as wide as one dot; with dot at 12 px and no
        // padding that is 36 + 24 = 60 px wide and 12 px tall.
        val width = dot * 3 + dot * 2 + paddingLeft + paddingRight
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(dot + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val radius = dot / 2f
        val cy = paddingTop + radius
        // Dot centres sit two dot widths apart, so with a 12 px dot they land at 6, 30 and 54 px
        // from the left padding; a phase of 1.4 makes the middle one opaque.
        for (i in 0 until 3) {
            // The dot at the animation's phase is drawn full, the others faded.
            paint.alpha = if (phase.toInt() == i) 255 else 90
            canvas.drawCircle(paddingLeft + radius + i * dot * 2f, cy, radius, paint)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelling before super stops the update listener from calling invalidate on a detached
        // view.
        animator.cancel()
        super.onDetachedFromWindow()
    }
}

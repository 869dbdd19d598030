package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws its text as a rounded badge: [textSize] text in [textColor] on a [backgroundColor] pill with
 * [paddingHorizontal] on each side, [cornerRadius] corners and [paddingVertical] above and below the
 * text, centred on the line (the "-X%" tag of the bank-transfer option).
 */
class BadgeSpan(
    val backgroundColor: Int,
    val textColor: Int,
    val textSize: Float,
    val paddingHorizontal: Float,
    val cornerRadius: Float,
    val paddingVertical: Float,
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val badgePaint = Paint(paint).apply { textSize = this@BadgeSpan.textSize }
        return (badgePaint.measureText(text, start, end) + 2 * paddingHorizontal).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val badgePaint = Paint(paint).apply { textSize = this@BadgeSpan.textSize }
        val width = badgePaint.measureText(text, start, end) + 2 * paddingHorizontal
        val metrics = badgePaint.fontMetrics
        val textHeight = metrics.descent - metrics.ascent
        val centerY = (top + bottom) / 2f
        val rect = RectF(x, centerY - textHeight / 2 - paddingVertical, x + width, centerY + textHeight / 2 + paddingVertical)
        badgePaint.color = backgroundColor
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, badgePaint)
        badgePaint.color = textColor
        canvas.drawText(text, start, end, x + paddingHorizontal, centerY - (metrics.ascent + metrics.descent) / 2, badgePaint)
    }
}

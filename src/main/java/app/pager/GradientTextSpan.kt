package app.pager

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.style.ReplacementSpan

/**
 * Заменяющий спан с возможностью отрисовать текст в несколько цветов (градиент).
 *
 * @param colors Массив цветов, используемых для градиента.
 */
internal class GradientTextSpan(
    private val colors: IntArray
) : ReplacementSpan() {

    /**
     * Отрисовывает текст с градиентом по Canvas.
     *
     * Градиент создаётся через [LinearGradient] вдоль получившейся ширины.
     */
    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // Measured and drawn text come from the same slice, so the gradient spans exactly the
        // replaced range.
        val sub = text.subSequence(start, end).toString()
        val width = paint.measureText(sub)

        // The gradient runs from 0 to width in shader space, and CLAMP holds the end colours past
        // those bounds.
        val gradient = LinearGradient(
            0f,
            0f,
            width,
            0f,
            colors,
            null,
            Shader.TileMode.CLAMP
        )

        // Paint is shared with the rest of the line, so the previous shader is restored after
        // drawing.
        val oldShader = paint.shader
        paint.shader = gradient
        canvas.drawText(sub, x, y.toFloat(), paint)
        paint.shader = oldShader
    }

    /**
     * Возвращает фактическую ширину текста с учётом paint.
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Width is truncated to Int, so a width of 12.7 reports 12; font metrics are left
        // untouched.
        return paint.measureText(text.subSequence(start, end).toString()).toInt()
    }
}

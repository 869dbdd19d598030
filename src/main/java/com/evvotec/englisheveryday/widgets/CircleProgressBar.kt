package com.evvotec.englisheveryday.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A score ring: a faint full circle with an arc over it for progress out of 100, starting at the
 * top and running clockwise, both in one colour.
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private var progress = 0
    private val strokeWidthPx = 4f * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
    }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        strokeCap = Paint.Cap.ROUND
    }
    private val bounds = RectF()

    init {
        setColor(Color.GRAY)
    }

    fun setColor(color: Int) {
        arcPaint.color = color
        // The track is the same colour at a fifth of its opacity.
        trackPaint.color = Color.argb(Color.alpha(color) / 5, Color.red(color), Color.green(color), Color.blue(color))
        invalidate()
    }

    /** Progress in percent; values outside 0 to 100 are clamped. */
    fun setProgress(value: Int) {
        progress = value.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = strokeWidthPx / 2
        bounds.set(paddingLeft + inset, paddingTop + inset, width - paddingRight - inset, height - paddingBottom - inset)
        canvas.drawOval(bounds, trackPaint)
        canvas.drawArc(bounds, -90f, 360f * progress / 100f, false, arcPaint)
    }
}

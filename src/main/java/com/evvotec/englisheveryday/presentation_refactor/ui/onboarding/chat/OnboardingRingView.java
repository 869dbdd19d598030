/*
 * Draws a progress ring on a custom View. setProgress clamps its input and repaints only when the
 * value changes, and setCharacterColor recolors both paints from one color. onDraw recomputes the
 * bounds from the current size on every frame.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat;

import kotlin.ranges.RangesKt;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AppColors;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Minimal custom-drawn ring.
 *   - Background: a full track circle.
 *   - Progress: an arc from 12 o'clock clockwise.
 */
public final class OnboardingRingView extends View {

    public final float strokeWidth;
    public int progress = 0;

    public final Paint trackPaint;
    public final Paint progressPaint;
    public final RectF arcBounds = new RectF();

    public OnboardingRingView(Context context) {
        this(context, null);
    }

    public OnboardingRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Three density-independent pixels converted to device pixels; at density 2.0 this is 6
        // px.
        strokeWidth = 3f * getResources().getDisplayMetrics().density;

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(AppColors.rose);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(AppColors.navy);
        progressPaint.setStrokeCap(Paint.Cap.BUTT);
    }

    public OnboardingRingView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    /** Paint the progress arc in the given color; the track uses the same
     *  color at 25% alpha. */
    public final void setCharacterColor(int color) {
        progressPaint.setColor(color);
        // 64 of 255 is the quarter alpha; red, green and blue are copied from the argument, whose
        // own alpha is dropped.
        int track = Color.argb(64,
                Color.red(color),
                Color.green(color),
                Color.blue(color));
        trackPaint.setColor(track);
        invalidate();
    }

    public final void setProgress(int value) {
        // Values outside 0..100 are pinned to the nearer end, for example 150 becomes 100 and -5
        // becomes 0; an unchanged value skips the redraw.
        int clamped = RangesKt.coerceIn(value, 0, 100);
        if (clamped != progress) {
            progress = clamped;
            invalidate();
        }
    }

    public final int getProgress() {
        return progress;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Inset by half the stroke because a stroke is centered on its path; with a 6 px stroke on
        // a 100 px view the bounds run from 3 to 97, keeping the whole stroke inside. A view that
        // is not square draws an ellipse.
        float inset = strokeWidth / 2f;
        float left = inset;
        float top = inset;
        float right = getWidth() - inset;
        float bottom = getHeight() - inset;
        arcBounds.set(left, top, right, bottom);

        // Track circle.
        canvas.drawOval(arcBounds, trackPaint);

        // Progress arc from 12 o'clock (-90°) clockwise.
        if (progress > 0) {
            // For example, progress 25 gives 90 degrees, ending at 3 o'clock, and 100 gives a full
            // circle.
            float sweep = 360f * progress / 100f;
            canvas.drawArc(arcBounds, -90f, sweep, false, progressPaint);
        }
    }
}

/*
 * Draws four evenly spaced vertical bars with round caps whose heights rise and fall in a
 * staggered wave while the view is active. setActive(true) starts an endlessly repeating 900 ms
 * animator, and onDraw turns the phase into bar heights. setActive(false) or detaching stops the
 * animator and resets the phase, so every bar is drawn at 30% of the view height.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.chatpacing;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AnimatorUpdateDispatcher2;

public final class SpeakingWaveView extends View {
    public final Paint paint;
    public ValueAnimator waveAnimator;
    /**
     * Read by onDraw as the wave's position. Each bar adds its own offset and takes the result
     * modulo 1.
     */
    public float phase;
    
    public SpeakingWaveView(Context context) {
        this(context, null);
    }
    
    public SpeakingWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint = paint;
    }
    
    public final void setActive(boolean active) {
        // With system animations disabled, activation goes to the stop branch, so the bars stay
        // still.
        if (active && ValueAnimator.areAnimatorsEnabled()) {
            if (this.waveAnimator != null) {
                // Calling again while an animator exists does nothing, so repeated activation does
                // not stack animators.
                return;
            }
            ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
            animator.setDuration(900L);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(new AnimatorUpdateDispatcher2(this, 10));
            animator.start();
            this.waveAnimator = animator;
            return;
        }
        ValueAnimator waveAnimator = this.waveAnimator;
        if (waveAnimator != null) {
            waveAnimator.cancel();
        }
        this.waveAnimator = null;
        // Resetting the phase and redrawing leaves all bars at the 30% resting height.
        phase = 0.0F;
        invalidate();
    }
    
    public final void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }
    
    @Override
    public final void onDetachedFromWindow() {
        ValueAnimator waveAnimator = this.waveAnimator;
        if (waveAnimator != null) {
            waveAnimator.cancel();
        }
        this.waveAnimator = null;
        super.onDetachedFromWindow();
    }
    
    @Override
    public final void onDraw(Canvas canvas) {
        // Four bars separated by gaps of the same width
        float barWidth = getWidth() / (4 * 2.0F - 1.0F);
        Paint paint = this.paint;
        paint.setStrokeWidth(barWidth);
        for (int i = 0; i < 4; i++) {
            float phase = this.phase;
            float index = i;
            float barPhase = (0.18F * index + phase) % 1.0F;
            ValueAnimator waveAnimator = this.waveAnimator;
            float scale = 0.3F;
            if (waveAnimator != null) {
                // The scale runs from 0.3 to 1.0 and peaks when the bar's phase is 0.5.
                // Neighbouring bars are 0.18 apart in phase, which makes the wave travel across
                // them.
                scale = 0.3F + (1.0F - Math.abs(barPhase - 0.5F) * 2.0F) * 0.7F;
            }
            float barHeight = getHeight() * scale;
            float x = index * barWidth * 2.0F + barWidth / 2.0F;
            // Round caps add half the stroke width beyond each end of the line, so each bar is
            // barWidth taller than barHeight.
            canvas.drawLine(x, (getHeight() - barHeight) / 2.0F, x, (getHeight() + barHeight) / 2.0F, paint);
        }
    }
    
    public static final int NONE = 0;
}

// Stand-in for the TickSeekBar widget library (com.warkiz.tickseekbar:tickseekbar), which is not served here.
// Written from the app's calls: a horizontal bar from 0 to a maximum that a drag or setProgress moves, telling its
// listener each change (thumbPosition is the whole step the progress is nearest to).
package com.warkiz.tickseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar from 0 to max that clamps drags and setProgress values into that range, redraws, and
 * passes each real change to its listener's onSeeking. No tick marks are drawn in this stub,
 * unlike the library's TickSeekBar.
 */
public class TickSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float max = 100;
    private float progress;
    private OnSeekChangeListener listener;

    public TickSeekBar(Context context) {
        this(context, null);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes reach only View; none of the bar's own XML attributes (its maximum, colors or
     * ticks) are read in this stub, so max stays 100 until setMax is called.
     */
    public TickSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        if (progress > max) progress = max;
        invalidate();
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    public void setProgress(float progress) {
        change(progress, false);
    }

    private void change(float value, boolean fromUser) {
        float clamped = Math.max(0, Math.min(value, max));
        if (clamped == progress) return;
        progress = clamped;
        invalidate();
        if (listener != null) {
            SeekParams params = new SeekParams(this);
            params.progress = getProgress();
            params.progressFloat = progress;
            params.fromUser = fromUser;
            params.thumbPosition = Math.round(progress);
            listener.onSeeking(params);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float width = Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
        float value = (event.getX() - getPaddingLeft()) / width * max;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) listener.onStartTrackingTouch(this);
                change(value, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                change(value, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                change(value, true);
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        paint.setStrokeWidth(Math.max(2f, getHeight() / 10f));
        paint.setColor(0xFFCCCCCC);
        canvas.drawLine(left, y, right, y, paint);
        float x = left + (right - left) * (max == 0 ? 0 : progress / max);
        paint.setColor(0xFF3F51B5);
        canvas.drawLine(left, y, x, y, paint);
        canvas.drawCircle(x, y, getHeight() / 4f, paint);
    }
}

/*
 * Draws a circular glow: a translucent halo, then a radially shaded inner disc with a blurred
 * shadow. While running is true, it adds a ring track and a progress arc on top. Every size scales
 * from sizeF, the smaller view side divided by 1.4, using ratios written against a 140-unit base.
 * setProgress and setRunning call invalidate to trigger a redraw. The color setters do not, so a
 * new color shows only on the next redraw.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import android.content.Context;

public final class GlowRingView extends View {

    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int mainColor = Color.parseColor("#EAAA08");
    public int midColor  = Color.parseColor("#FCE88A");
    public int softColor = Color.parseColor("#FEF6D6");
    public int glowColor = Color.parseColor("#52F5B301"); // vàng aura

    /** 0f-1f: vòng “bánh kem” đang đi tới đâu */
    public float progress = 0f;
    /**
     * While false, onDraw skips the track and arc, so progress changes nothing on screen.
     */
    public boolean running = false;

    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcBounds = new RectF();

    public GlowRingView(Context activity) {
        super(activity);
        // Shadow layers on shapes are not drawn by hardware-accelerated canvases before Android 9.
        // A software layer keeps the glow disc's shadow visible there.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);

        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    // Getters / setters
    public final int getMainColor() { return this.mainColor; }
    public final void setMainColor(int value) { this.mainColor = value; }

    public final int getMidColor() { return this.midColor; }
    public final void setMidColor(int value) { this.midColor = value; }

    public final int getSoftColor() { return this.softColor; }
    public final void setSoftColor(int value) { this.softColor = value; }

    public final int getGlowColor() { return this.glowColor; }
    public final void setGlowColor(int value) { this.glowColor = value; }

    // 0f–1f: dùng animate nếu muốn, hoặc set 0 -> 1 trực tiếp
    public final void setProgress(float value) {
        this.progress = value;
        invalidate();
    }
    public final float getProgress() { 
        return this.progress; 
    }

    public final void setRunning(boolean value) {
        this.running = value;
        invalidate();
    }

    public final boolean getRunning() { 
        return this.running; 
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        // Example: a 280x210 view gives sizeF = 210 / 1.4 = 150, baseRadius 75, and centerRadius
        // 75 - 8 * 150 / 140 ≈ 66.4.
        float sizeF = Math.min(getWidth(), getHeight()) / 1.4f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;

        float baseRadius = sizeF / 2f;

        float centerRadius = baseRadius - (8f * sizeF / 140f);

        fillPaint.setColor(this.glowColor);
        // setColor already took glowColor's alpha; this lowers it to 35% of that. An alpha of 82
        // becomes (int) 28.7 = 28.
        fillPaint.setAlpha((int) (Color.alpha(this.glowColor) * 0.35f));
        canvas.drawCircle(cx, cy, baseRadius, fillPaint);

        // The gradient is rebuilt on each draw because it depends on the current center and
        // radius. Its center sits 10% of centerRadius below the disc center. It runs from midColor
        // there to softColor at the radius and is clamped beyond.
        RadialGradient shader = new RadialGradient(
                cx,
                0.1f * centerRadius + cy,
                centerRadius,
                midColor,
                softColor,
                Shader.TileMode.CLAMP
        );
        glowPaint.setShader(shader);

        // The blur radius scales with size: for sizeF 150 it is 17 * 150 / 140 ≈ 18.2.
        glowPaint.setShadowLayer(
                17f * sizeF / 140f,
                0f,
                0f,
                glowColor
        );

        canvas.drawCircle(cx, cy, centerRadius, glowPaint);

        if (running) {
            // Track and arc share this width: for sizeF 150 it is 6.7 * 150 / 140 ≈ 7.2.
            float strokeWidth = sizeF * 6.7f / 140f;

            trackPaint.setStrokeWidth(strokeWidth);
            trackPaint.setColor(midColor);
            canvas.drawCircle(cx, cy, centerRadius, trackPaint);

            progressPaint.setStrokeWidth(strokeWidth);
            progressPaint.setColor(mainColor);

            float left = cx - centerRadius;
            float top = cy - centerRadius;
            float right = cx + centerRadius;
            float bottom = cy + centerRadius;
            arcBounds.set(left, top, right, bottom);

            int direction = getLayoutDirection() == LAYOUT_DIRECTION_RTL ? -1 : 1;
            // progress is not clamped. drawArc draws a full circle for a sweep of 360 or more, so
            // values above 1 look the same as 1.
            float sweepAngle = 360f * progress * direction;
            // draw clockwise like filling a ring (counter-clockwise in RTL)
            canvas.drawArc(
                    arcBounds,
                    -90f,           // start at top
                    sweepAngle,     // fan-style growth
                    false,
                    progressPaint
            );
        }
    }

}

/*
 * Ring indicator that draws a stroked circle sized to its bounds. It builds a one-second keyframe
 * animation that scales the ring up from zero while fading it out.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.animation.PathInterpolator;

/**
 * 缩放并淡出的圆环动画指示器。
 */
public final class PulseRingIndicator extends RingIndicator {

    public PulseRingIndicator() {
        setProgress(0f);
    }

    @Override
    public void drawRing(Canvas canvas, Paint paint) {
        Rect bounds = this.bounds;
        // Nothing is drawn until bounds have been set.
        if (bounds == null) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);// 设置画笔为镂空效果
        // The radius is half the shorter side, and the stroke is a twelfth of the radius by
        // integer division. For example, 120x80 bounds give radius 40 and stroke 3.
        int ringSize = Math.min(bounds.width(), bounds.height()) / 2;
        paint.setStrokeWidth(ringSize / 12);// 设置画笔宽度
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), ringSize, paint);
    }

    @Override
    public ValueAnimator createAnimator() {
        // Scale reaches 1 at 70% of the run and then holds. Alpha drops from 255 to 178 at 70% and
        // to 0 at the end. The interpolator is given the same fractions.
        float[] fractions = new float[]{0f, 0.7f, 1f};
        KeyframeAnimatorBuilder builder = new KeyframeAnimatorBuilder(this);
        builder.addFloatKeyframes(fractions, Target.SCALE_X, new Float[]{0f, 1f, 1f});
        builder.addFloatKeyframes(fractions, Target.SCALE_Y, new Float[]{0f, 1f, 1f});
        builder.addIntKeyframes(fractions, Target.ALPHA, new Integer[]{255, 178, 0});
        builder.duration = 1000L;
        KeyframeInterpolator interpolator = new KeyframeInterpolator(new PathInterpolator(0.21f, 0.53f, 0.56f, 0.8f));
        interpolator.fractions = fractions;
        builder.interpolator = interpolator;
        return builder.build();
    }

}

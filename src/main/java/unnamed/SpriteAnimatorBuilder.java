/*
 * Builds a 1800 ms keyframe animator in which rotation, X scale, Y scale and alpha share one set
 * of six fractions. The start index comes from startFrame, and a negative value is clamped to 0
 * with a warning.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.util.Log;

public final class SpriteAnimatorBuilder extends AnimatorBase {
    public final int startFrame;

    public SpriteAnimatorBuilder(int startFrame) {
        super(1);
        this.startFrame = startFrame;
    }

    @Override
    public final ValueAnimator createAnimator() {
        // 0.5 and 0.51 sit 0.01 apart, so rotation jumps almost instantly from -179 to -180 while
        // both scales hold at 0.75.
        float[] fractions = {0.0F, 0.25F, 0.5F, 0.51F, 0.75F, 1.0F};
        KeyframeAnimatorBuilder  kfab = new KeyframeAnimatorBuilder(this);

        // Rotation runs from 0 to -360, one full turn with negative angles.
        kfab.addIntKeyframes(fractions, Target2.ROTATION, new Integer[]{0, -90, -179, -180, -270, -360});

        // X scale grows before Y scale: at 0.25 the scale is (0.75, 0), at 0.5 it is (0.75, 0.75),
        // and by 0.75 X has already returned to 0.
        kfab.addFloatKeyframes(fractions, Target2.SCALE_X, new Float[]{0.0F, 0.75F, 0.75F, 0.75F, 0.0F, 0.0F});
        kfab.addFloatKeyframes(fractions, Target2.SCALE_Y, new Float[]{0.0F, 0.0F, 0.75F, 0.75F, 0.75F, 0.0F});
        kfab.addFloatKeyframes(fractions, Target2.ALPHA, new Float[]{1.0F, 0.5F, 1.0F, 1.0F, 0.5F, 1.0F});
        kfab.duration = 1800L;
        kfab.setPathInterpolator(fractions);
        int index = this.startFrame;
        if (index < 0) {
            Log.w("SpriteAnimatorBuilder", "startFrame should always be non-negative");
            index = 0;
        }
        kfab.startIndex = index;
        ValueAnimator animator = kfab.build();
        return animator;
    }

}

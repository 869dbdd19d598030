/*
 * Keyframe animation producing int values, with kind selecting the mode: kind 0 blends two ints
 * through MediaUtils.blendColors, kind 1 interpolates two ints linearly, and for any other kind
 * getValue returns the keyframe's start value as it is. When a valueCallback is set, the
 * callback's result replaces the computed value in both interpolating modes.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class IntKeyframeAnimation extends KeyframeAnimator {
    public final int kind;

    public IntKeyframeAnimation(List list, int i) {
        this.kind = i;
        super(list);
    }

    @Override
    public final Object getValue(Keyframe2 keyframe, float f) {
        return switch (this.kind) {
            case 0 -> Integer.valueOf(computeValue(keyframe, f));
            case 1 -> Integer.valueOf(computeValue(keyframe, f));
            default -> (KeyframeData) keyframe.startValue;
        };
    }

    public int computeValue(Keyframe2 keyframe, float f) {
        return switch (this.kind) {
            case 0 -> {
                // Both modes throw when either end value is missing, before any callback is
                // consulted.
                if (keyframe.startValue == null || keyframe.endValue == null) {
                    throw new IllegalStateException("Missing values for keyframe.");
                }
                Integer num = (Integer) keyframe.startValue;
                int iIntValue = num.intValue();
                Integer num2 = (Integer) keyframe.endValue;
                int iIntValue2 = num2.intValue();
                KeyframeValueCallback callback = this.valueCallback;
                if (callback == null) {
                    // The fraction is clamped to 0..1 here, so f = 1.4 is blended as 1.0.
                    yield MediaUtils.blendColors(GeometryUtils.clamp(f, 0.0f, 1.0f), iIntValue, iIntValue2);
                } else {
                    float f2 = keyframe.endFrame;
                    getInterpolatedProgress();
                    // The callback receives only the start and end values; its Integer result is
                    // returned as it is.
                    yield ((Integer) callback.recordEntry(num, num2)).intValue();
                }
            }
            default -> {
                if (keyframe.startValue == null || keyframe.endValue == null) {
                    throw new IllegalStateException("Missing values for keyframe.");
                }
                KeyframeValueCallback callback2 = this.valueCallback;
                if (callback2 == null) {
                    // 784923401 marks a cached int value that has not been filled yet
                    if (keyframe.startValueInt == 784923401) {
                        // Each cache is filled once from the boxed value; later calls on the same
                        // keyframe reuse it.
                        keyframe.startValueInt = (Integer) keyframe.startValue;
                    }
                    int i = keyframe.startValueInt;
                    if (keyframe.endValueInt == 784923401) {
                        keyframe.endValueInt = (Integer) keyframe.endValue;
                    }
                    int i2 = keyframe.endValueInt;
                    PointF pointF = GeometryUtils.ORIGIN;
                    // Not clamped, and truncated toward zero: from 10 to 20, f = 0.25 gives 12 and
                    // f = 1.5 gives 25; from 10 to 5, f = 0.25 gives 8 (8.75 truncated).
                    yield (int) (i + f * (i2 - i));
                } else {
                    float f3 = keyframe.endFrame;
                    getInterpolatedProgress();
                    yield ((Integer) callback2.recordEntry(keyframe.startValue, keyframe.endValue)).intValue();
                }
            }
        };
    }
}

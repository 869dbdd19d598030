/*
 * Interpolates keyframe values of one of three kinds, chosen by type: 0 for gradient colors, 1 for
 * points and 2 for scale factors. The constructor allocates one scratch object of the matching
 * kind, and getValue overwrites and returns it on every call. The returned object is therefore
 * shared and is overwritten by the next call; callers must copy it to keep a value. When a value
 * callback is set, its result is returned in place of the scratch object.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

public final class MultiTypeKeyframeValue extends KeyframeAnimator {
    public final Object scratch;
    public final int type;

    public MultiTypeKeyframeValue(int i11, ArrayList arrayList) {
        super(arrayList);
        this.type = i11;
        switch (i11) {
            case 1:
                this.scratch = new PointF();
                return;
            case 2:
                this.scratch = new ScaleFactor();
                return;
            default:
                int i = 0;
                // Gradient arrays are sized from the first keyframe's start value, so the keyframe
                // list must not be empty. A null start value gives zero-length arrays.
                GradientColors gradientColors = (GradientColors) ((Keyframe2) arrayList.get(0)).startValue;
                if (gradientColors != null) {
                    i = gradientColors.colors.length;
                }
                this.scratch = new GradientColors(new float[i], new int[i]);
                return;
        }
    }

    @Override // unnamed.KeyframeAnimator
    public final Object getValue(Keyframe2 keyframe, float f) {
        switch (this.type) {
            case 0:
                GradientColors gradientColors = (GradientColors) this.scratch;
                GradientColors gradientColors2 = (GradientColors) keyframe.startValue;
                GradientColors gradientColors3 = (GradientColors) keyframe.endValue;
                gradientColors.getClass();
                int[] iArr = gradientColors2.colors;
                int length = iArr.length;
                int[] iArr2 = gradientColors3.colors;
                // Start and end gradients must have the same number of colors; for example 3
                // against 4 throws IllegalArgumentException. The scratch arrays are assumed to
                // have that same length.
                if (length != iArr2.length) {
                    StringBuilder sb = new StringBuilder("Cannot interpolate between gradients. Lengths vary (");
                    sb.append(iArr.length);
                    sb.append(" vs ");
                    throw new IllegalArgumentException(StringBuilders.appendAndFinish(iArr2.length, ")", sb));
                }
                for (int i = 0; i < iArr.length; i++) {
                    // Each stop's position and color are interpolated separately by fraction f,
                    // writing into the shared scratch arrays.
                    gradientColors.positions[i] = GeometryUtils.lerp(gradientColors2.positions[i], gradientColors3.positions[i], f);
                    gradientColors.colors[i] = MediaUtils.blendColors(f, iArr[i], iArr2[i]);
                }
                return gradientColors;
            case 1:
                PointF pointF = (PointF) this.scratch;
                Object obj = keyframe.startValue;
                // Both ends must be present; otherwise IllegalStateException is thrown.
                if (obj != null) {
                    Object obj2 = keyframe.endValue;
                    if (obj2 != null) {
                        PointF pointF2 = (PointF) obj;
                        PointF pointF3 = (PointF) obj2;
                        if (this.valueCallback != null) {
                            keyframe.endFrame.getClass();
                            getProgress();
                            // The callback's result replaces the scratch point, which is left
                            // untouched.
                            pointF = (PointF) this.valueCallback.recordEntry(pointF2, pointF3);
                        } else {
                            float f5 = pointF2.x;
                            float g = MathUtils.interpolate(pointF3.x, f5, f, f5);
                            float f6 = pointF2.y;
                            // x and y are interpolated independently by fraction f into the reused
                            // point.
                            pointF.set(g, MathUtils.interpolate(pointF3.y, f6, f, f6));
                        }
                        return pointF;
                    }
                }
                throw new IllegalStateException("Missing values for keyframe.");
            default:
                ScaleFactor scaleFactor = (ScaleFactor) this.scratch;
                Object obj3 = keyframe.startValue;
                if (obj3 != null) {
                    Object obj4 = keyframe.endValue;
                    if (obj4 != null) {
                        ScaleFactor scaleFactor2 = (ScaleFactor) obj3;
                        ScaleFactor scaleFactor3 = (ScaleFactor) obj4;
                        if (this.valueCallback != null) {
                            keyframe.endFrame.getClass();
                            getProgress();
                            // As with points, the callback's result replaces the scratch scale,
                            // which is left untouched.
                            scaleFactor = (ScaleFactor) this.valueCallback.recordEntry(scaleFactor2, scaleFactor3);
                        } else {
                            // scaleX and scaleY are interpolated independently by fraction f with
                            // GeometryUtils.lerp.
                            float lerp = GeometryUtils.lerp(scaleFactor2.scaleX, scaleFactor3.scaleX, f);
                            float lerp2 = GeometryUtils.lerp(scaleFactor2.scaleY, scaleFactor3.scaleY, f);
                            scaleFactor.scaleX = lerp;
                            scaleFactor.scaleY = lerp2;
                        }
                        return scaleFactor;
                    }
                }
                throw new IllegalStateException("Missing values for keyframe.");
        }
    }
}

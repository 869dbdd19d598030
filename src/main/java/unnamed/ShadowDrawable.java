/*
 * Base Drawable with two static helpers. When its flag is set, each adds (1 - cos 45°) times an
 * extra amount to an offset, and the scaled variant first multiplies the offset by 1.5.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));

    public static float adjustOffset(float offset, float offsetOffset, boolean applyOffsetOffset) {
        if (applyOffsetOffset) {
            // 1 - cos 45° is about 0.293, so offset 10 with offsetOffset 4 gives about 11.17.
            return (float) (offset + ((1.0d - COS_45) * offsetOffset));
        }
        return offset;
    }

    public static float adjustOffsetScaled(float offset, float offsetScale, boolean applyOffsetScale) {
        // For example, offset 10 becomes 15 before any addition.
        float multipliedOffset = offset * 1.5f;
        if (applyOffsetScale) {
            return (float) (multipliedOffset + ((1.0d - COS_45) * offsetScale));
        }
        return multipliedOffset;
    }
}

/*
 * Fixed animation settings: the only constructor always sets a 200 ms duration and a new
 * decelerating interpolator. equals, hashCode and toString cover both values.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationConfig {
    public final long durationMs;

    public final TimeInterpolator interpolator;

    public AnimationConfig() {
        DecelerateInterpolator interpolator = new DecelerateInterpolator();
        this.durationMs = 200L;
        this.interpolator = interpolator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimationConfig)) {
            return false;
        }
        AnimationConfig animationConfig = (AnimationConfig) obj;
        if (this.durationMs != animationConfig.durationMs) {
            return false;
        }
        // Interpolators are compared with a null-safe equals, so whether two configs match follows
        // the interpolator class's own equality.
        return Intrinsics.areEqual(this.interpolator, animationConfig.interpolator);
    }

    @Override
    public final int hashCode() {
        // Computes 31 × hash(duration) plus the interpolator's hash. Long.hashCode(200) is 200, so
        // the result is 6200 plus the interpolator's hash.
        return this.interpolator.hashCode() + (Long.hashCode(this.durationMs) * 31);
    }

    @Override
    public final String toString() {
        return "AnimationConfig(durationMs=" + this.durationMs + ", interpolator=" + this.interpolator + ')';
    }
}

/*
 * Value object with a fixed RGB_565 bitmap config, minimum and maximum pixel dimensions and a
 * scaling strategy, compared field by field with a matching hash.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class ResizeOptions {
    public final Bitmap.Config bitmapConfig;
    public final int minDimensionPx;
    public final int maxDimensionPx;
    public final ScalingStrategy scalingStrategy;

    public ResizeOptions(int minDimensionPx, int maxDimensionPx, ScalingStrategy scalingStrategy) {
        // Every instance uses RGB_565, yet the config still takes part in equals, hashCode and
        // toString.
        Bitmap.Config config = Bitmap.Config.RGB_565;
        Intrinsics.checkNotNullParameter(config, "bitmapConfig");
        this.bitmapConfig = config;
        this.minDimensionPx = minDimensionPx;
        this.maxDimensionPx = maxDimensionPx;
        this.scalingStrategy = scalingStrategy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResizeOptions)) {
            return false;
        }
        ResizeOptions resizeOptions = (ResizeOptions) obj;
        if (this.bitmapConfig != resizeOptions.bitmapConfig) {
            return false;
        }
        if (this.minDimensionPx != resizeOptions.minDimensionPx) {
            return false;
        }
        if (this.maxDimensionPx != resizeOptions.maxDimensionPx) {
            return false;
        }
        // The strategy is compared last, after the cheaper reference and int checks.
        return Intrinsics.areEqual(this.scalingStrategy, resizeOptions.scalingStrategy);
    }

    @Override
    public final int hashCode() {
        // Mixes every field that equals compares, so equal options produce the same hash.
        return this.scalingStrategy.hashCode() + HashUtils.combineInt(this.maxDimensionPx, HashUtils.combineInt(this.minDimensionPx, this.bitmapConfig.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Prints under the label Config rather than the class name.
        return "Config(bitmapConfig=" + this.bitmapConfig + ", minDimensionPx=" + this.minDimensionPx + ", maxDimensionPx=" + this.maxDimensionPx + ", scalingStrategy=" + this.scalingStrategy + ")";
    }
}

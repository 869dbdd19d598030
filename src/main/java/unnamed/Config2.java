/*
 * Immutable settings value holding an optional background color and three float thresholds, with
 * value equality, hashing and a readable toString over all four fields.
 */
package unnamed;

import java.util.Objects;

public final class Config2 {
    public final Integer backgroundColor;
    public final float alphaThreshold;
    public final float tolerance;
    public final float brightnessThreshold;

    public Config2(Integer backgroundColor, float alphaThreshold, float tolerance, float brightnessThreshold) {
        this.backgroundColor = backgroundColor;
        this.alphaThreshold = alphaThreshold;
        this.tolerance = tolerance;
        this.brightnessThreshold = brightnessThreshold;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Config2)) {
            return false;
        }
        Config2 config = (Config2) obj;
        // Objects.equals lets a null backgroundColor match only another null.
        if (!Objects.equals(this.backgroundColor, config.backgroundColor)) {
            return false;
        }
        // Float.compare is used rather than ==, so NaN equals NaN while 0.0f and -0.0f stay
        // distinct; this matches Float.hashCode, so equal configs hash alike.
        if (Float.compare(this.alphaThreshold, config.alphaThreshold) != 0) {
            return false;
        }
        if (Float.compare(this.tolerance, config.tolerance) != 0) {
            return false;
        }
        if (Float.compare(this.brightnessThreshold, config.brightnessThreshold) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Integer num = this.backgroundColor;
        // Folds the fields in declaration order: the color hash (0 when the color is null) times
        // 31 seeds BundleUtils.hashFloat for alphaThreshold, that result seeds the call for
        // tolerance, and the Float.hashCode of brightnessThreshold is added last.
        return Float.hashCode(this.brightnessThreshold) + BundleUtils.hashFloat(this.tolerance, BundleUtils.hashFloat(this.alphaThreshold, (num == null ? 0 : num.hashCode()) * 31, 31), 31);
    }

    public final String toString() {
        return "Config(backgroundColor=" + this.backgroundColor + ", alphaThreshold=" + this.alphaThreshold + ", tolerance=" + this.tolerance + ", brightnessThreshold=" + this.brightnessThreshold + ")";
    }
}

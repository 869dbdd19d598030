/*
 * Immutable value holding two pixel limits and a SamplingStrategy. equals compares all three
 * fields, hashCode mixes the same three, and toString prints them under the label "Config".
 */
package unnamed;

import unnamed.HashUtils;
public final class SamplingConfig {
    public final int maxOffsetPx;
    public final int maxSampleSizePx;
    public final SamplingStrategy samplingStrategy;

    public SamplingConfig(int maxOffsetPx, int maxSampleSizePx, SamplingStrategy samplingStrategy) {
        this.maxOffsetPx = maxOffsetPx;
        this.maxSampleSizePx = maxSampleSizePx;
        this.samplingStrategy = samplingStrategy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SamplingConfig)) {
            return false;
        }
        SamplingConfig other = (SamplingConfig) obj;
        // The strategy is compared with equals, so a null samplingStrategy here throws
        // NullPointerException.
        return this.maxOffsetPx == other.maxOffsetPx && this.maxSampleSizePx == other.maxSampleSizePx && this.samplingStrategy.equals(other.samplingStrategy);
    }

    @Override
    public final int hashCode() {
        // Starts from Integer.hashCode(maxOffsetPx) * 31 and mixes in maxSampleSizePx through
        // HashUtils.combine with multiplier 31. The strategy's hash is added last.
        return this.samplingStrategy.hashCode() + HashUtils.combine(this.maxSampleSizePx, Integer.hashCode(this.maxOffsetPx) * 31, 31);
    }

    @Override
    public final String toString() {
        // The label is "Config", not the class name.
        return "Config(maxOffsetPx=" + this.maxOffsetPx + ", maxSampleSizePx=" + this.maxSampleSizePx + ", samplingStrategy=" + this.samplingStrategy + ")";
    }
}

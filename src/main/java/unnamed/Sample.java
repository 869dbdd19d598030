/*
 * Wraps one ShadowingSampleRow so two Sample objects are equal exactly when their values are
 * equal, with hashCode and toString taken from that value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Sample extends ListUtils2 {
    public final ShadowingSampleRow value;

    public Sample(ShadowingSampleRow value) {
        super(0);
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Sample)) return false;
        Sample sample = (Sample) obj;
        return Intrinsics.areEqual(value, sample.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "Sample(value=" + value + ")";
    }
}

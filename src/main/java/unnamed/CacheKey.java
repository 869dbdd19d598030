/*
 * Holds a non-empty name, two non-null Format values and two int limits, of which at least one
 * must be zero, and compares and hashes instances by all five fields. The constructor enforces
 * these rules, so equals and hashCode can call methods on every reference field without null
 * checks.
 */
package unnamed;

import android.text.TextUtils;

import androidx.media3.common.Format;
import java.util.Objects;

/**
 * A copy of media3's DecoderReuseEvaluation (decoder name, old and new format, reuse result, discard reasons); nothing
 * constructs it. DescriptorCache uses the name only as a map key type.
 */
public final class CacheKey {
    public final String name;
    public final Format primary;
    public final Format secondary;
    public final int sizeLimit;
    public final int timeLimit;

    public CacheKey(String name, Format primary, Format secondary, int sizeLimit, int timeLimit) {
        // The check holds only when at least one limit is zero: (0, 500) and (10, 0) pass, while
        // (10, 5) does not.
        ListUtils2.checkArgument(sizeLimit == 0 || timeLimit == 0);
        // TextUtils.isEmpty is true for null and for a zero-length string, so both skip this block
        // and reach the throw below.
        if (!TextUtils.isEmpty(name)) {
            this.name = name;
            Objects.requireNonNull(primary);
            this.primary = primary;
            Objects.requireNonNull(secondary);
            this.secondary = secondary;
            this.sizeLimit = sizeLimit;
            this.timeLimit = timeLimit;
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        CacheKey that = (CacheKey) other;
        // The int limits are compared first, before the Format and name equals calls.
        return this.sizeLimit == that.sizeLimit && this.timeLimit == that.timeLimit && this.name.equals(that.name) && this.primary.equals(that.primary) && this.secondary.equals(that.secondary);
    }

    @Override
    public final int hashCode() {
        // The seed is built the way equals compares fields. With both limits 0 it is ((0 + 527) *
        // 31 + 0) * 31 = 506447, which goes to StringBuilders.g with 31 and the name.
        return this.secondary.hashCode() + ((this.primary.hashCode() + StringBuilders.g((((this.sizeLimit + 527) * 31) + this.timeLimit) * 31, 31, this.name)) * 31);
    }
}

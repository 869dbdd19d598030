/*
 * A DrawEvent value that pairs a unit with a source string. Two keys are equal when both fields
 * match, with null equal to null, and the hash combines the two fields the same way, so equal keys
 * collide in hash-based maps and sets.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IntroKey extends DrawEvent {
    public final IeltsMiniUnit unit;
    public final String source;

    public IntroKey(IeltsMiniUnit unit, String source) {
        super();
        this.unit = unit;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also returns false for a null argument, so equals(null) is false.
        if (!(other instanceof IntroKey)) {
            return false;
        }
        IntroKey that = (IntroKey) other;
        if (!Intrinsics.areEqual(this.unit, that.unit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, that.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null source hashes to 0; a null unit throws NullPointerException here.
        return (this.source == null ? 0 : this.source.hashCode()) + (this.unit.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Intro(unit=" + this.unit + ", source=" + this.source + ")";
    }
}

/*
 * Immutable value wrapping one target string; equality, hashing and the Remember(target=...) text
 * all come from that string alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RememberTarget {
    public final String target;

    public RememberTarget(String target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RememberTarget)) {
            return false;
        }
        // Intrinsics.areEqual compares null-safely, so two instances with null targets are equal
        // here.
        if (!Intrinsics.areEqual(target, ((RememberTarget) obj).target)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return target.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("Remember(target=", target, ")");
    }

    public final String getTarget() {
        return target;
    }
}

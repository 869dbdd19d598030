/*
 * Wraps one AttemptValue; equality, hashing and the string form all rest on that single field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Attempt extends CommonUtils3 {
    public final AttemptValue value;

    public Attempt(AttemptValue jsonElement) {
        super(0);
        this.value = jsonElement;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Attempt)) {
            return false;
        }
        final Attempt attempt = (Attempt)obj;
        // areEqual treats two null values as equal, where a plain equals call on a null value
        // would throw.
        return Intrinsics.areEqual(this.value, attempt.value);
    }

    @Override
    public final int hashCode() {
        // Equal values give equal hashes, as the equals contract requires.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Attempt(" + "value=" + this.value + ")";
    }
}

/*
 * Value key made of an int index and a boolean. Equality needs the exact class and both fields to
 * match.
 */
package unnamed;

public final class PairKey {
    public final int index;
    public final boolean enabled;

    public PairKey(int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                Class cls = other.getClass();
                // Compares classes exactly rather than with instanceof, so equality holds only
                // between PairKey instances.
                if (PairKey.class == cls) {
                    PairKey subject = (PairKey)other;
                    if (this.index == subject.index && this.enabled == subject.enabled) {
                        return true;
                    }

                    return false;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Key (2, true) hashes to 2 * 31 + 1 = 63, and (2, false) hashes to 62.
        return this.index * 31 + (this.enabled ? 1 : 0);
    }
}

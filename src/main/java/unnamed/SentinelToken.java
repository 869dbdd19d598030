/*
 * Identity-only token. equals returns true for the same instance and false for other types.
 * Comparing two distinct instances, or calling hashCode, throws NullPointerException.
 */
package unnamed;

public final class SentinelToken {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SentinelToken) {
            throw null;
        }
        return false;
    }

    public final int hashCode() {
        throw null;
    }
}

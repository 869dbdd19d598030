/*
 * Value key of three strings with content-based equality and hashing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TripleKey {
    public final String first;
    public final String second;
    public final String third;

    public TripleKey(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;

        Class<?> otherClass = other.getClass();

        // Requires exactly this class, so instances of any other type are never equal.
        if (TripleKey.class != otherClass) return false;
        TripleKey that = (TripleKey) other;

        // Each field comparison is null-safe, so two null fields count as equal.
        if (!Intrinsics.areEqual(this.first, that.first)) return false;
        if (!Intrinsics.areEqual(this.second, that.second)) return false;
        return Intrinsics.areEqual(this.third, that.third);
    }

    public final int hashCode() {
        // first must be non-null here, while null second or third fields contribute 0. Example:
        // ("a", "b", null) gives (97 × 31 + 98) × 31 + 0 = 96255.
        int hashCode = this.first.hashCode();

        hashCode = hashCode * 31;

        String str = this.second;
        hashCode += str != null ? str.hashCode() : 0;

        hashCode = hashCode * 31;

        String str2 = this.third;
        hashCode += str2 != null ? str2.hashCode() : 0;

        return hashCode;
    }
}

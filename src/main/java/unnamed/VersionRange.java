/*
 * Orders version ranges by major number and then by minor; from and to must be non-null but take
 * no part in the comparison.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VersionRange implements Comparable {
    public final int major;
    public final int minor;
    public final String from;
    public final String to;

    public VersionRange(int major, int minor, String from, String to) {
        Intrinsics.checkNotNull(from, "from");
        Intrinsics.checkNotNull(to, "to");
        this.major = major;
        this.minor = minor;
        this.from = from;
        this.to = to;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        VersionRange other = (VersionRange) obj;
        // A null argument passes the cast and is rejected here; (2,5) against (2,3) gives 0 for
        // major, then 5 - 3 = 2, a positive result.
        Intrinsics.checkNotNull(other, "other");
        int i = major - other.major;
        return i == 0 ? minor - other.minor : i;
    }
}

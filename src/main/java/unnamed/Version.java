/*
 * Immutable major.minor.patch version number with ordering, equality, hashing and dotted text, all
 * over the three fields.
 */
package unnamed;

import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;
public final class Version implements Comparable {

    public final int major;

    public final int minor;

    public final int patch;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    /**
     * Compares major, then minor, then patch, and the first difference decides. For example,
     * 1.2.10 against 1.3.0 is negative because minor 2 < 3, and patch is never checked.
     */
    public final int compareWith(Version version) {
        Intrinsics.checkNotNullParameter(version, "other");
        int compare = Intrinsics.compare(this.major, version.major);
        if (compare != 0) {
            return compare;
        }
        int compare2 = Intrinsics.compare(this.minor, version.minor);
        if (compare2 != 0) {
            return compare2;
        }
        return Intrinsics.compare(this.patch, version.patch);
    }

    @Override
    public final int compareTo(Object obj) {
        // Any argument that is not a Version throws ClassCastException.
        return compareWith((Version) obj);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Version)) {
            return false;
        }
        Version version = (Version) obj;
        if (this.major != version.major) {
            return false;
        }
        if (this.minor != version.minor) {
            return false;
        }
        return this.patch == version.patch;
    }

    public final int hashCode() {
        // All three fields feed the hash, matching equals, so equal versions hash alike.
        return Integer.hashCode(this.patch) + HashUtils.combine(this.minor, Integer.hashCode(this.major) * 31, 31);
    }

    public final String toString() {
        // Prints the numbers joined by dots with no padding, e.g. 2.0.15.
        return this.major + "." + this.minor + "." + this.patch;
    }
}

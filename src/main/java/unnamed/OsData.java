/*
 * Value object for the device OS. Release and codename are read from Build each time, and only the
 * rooted flag is stored. The constructor rejects a null release or codename, and equals, hashCode
 * and toString combine those Build values with the flag.
 */
package unnamed;

import android.os.Build;

public final class OsData
{
    public final boolean rooted;

    public OsData(final boolean rooted) {
        final String release = Build.VERSION.RELEASE;
        final String codename = Build.VERSION.CODENAME;
        if (release == null) {
            throw new NullPointerException("Null osRelease");
        }
        if (codename == null) {
            throw new NullPointerException("Null osCodeName");
        }
        this.rooted = rooted;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OsData) {
            final OsData other = (OsData)o;
            // Release and codename come from Build, so they match for every instance
            final String release = Build.VERSION.RELEASE;
            if (release.equals(release)) {
                final String codename = Build.VERSION.CODENAME;
                if (codename.equals(codename) && this.rooted == other.rooted) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 1000003 (0xF4243) xor the release hash, then each step multiplies by 1000003
        // and xors in the next field. The flag adds 1231 or 1237, Boolean's own hash values. Since
        // the Build values are the same for every instance, two instances hash alike exactly when
        // their flags match.
        return ((Build.VERSION.RELEASE.hashCode() ^ 0xF4243) * 1000003 ^ Build.VERSION.CODENAME.hashCode()) * 1000003 ^ (this.rooted ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Gives text of the form OsData{osRelease=..., osCodeName=..., isRooted=...}; the helper
        // gets the builder, the flag and the closing brace.
        return StringUtils.appendAndFinish(new StringBuilder("OsData{osRelease=").append(Build.VERSION.RELEASE).append(", osCodeName=").append(Build.VERSION.CODENAME).append(", isRooted="), this.rooted, "}");
    }
}

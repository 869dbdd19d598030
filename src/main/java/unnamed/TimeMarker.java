/*
 * Mutable pair of a millisecond value and a flag; the two constructors differ only in argument
 * order. UNSET and DEFAULT are distinct instances, both holding Long.MIN_VALUE + 1 and false.
 */
package unnamed;

public final class TimeMarker {
    public static final TimeMarker UNSET = new TimeMarker(-9223372036854775807L, false);
    public static final TimeMarker DEFAULT = new TimeMarker(-9223372036854775807L, false);
    public long timeMillis;
    public boolean enabled;

    public TimeMarker(long timeMillis, boolean enabled) {
        this.timeMillis = timeMillis;
        this.enabled = enabled;
    }

    public TimeMarker(boolean enabled, long timeMillis) {
        this.enabled = enabled;
        this.timeMillis = timeMillis;
    }

    public TimeMarker() {}
}

/*
 * Immutable pair of long limits; UNSET holds Long.MIN_VALUE + 1 in both.
 */
package unnamed;

public final class Bounds {
    public final long max;
    public final long min;

    public Bounds(long min, long max) {
        this.min = min;
        this.max = max;
    }

    public static final Bounds UNSET = new Bounds(-9223372036854775807L, -9223372036854775807L);
}

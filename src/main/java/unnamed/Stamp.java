/*
 * Immutable record of a text, an enabled flag and a millisecond timestamp. The constructor takes
 * the position first and the text last.
 */
package unnamed;

public final class Stamp {
    public final String text;
    public final boolean enabled;
    public final long timestampMs;

    public Stamp(long positionMs, boolean enabled, String text) {
        this.text = text;
        this.enabled = enabled;
        this.timestampMs = positionMs;
    }
}

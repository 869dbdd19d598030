/*
 * Holds a value together with a time in milliseconds and a float weight.
 */
package unnamed;

public final class TimedValue3 {
    public final Object value;
    public final long timeMs;
    public final float weight;

    public TimedValue3(Object value, long timeMs, float weight, boolean appliedWeight, long transformedTag) {
        this.value = value;
        this.timeMs = timeMs;
        this.weight = weight;
    }
}

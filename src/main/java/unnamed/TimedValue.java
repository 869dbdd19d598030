/*
 * Holds in final fields a value, start and end longs and three flags for reversed, final and
 * cancelled, and has no logic of its own.
 */
package unnamed;

public final class TimedValue {

    public final Object value;

    public final long start;

    public final long end;

    public final boolean isReversed;

    public final boolean isFinal;

    public final boolean isCancelled;

    public TimedValue(Object value, long start, long end, boolean isReversed, boolean isFinal, boolean isCancelled) {
        this.value = value;
        this.start = start;
        this.end = end;
        this.isReversed = isReversed;
        this.isFinal = isFinal;
        this.isCancelled = isCancelled;
    }
}

package unnamed;

/**
 * Immutable holder of a value with start and end times and three flags. Constructor arguments
 * follow field order.
 */
public final class TimedValue {

    public final Object value;

    public final long start;

    public final long end;

    public final boolean isReversed;

    public final boolean isFinal;

    public final boolean isCancelled;

    public TimedValue(Object obj, long j, long j2, boolean z, boolean z2, boolean z3) {
        this.value = obj;
        this.start = j;
        this.end = j2;
        this.isReversed = z;
        this.isFinal = z2;
        this.isCancelled = z3;
    }
}

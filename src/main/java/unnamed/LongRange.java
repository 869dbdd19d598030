/*
 * An inclusive range of longs with step 1, which is empty whenever start is greater than end.
 */
package unnamed;

public final class LongRange extends LongRangeBase {

    static {
        new LongRange(1L, 0L);
    }


    public LongRange(long start, long endInclusive) {
        super(start, endInclusive, 1L);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LongRange) {
            // All empty ranges equal each other whatever their bounds; for example, 5..1 equals
            // 9..2.
            return isEmpty() && ((LongRange) other).isEmpty() || start == ((LongRange) other).start && end == ((LongRange) other).end;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to 32 bits before combining. Empty ranges all hash to -1, which
        // matches the equality rule above.
        return isEmpty() ? -1 : (int) (31 * (start ^ start >>> 32) + (end ^ end >>> 32));
    }

    @Override
    public final boolean isEmpty() {
        return start > end;
    }

    @Override
    public final String toString() {
        return start + ".." + end;
    }
}

/*
 * Closed integer range on top of Kotlin's IntProgression, judged by first and last only. contains
 * ignores the step. Any empty range (first greater than last) equals any other empty range and
 * hashes to -1. EMPTY is 1..0.
 */
package unnamed;

public final class IntRange2 extends kotlin.ranges.IntProgression {
    public static final IntRange2 EMPTY = new IntRange2(1, 0, 1);

    public IntRange2(int first, int last, int step) {
        super(first, last, step);
    }

    public final boolean contains(int value) {
        return getFirst() <= value && value <= getLast();
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntRange2)) {
            return false;
        }
        if (isEmpty() && ((IntRange2) other).isEmpty()) {
            return true;
        }
        IntRange2 range = (IntRange2) other;
        return getFirst() == range.getFirst() && getLast() == range.getLast();
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Example: 3..5 hashes to 3 * 31 + 5 = 98.
        return (getFirst() * 31) + getLast();
    }

    @Override
    public final boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public final String toString() {
        return getFirst() + ".." + getLast();
    }
}

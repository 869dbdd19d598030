/*
 * Holds two long arrays exactly as passed in, without copying or checks.
 */
package unnamed;

public final class LongArrayPair {

    public final long first[], second[];

    public LongArrayPair(long[] first, long[] second) {
        this.first = first;
        this.second = second;
    }
}

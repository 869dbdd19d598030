/*
 * Maps media time in microseconds to numbered segments and back, and reports segment counts,
 * spans, ranges and availability for a given duration and current time.
 */
package unnamed;

public interface MediaTimeIndex {
    long firstAvailableIndex(long durationUs, long nowUs);

    long availableCount(long durationUs, long nowUs);

    long spanUs(long index, long durationUs);

    long getTimeUs(long index);

    long indexAt(long timeUs, long durationUs);

    long count(long durationUs);

    long firstIndex();

    IndexedRange rangeAt(long index);

    boolean isExplicit();

    long nextAvailableTimeUs(long durationUs, long nowUs);
}

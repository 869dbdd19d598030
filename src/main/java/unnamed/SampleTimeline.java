/*
 * Interval store that keeps time-ranged entries sorted by start time and answers questions about a
 * timestamp. It returns which entries cover the timestamp, where the next boundary is, and which
 * boundary was last passed. It also drops entries that have fully ended. Every query walks the
 * list from the front and stops at the first entry that starts after the timestamp, which works
 * only because put() keeps the list sorted.
 */
package unnamed;

import java.util.ArrayList;

public final class SampleTimeline implements TrackCache {
    /**
     * Entries covering the same time are ordered first by one sort key and then by a second key in
     * reverse natural order.
     */
    public static final xs1 SORT_KEYS = new xs1(
            new OnResultOfComparator(new SortKeyFunction(15), bz8.a),
            new OnResultOfComparator(new SortKeyFunction(17), ReverseNaturalOrdering2.INSTANCE));

    /**
     * Kept in ascending startTime order by put(); entries with equal starts keep their insertion
     * order.
     */
    public final ArrayList<TimeRangeInfo> entries = new ArrayList<>();

    @Override
    public boolean put(TimeRangeInfo entry, long timestampUs) {
        // -9223372036854775807L is Long.MIN_VALUE + 1, used here as the unset marker; an entry
        // must have both a start time and a duration.
        Preconditions3.checkArgument(entry.startTime != -9223372036854775807L);
        Preconditions3.checkArgument(entry.duration != -9223372036854775807L);
        // Active means start <= t < end, so the end is exclusive. For an entry [10, 20), t=20
        // gives false.
        boolean isActive = entry.startTime <= timestampUs && timestampUs < entry.endTime;
        // Scans from the back for the last entry whose start is <= the new start. For starts 0,
        // 10, 20, adding start 10 lands at index 2, after the existing 10.
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (entry.startTime >= entries.get(i).startTime) {
                entries.add(i + 1, entry);
                return isActive;
            }
        }
        entries.add(0, entry);
        return isActive;
    }

    @Override
    public ImmutableList2 entry(long timestampUs) {
        // An empty list or a timestamp before the first start gives an empty list without sorting.
        if (entries.isEmpty() || timestampUs < entries.get(0).startTime) {
            return ArrayImmutableList.EMPTY;
        }
        ArrayList<TimeRangeInfo> overlappingEntries = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            TimeRangeInfo entry = entries.get(i);
            if (timestampUs >= entry.startTime && timestampUs < entry.endTime) {
                overlappingEntries.add(entry);
            }
            if (timestampUs < entry.startTime) {
                break;
            }
        }
        ArrayImmutableList sortedEntries = ImmutableList2.sortedCopyOf(SORT_KEYS, overlappingEntries);
        ListBuilder sortedSegments = ImmutableList2.builder();
        for (int i = 0; i < sortedEntries.size; i++) {
            // The result holds each covering entry's segmentList in SORT_KEYS order, not the
            // entries themselves.
            sortedSegments.add(((TimeRangeInfo) sortedEntries.get(i)).segmentList);
        }
        return sortedSegments.build();
    }

    @Override
    public long getLastAccess(long timestampUs) {
        // Gives the earliest change point after t: the smallest end among the active entries, or
        // the start of the first later entry if that is sooner. For [0,10), [5,8), [20,30) and t=6
        // it gives 8.
        long nextAccess = -9223372036854775807L;
        for (int i = 0; i < entries.size(); i++) {
            long startTime = entries.get(i).startTime;
            long endTime = entries.get(i).endTime;
            if (timestampUs >= startTime) {
                if (timestampUs < endTime) {
                    nextAccess =
                            nextAccess == -9223372036854775807L ? endTime : Math.min(nextAccess, endTime);
                }
            } else {
                nextAccess =
                        nextAccess == -9223372036854775807L ? startTime : Math.min(nextAccess, startTime);
                break;
            }
        }
        // Long.MIN_VALUE, not the unset marker, tells the caller that nothing changes after t.
        return nextAccess == -9223372036854775807L ? Long.MIN_VALUE : nextAccess;
    }

    @Override
    public void remove(long timestampUs) {
        for (int i = 0; i < entries.size(); i++) {
            long startTime = entries.get(i).startTime;
            // Removes only entries whose start and end are both strictly before t; an entry ending
            // exactly at t stays.
            if (timestampUs > startTime && timestampUs > entries.get(i).endTime) {
                entries.remove(i);
                // Steps back so the element shifted into slot i is checked next.
                i--;
            } else {
                if (timestampUs < startTime) {
                    return;
                }
            }
        }
    }

    @Override
    public void clear() {
        entries.clear();
    }

    @Override
    public long getCount(long timestampUs) {
        // Gives the latest boundary at or before t: the biggest end already passed, or the start
        // of an entry still active. For [0,10), [5,8), [20,30) and t=9: start 0 gives 0, end 8
        // gives 8, start 20 stops the loop, so it returns 8.
        if (entries.isEmpty() || timestampUs < entries.get(0).startTime) {
            return -9223372036854775807L;
        }
        long count = entries.get(0).startTime;
        for (int i = 0; i < entries.size(); i++) {
            long startTime = entries.get(i).startTime;
            long endTime = entries.get(i).endTime;
            if (endTime <= timestampUs) {
                count = Math.max(count, endTime);
            } else {
                if (startTime > timestampUs) {
                    return count;
                }
                count = Math.max(count, startTime);
            }
        }
        return count;
    }
}

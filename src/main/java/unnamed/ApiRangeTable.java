/*
 * Builds, at class load, a static list that pairs each of three fixed RangeEntry values with an
 * ApiRange. The entries are first sorted with a WordDueComparator, and each range runs from its
 * entry's level to the next entry's level.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;

public abstract class ApiRangeTable {
    public static final ArrayList entries = new ArrayList<>();

    static {
        ArrayList input = new ArrayList<>();
        input.add(new RangeEntry(19, new ApiLevel(21, 0, 0), 2));
        input.add(new RangeEntry(19, new ApiLevel(22, 0, 0), 0));
        input.add(new RangeEntry(21, new ApiLevel(23, 0, 0), 1));
        // Sorting must come first because each range's upper bound is read from the entry that
        // follows; after sorting, the third entry gets a null upper bound.
        Collections.sort(input, new WordDueComparator(27));
        int size = input.size();
        int i = 0;
        // Each range runs from an entry's level to the next entry's level; the last one is open-ended.
        while (i < size) {
            RangeEntry re1 = (RangeEntry) input.get(i);
            RangeEntry next = i < size - 1 ? (RangeEntry) input.get(i + 1) : null;
            ApiRange apiRange = new ApiRange(re1.level, next != null ? next.level : null, true, false);
            entries.add(new Pair(apiRange, re1));
            ++i;
        }
    }
}

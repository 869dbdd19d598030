package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Static members of {@link IndexedTable} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class IndexedTableCases
{
    /**
     * The HashMap's iteration order is unspecified. Only each value's content is kept. An empty
     * map yields EmptyMaps.EMPTY.
     */
    public static IndexedTable fromMap(int i, HashMap map) {
        SortedMapBase sortedMapBase = EmptyMaps.EMPTY;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // subMap's result replaces the accumulator on every entry, so each step builds on the
            // previous result.
            sortedMapBase = sortedMapBase.subMap((Town) entry.getKey(), ((DataBundle) entry.getValue()).content);
        }
        return new IndexedTable(i, sortedMapBase);
    }
}

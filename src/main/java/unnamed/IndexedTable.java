/*
 * Builds a versioned table from a HashMap by folding every entry into EmptyMaps.EMPTY through
 * subMap, with Town keys and each bundle's content as the value.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class IndexedTable {
    public final SortedMapBase table;
    public final int version;

    public IndexedTable(int i, SortedMapBase map) {
        this.version = i;
        this.table = map;
    }

    public static IndexedTable fromMap(int i, HashMap map) {
        SortedMapBase sortedMapBase = EmptyMaps.EMPTY;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Each subMap result replaces the running map, which the next entry builds on; an
            // empty input leaves EMPTY.
            sortedMapBase = sortedMapBase.subMap((Town) entry.getKey(), ((DataBundle) entry.getValue()).content);
        }
        return new IndexedTable(i, sortedMapBase);
    }
}

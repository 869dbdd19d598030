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

    // Static members that nothing in the tree references and that name classes no file declares: moved to IndexedTableCases.
}

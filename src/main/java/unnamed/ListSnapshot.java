/*
 * Holds a label, a version and read-only views of two lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListSnapshot {
    public final String label;
    public final long version;
    public final List items;
    public final List tags;

    public ListSnapshot(String label, long version, ArrayList items, List tags) {
        this.label = label;
        this.version = version;
        // Views, not copies: later changes to the caller's lists still show through.
        this.items = Collections.unmodifiableList(items);
        this.tags = Collections.unmodifiableList(tags);
    }
}

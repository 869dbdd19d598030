/*
 * Abstract base holding a name, an enabled flag and a read-only item list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class NamedItemList implements ListCopier {
    public final String name;
    public final List items;
    public final boolean enabled;

    public NamedItemList(String name, List items, boolean enabled) {
        this.name = name;
        // unmodifiableList returns a view, so later changes to the caller's list still show
        // through items.
        this.items = Collections.unmodifiableList(items);
        this.enabled = enabled;
    }

}

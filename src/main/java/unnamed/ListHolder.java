/*
 * Exposes a list given at construction as an ItemsSource, returning that same reference.
 */
package unnamed;

import java.util.List;

public final class ListHolder implements ItemsSource {
    public final List items;

    public ListHolder(List items) {
        this.items = items;
    }

    public final List getItems() {
        return items;
    }

}

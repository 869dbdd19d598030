/*
 * Pairs a name fixed at construction with an item list that setItems can replace; getItems returns
 * the stored list itself, typed as List.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NamedItemList2 {
    public final String name;
    public ArrayList items;

    public NamedItemList2(String name, ArrayList items) {
        this.name = name;
        this.items = items;
    }

    public final List getItems() {
        return this.items;
    }

    public final String getName() {
        return this.name;
    }

    public final void setItems(ArrayList items) {
        this.items = items;
    }
}

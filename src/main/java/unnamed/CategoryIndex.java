/*
 * Indexes a list of SyncCategory items by their category string, built once in the constructor,
 * with findByCategory as a lookup.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryIndex {

    public final LinkedHashMap byCategory;

    public CategoryIndex(List list) {
        // Sizes the map from the list size so filling it needs no rehash: 30 items give 30 / 0.75
        // + 1 = 41. Small lists are raised to 16.
        int iMapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
        if (iMapCapacity < 16) {
            iMapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(iMapCapacity);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // If two items share a category, the later one replaces the earlier value, and the key
            // keeps its first insertion position.
            linkedHashMap.put(((SyncCategory) next).category, next);
        }
        this.byCategory = linkedHashMap;
    }

    public final SyncCategory findByCategory(String category) {
        Intrinsics.checkNotNullParameter(category, "category");
        // Returns null when no item has that category.
        return (SyncCategory) this.byCategory.get(category);
    }
}

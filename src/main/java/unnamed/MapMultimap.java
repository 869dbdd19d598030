/*
 * Multimap backed by a map from each key to its collection of values, with totalSize holding the
 * value count across all of those collections. asMap wraps the same backing map in a view chosen
 * by the map's kind. clearAll empties every collection first, then the map, then resets the count.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgvz;
import com.google.android.gms.internal.ads.zzgzw;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

public final class MapMultimap extends BaseMultimap implements zzgzw, Serializable {
    public transient int totalSize;
    public final transient Map<Object, Collection<Object>> backingMap;
    public final transient CollectionSupplier keyStrategy;

    public MapMultimap(Map<Object, Collection<Object>> map, CollectionSupplier collectionSupplier) {
        super(0);
        zzgvz.a(map.isEmpty());
        this.backingMap = map;
        this.keyStrategy = collectionSupplier;
    }

    @Override
    public final Map asMap() {
        Map<Object, Collection<Object>> map = this.backingMap;
        // NavigableMap is tested before SortedMap because every NavigableMap is also a SortedMap.
        // Reversing the tests would give navigable maps the narrower sorted view.
        return map instanceof NavigableMap ? new NavigableAsMap(this, (NavigableMap) map) : map instanceof SortedMap ? new SortedAsMap(this, (SortedMap) map) : new OwnerMap(this, map);
    }

    public final void clearAll() {
        Map<Object, Collection<Object>> map = this.backingMap;
        // Each collection is cleared before the map, so any view still holding one of them sees it
        // empty.
        for (Collection<Object> values : map.values()) {
            values.clear();
        }

        map.clear();
        totalSize = 0;
    }
}

/*
 * Key-set view of an immutable map. The key list supplies iteration, array copying and the backing
 * collection. Membership is checked by a lookup in the map, and the size is read from the map's
 * entry count.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzbt;
import com.google.android.gms.internal.play_billing.zzbx;

import java.util.Iterator;

public final class MapKeySet
        extends zzbx {

    public final transient ImmutableMapImpl map;
    public final transient ImmutableListImpl list;

    public MapKeySet(ImmutableMapImpl map, ImmutableListImpl list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final ReadOnlyListIterator o_3() {
        // Iteration always starts at the head of the key list.
        return list.listIterator(0);
    }

    @Override
    public final zzbt n() {
        return list;
    }

    @Override
    public final int a(Object[] objArr) {
        return list.a(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // A key counts as present only if the map returns a non-null value for it.
        return (map.get(obj) != null);
    }

    @Override
    public final int size() {
        // The size comes from the map, not the list, so the two are expected to hold the same
        // number of keys.
        return map.count;
    }

    @Override
    public final Iterator iterator() {
        return list.listIterator(0);
    }
}

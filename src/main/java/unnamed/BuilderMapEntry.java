/*
 * Exposes one slot of a LinkedMap as a Map.Entry, reading the key and value straight from the
 * map's keys and values arrays at a fixed index. The map's modCount is captured at creation and
 * checked by every accessor. Any map change that moves modCount therefore makes later use of the
 * entry throw ConcurrentModificationException.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class BuilderMapEntry implements Map.Entry, KMappedMarker {

    public final LinkedMap map;

    public final int index;

    public final int expectedModCount;


    public BuilderMapEntry(LinkedMap map, int index) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
        this.index = index;
        expectedModCount = map.modCount;
    }

    @Override
    public Object getKey() {
        checkForComodification();
        return map.keys[index];
    }

    @Override
    public Object getValue() {
        checkForComodification();
        Object[] values = map.values;
        Intrinsics.checkNotNull(values);
        return values[index];
    }

    @Override
    public Object setValue(Object newValue) {
        checkForComodification();
        map.checkIsMutable();

        Object[] values = map.values;
        // The values array is created on the first write and sized to match keys, so the same
        // index is valid in both arrays.
        if (values == null) {
            int capacity = map.keys.length;
            if (capacity < 0) {
                throw new IllegalArgumentException("capacity must be non-negative.");
            }
            values = new Object[capacity];
            map.values = values;
        }

        Object result = values[index];
        values[index] = newValue;
        return result;
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }

    @Override
    public boolean equals(Object other) {
        // Matches any Map.Entry whose key and value are equal to this entry's, with nulls
        // included, as the Map.Entry contract requires.
        return other instanceof Map.Entry && Intrinsics.areEqual(((Map.Entry) other).getKey(), getKey()) && Intrinsics.areEqual(((Map.Entry) other).getValue(), getValue());
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        int keyHashCode = (key != null) ? key.hashCode() : 0;
        Object value = getValue();
        int valueHashCode = (value != null) ? value.hashCode() : 0;
        // A null key or value contributes 0; for a key hash of 97 and a null value, the result is
        // 97 ^ 0 = 97.
        return keyHashCode ^ valueHashCode;
    }

    public void checkForComodification() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }
}

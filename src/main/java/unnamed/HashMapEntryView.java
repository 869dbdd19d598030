/*
 * Entry view over one key of a ho1 map, exposing getKey, getValue and setValue. When the Map from
 * f() is non-null, reads and writes go to it by key. Otherwise the view revalidates its cached
 * slot index and uses that slot of s(), so it keeps following its key after the table is
 * rearranged.
 */
package unnamed;

import java.util.Objects;
import java.util.Map;

public final class HashMapEntryView extends o3 {
    public final Object key;
    public final ho1 map;
    public int index;

    // Re-resolves the cached index if the backing table has moved the key.
    public final void refreshIndex() {
        int index = this.index;
        Object key = this.key;
        ho1 map = this.map;
        // The cached slot is trusted only if it is in range and still holds an equal key.
        // Otherwise map.i looks the key up again, and -1 marks the key as absent.
        if (index != -1 && index < map.size()) {
            Object[] keys = map.r();
            int current = this.index;
            if (Objects.equals(key, keys[current])) {
                return;
            }
        }

        Object marker = ho1.j;
        this.index = map.i(key);
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        ho1 map = this.map;
        Map delegate = map.f();
        if (delegate != null) {
            return delegate.get(this.key);
        } else {
            this.refreshIndex();
            int index = this.index;
            return index == -1 ? null : map.s()[index];
        }
    }

    @Override
    public Object setValue(Object newValue) {
        ho1 map = this.map;
        Map delegate = map.f();
        Object key = this.key;
        if (delegate != null) {
            return delegate.put(key, newValue);
        } else {
            this.refreshIndex();
            int index = this.index;
            // An absent key is inserted again through put rather than ignored, and null is
            // returned because there was no previous value.
            if (index == -1) {
                map.put(key, newValue);
                return null;
            } else {
                Object oldValue = map.s()[index];
                map.s()[this.index] = newValue;
                return oldValue;
            }
        }
    }

    public HashMapEntryView(ho1 map, int index) {
        super(0);
        this.map = map;
        Object marker = ho1.j;
        // The key is fixed here, so later lookups follow this key rather than the original slot.
        this.key = map.r()[index];
        this.index = index;
    }
}

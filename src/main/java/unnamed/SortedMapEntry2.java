/*
 * Map entry holding a Comparable key and a mutable value, tied to its owning FieldValueMap.
 * Entries order by key alone. Equality and hash follow the Map.Entry contract over key and value,
 * so any Map.Entry with an equal key and value is equal to it. Each write through setValue first
 * asks the map to checkMutable.
 */
package unnamed;

import java.util.Map;

public final class SortedMapEntry2 implements Map.Entry, Comparable {

    public final FieldValueMap map;
    public final Comparable key;
    public Object value;

    public SortedMapEntry2(FieldValueMap map, Map.Entry entry) {
        // The source entry's key must be Comparable, or this cast throws ClassCastException.
        this(map, (Comparable) entry.getKey(), entry.getValue());
    }

    public SortedMapEntry2(FieldValueMap map, Comparable comparable, Object obj) {
        this.map = map;
        this.key = comparable;
        this.value = obj;
    }

    public final Comparable comparableKey() {
        return this.key;
    }

    @Override
    public final int compareTo(Object obj) {
        // Only keys are compared, so two entries with the same key but different values give 0; a
        // null key here throws NullPointerException.
        return this.key.compareTo(((SortedMapEntry2) obj).key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        Object value = entry.getValue();
        Comparable comparable = this.key;
        return (comparable == null ? key == null : comparable.equals(key)) && (this.value == null ? value == null : (this.value).equals(value));
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.key;
        int i = 0;
        int keyHash = comparable == null ? 0 : comparable.hashCode();
        if (this.value != null) {
            i = (this.value).hashCode();
        }
        // XOR of the key and value hashes, with null counting as 0, as Map.Entry requires; for
        // example, key hash 5 and value hash 3 give 6.
        return keyHash ^ i;
    }

    @Override
    public final Object setValue(Object obj) {
        // Runs before the write, so if it throws, the old value stays in place.
        this.map.checkMutable();
        Object oldValue = this.value;
        this.value = obj;
        return oldValue;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}

/*
 * Mutable map entry belonging to a ComparableSortedMap. Entries are ordered by their Comparable
 * key. Equality and hashing follow the Map.Entry contract, so an entry compares equal to any
 * Map.Entry with an equal key and value. setValue asks the owner's checkMutable before replacing
 * the value, which lets the owning map decide when entries may change.
 */
package unnamed;

import java.util.Map;

public final class MapEntryNode implements Map.Entry, Comparable {
    public final ComparableSortedMap owner;
    public final Comparable key;
    public Object value;

    public MapEntryNode(ComparableSortedMap comparableSortedMap, Map.Entry entry) {
        // The entry's key is cast to Comparable, so a non-comparable key throws ClassCastException
        // here.
        this(comparableSortedMap, (Comparable) entry.getKey(), entry.getValue());
    }

    public final Comparable comparableKey() {
        return this.key;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        MapEntryNode mapEntryNode = (MapEntryNode) obj;
        // Only keys are compared, and the argument is cast to MapEntryNode. Another Map.Entry
        // type, or a null key on this entry, throws.
        return this.key.compareTo(mapEntryNode.key);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Comparable comparable = this.key;
        // Null-safe key comparison: a null key matches only another null key.
        if (comparable == null ? entry.getKey() != null : !comparable.equals(entry.getKey())) {
            return false;
        }
        Object obj2 = this.value;
        Object value = entry.getValue();
        if (obj2 == null) {
            if (value == null) {
                return true;
            }
        } else if (obj2.equals(value)) {
            return true;
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        int i;
        Comparable comparable = this.key;
        if (comparable == null) {
            i = 0;
        } else {
            i = comparable.hashCode();
        }
        Object obj = this.value;
        // Key hash XOR value hash, with 0 for a null key or value, as Map.Entry specifies. For
        // example, a key and value with the same hash give 0.
        return (obj != null ? obj.hashCode() : 0) ^ i;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // checkMutable runs before the write, so if it throws, the old value stays in place.
        this.owner.checkMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    public final String toString() {
        return this.key + "=" + this.value;
    }

    public MapEntryNode(ComparableSortedMap comparableSortedMap, Comparable comparable, Object obj) {
        this.owner = comparableSortedMap;
        this.key = comparable;
        this.value = obj;
    }
}

/*
 * Mutable map entry owned by a SortedFieldMap and ordered by key. equals and hashCode follow the
 * Map.Entry contract, so it equals any Map.Entry with an equal key and value, and setValue
 * notifies the owner through e() before changing the value.
 */
package unnamed;

import java.util.Map;

public final class SortedMapEntry implements Map.Entry, Comparable {
    public final SortedFieldMap owner;
    public final Comparable key;
    public Object value;


    public SortedMapEntry(SortedFieldMap entries, Comparable key, Object value) {
        this.owner = entries;
        this.key = key;
        this.value = value;
    }

    public final int compareTo(Object other) {
        SortedMapEntry otherEntry = (SortedMapEntry) other;
        // Only keys are compared, so two entries with the same key and different values compare as
        // 0 while not being equal; a null key fails here even though equals accepts it.
        return this.key.compareTo(otherEntry.key);
    }

    public final boolean equals(Object other) {
        boolean b1 = false;
        if (other == this) {
            b1 = true;
        } else if (other instanceof Map.Entry) {
            Object entry = ((Map.Entry) other).getKey();
            if (this.key == null ? entry == null : this.key.equals(entry)) {
                entry = ((Map.Entry) other).getValue();
                b1 = this.value == null ? entry == null : this.value.equals(entry);
            }
        }
        return b1;
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        int keyHash = this.key == null ? 0 : this.key.hashCode();
        Object currentValue = this.value;
        int valueHash = currentValue != null ? currentValue.hashCode() : 0;
        // XOR of the two hashes follows Map.Entry; a null key with a null value hashes to 0.
        return keyHash ^ valueHash;
    }

    public final Object setValue(Object value) {
        // owner.e() runs before the write, so an exception from it leaves the old value in place.
        this.owner.e();
        Object obj = this.value;
        this.value = value;
        return obj;
    }

    public final String toString() {
        String s = String.valueOf(key);
        String s2 = String.valueOf(value);
        // The result joins the key, "=" and the value, with null shown as "null".
        return StringUtils.n(s, "=", s2);
    }
}

/*
 * An immutable key-value pair exposed as a Map.Entry. Equality and hashing use both fields, and
 * setValue always throws.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyMapEntry implements Map.Entry, KMappedMarker {
    public final Object key;
    public final Object value;

    public boolean equals(Object other) {
        if (this != other) {
            // Only another ReadOnlyMapEntry can be equal, even when some other Map.Entry holds the
            // same key and value.
            if (!(other instanceof ReadOnlyMapEntry)) {
                return false;
            }

            ReadOnlyMapEntry entry = (ReadOnlyMapEntry) other;
            if (!Intrinsics.areEqual(this.key, entry.key) || !Intrinsics.areEqual(this.value, entry.value)) {
                return false;
            }
        }

        return true;
    }

    public final Object getKey() {
        return this.key;
    }

    public Object getValue() {
        return this.value;
    }

    public final Object setValue(Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public int hashCode() {
        Object key = this.key;
        int valueHash = 0;
        // A null field hashes as 0. For example, a key hash of 2 and a value hash of 5 give 2*31+5
        // = 67.
        int keyHash = (key != null ? key.hashCode() : 0) * 31;
        Object value = this.value;
        if (value != null) {
            valueHash = value.hashCode();
        }
        return keyHash + valueHash;
    }

    public String toString() {
        // Null fields are printed as the text null.
        return "MapEntry(key=" + this.key + ", value=" + this.value + ")";
    }

    public ReadOnlyMapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}

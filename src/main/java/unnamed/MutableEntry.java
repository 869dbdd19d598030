/*
 * Map entry with a fixed key and a volatile, replaceable value; it equals any Map.Entry whose key
 * and value are equal to its own.
 */
package unnamed;

import java.util.Objects;
import java.util.Map;

public final class MutableEntry implements Map.Entry {
    public final Object key;
    public volatile Object value;

    public MutableEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || ((other instanceof Map.Entry) && Objects.equals(this.key, ((Map.Entry) other).getKey()) && Objects.equals(this.value, ((Map.Entry) other).getValue()));
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // XOR of the key and value hashes, with null counting as 0, matching the Map.Entry hashing
        // rule.
        return Objects.hashCode(this.key) ^ Objects.hashCode(this.value);
    }

    @Override
    public Object setValue(Object newValue) {
        Object obj = this.value;
        this.value = newValue;
        return obj;
    }

    @Override
    public String toString() {
        return "" + this.key + "=" + this.value;
    }
}

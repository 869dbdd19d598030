/*
 * A Map.Entry view onto one slot of an xz owner that reads the owner's arrays on every call and
 * keeps no copy of the pair. Slot index i maps to b[2i] for the key and b[2i+1] for the value, and
 * the owner's a bounds the valid slots. Equality and hashing follow the Map.Entry contract, so
 * this entry equals any other entry holding the same key and value.
 */
package unnamed;

import java.util.Map;

public final class ArrayMapEntry2 implements Map.Entry {
    public final xz owner;
    public final int index;

    public ArrayMapEntry2(xz owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = getKey();
        Object key2 = entry.getKey();
        if (key == key2 || (key != null && key.equals(key2))) {
            Object value = getValue();
            Object value2 = entry.getValue();
            if (value == value2) {
                return true;
            }
            if (value != null && value.equals(value2)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        xz arrayMap = this.owner;
        int i = this.index;
        // Out-of-range slots read as null and do not throw; for example, index 3 reads its key
        // from b[6] when a is at least 4.
        if (i < 0 || i >= arrayMap.a) {
            return null;
        }
        return arrayMap.b[i << 1];
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        xz arrayMap = this.owner;
        int i = this.index;
        if (i < 0 || i >= arrayMap.a) {
            return null;
        }
        int i2 = (i << 1) + 1;
        if (i2 < 0) {
            return null;
        }
        return arrayMap.b[i2];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        Object value = getValue();
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    /**
     * Unlike the getters, writing to a slot outside 0..a-1 throws IndexOutOfBoundsException; the
     * old value is read from b[2i+1] before the overwrite and then returned.
     */
    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        xz arrayMap = this.owner;
        int i = arrayMap.a;
        int i2 = this.index;
        if (i2 < 0 || i2 >= i) {
            throw new IndexOutOfBoundsException();
        }
        Object obj2 = null;
        int i3 = (i2 << 1) + 1;
        if (i3 >= 0) {
            obj2 = arrayMap.b[i3];
        }
        arrayMap.b[i3] = obj;
        return obj2;
    }
}

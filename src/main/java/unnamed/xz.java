/*
 * Small Map held in one flat array of alternating keys and values, with count pairs in use.
 * Lookups are linear scans that compare by equals, and null is allowed as a key or a value. put
 * either overwrites a value in place or appends a pair, growing the array by about half. remove
 * shifts later pairs down to keep the array packed, and clear drops the array. entrySet returns an
 * ObjectSetView over this map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Set;

public final class xz extends AbstractMap implements Cloneable {
    /**
     * Number of key/value pairs; array slots 0 through 2*count-1 are in use.
     */
    public int count;
    /**
     * Each key sits at an even slot with its value in the next odd slot; null before the first put
     * and after clear.
     */
    public Object[] entries;

    public static xz create() {
        return new xz();
    }

    @Override
    public final xz clone() {
        xz arrayMap;
        try {
            // super.clone copies fields shallowly, so the array is copied next to keep the two
            // maps from sharing storage; keys and values themselves are still shared.
            arrayMap = (xz) super.clone();
            Object[] source = this.entries;
            if (source != null) {
                int length = source.length;
                Object[] copy = new Object[length];
                arrayMap.entries = copy;
                System.arraycopy(source, 0, copy, 0, length);
            }
        } catch (CloneNotSupportedException e) {
            // Not reached in practice, because the class implements Cloneable.
            arrayMap = null;
        }
        return arrayMap;
    }

    // Keys sit at even positions of the data array; returns -2 when the key is absent.
    public final int indexOfKey(Object obj) {
        // Twice count is the number of used slots; with count 3 the scan checks keys at 0, 2 and
        // 4.
        int limit = this.count << 1;
        Object[] data = this.entries;
        for (int index = 0; index < limit; index += 2) {
            Object key = data[index];
            if (obj == null) {
                if (key == null) {
                    return index;
                }
            } else if (obj.equals(key)) {
                return index;
            }
        }
        return -2;
    }

    @Override
    public final void clear() {
        this.count = 0;
        this.entries = null;
    }

    @Override
    public final boolean containsKey(Object obj) {
        return -2 != indexOfKey(obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        int limit = this.count << 1;
        Object[] data = this.entries;
        // Values sit at odd slots, so with count 3 the scan checks 1, 3 and 5.
        for (int index = 1; index < limit; index += 2) {
            Object value = data[index];
            if (obj == null) {
                if (value == null) {
                    return true;
                }
            } else if (obj.equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the key's array slot as returned by indexOfKey, not a pair number, so the -2 for an
     * absent key returns null with nothing changed.
     */
    public final Object remove(int index) {
        int end = this.count << 1;
        if (index < 0 || index >= end) {
            return null;
        }
        int valueIndex = index + 1;
        Object value = valueIndex < 0 ? null : this.entries[valueIndex];
        Object[] data = this.entries;
        // Example: with count 3 (end 6), removing slot 2 gives moved = 2, so slots 4 and 5 shift
        // down to 2 and 3.
        int moved = (end - index) - 2;
        if (moved != 0) {
            System.arraycopy(data, index + 2, data, index, moved);
        }
        this.count--;
        Object[] current = this.entries;
        // The old last pair's slots are nulled so the map no longer references the removed
        // entries.
        current[end - 2] = null;
        end--;
        current[end] = null;
        return value;
    }

    @Override
    public final Set entrySet() {
        return new ObjectSetView(this, 0);
    }

    @Override
    public final Object get(Object obj) {
        // The absent marker -2 becomes -1 here; a found key at slot 4 gives its value at slot 5.
        int valueIndex = indexOfKey(obj) + 1;
        if (valueIndex < 0) {
            return null;
        }
        return this.entries[valueIndex];
    }

    @Override
    public final Object put(Object key, Object value) {
        int length;
        // The arithmetic shift turns a key slot into a pair number (slot 4 becomes pair 2), and
        // turns -2 into -1, which appends at the end.
        int index = indexOfKey(key) >> 1;
        if (index == -1) {
            index = this.count;
        }
        if (index < 0) {
            throw new IndexOutOfBoundsException();
        }
        int newCount = index + 1;
        if (newCount < 0) {
            throw new IndexOutOfBoundsException();
        }
        Object[] data = this.entries;
        int required = newCount << 1;
        if (data == null) {
            length = 0;
        } else {
            length = data.length;
        }
        Object previous = null;
        if (required > length) {
            // Growth keeps the length even and about 1.5 times larger: 0 grows to 2, 2 to 4, 4 to
            // 8 and 8 to 14, but never below the required length.
            int capacity = (length / 2 * 3) + 1;
            if (capacity % 2 != 0) {
                capacity = (length / 2 * 3) + 2;
            }
            if (capacity < required) {
                capacity = required;
            }
            if (capacity == 0) {
                this.entries = null;
            } else if (this.count != 0 && capacity == data.length) {
                // capacity unchanged
            } else {
                Object[] grown = new Object[capacity];
                this.entries = grown;
                int currentCount = this.count;
                if (currentCount != 0) {
                    // Only the used slots are copied; the rest of the new array stays null.
                    System.arraycopy(data, 0, grown, 0, currentCount << 1);
                }
            }
        }
        int keyIndex = index << 1;
        int valueIndex = keyIndex + 1;
        if (valueIndex >= 0) {
            // For an appended pair this slot is beyond count and holds null (a fresh array, or one
            // cleared by remove), so put returns null for a new key.
            previous = this.entries[valueIndex];
        }
        Object[] current = this.entries;
        current[keyIndex] = key;
        current[valueIndex] = value;
        // Only an append raises count; overwriting an existing key leaves it unchanged.
        if (newCount > this.count) {
            this.count = newCount;
        }
        return previous;
    }

    @Override
    public final Object remove(Object obj) {
        // An absent key gives slot -2, so the call returns null and leaves the map unchanged.
        return remove(indexOfKey(obj));
    }

    @Override
    public final int size() {
        return this.count;
    }
}

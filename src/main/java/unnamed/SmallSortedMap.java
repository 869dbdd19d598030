/*
 * Map of Comparable keys stored as a sorted array of at most 16 ArrayEntry objects, plus an
 * overflow map for the rest. Insertion and removal keep every overflow key above every array key,
 * and the overflow is non-empty only while the array is full. Lookups therefore binary-search the
 * array first and only then ask the overflow. The overflow starts as the shared empty map and
 * becomes a TreeMap on first write. Once immutable is set, put, remove and clear throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
    public static final int INIT_FLAG;
    /**
     * Sorted by key in slots 0 to entryCount-1; allocated with 16 slots on first put and dropped
     * by clear.
     */
    public Object[] entries;
    public int entryCount;
    public Map descendingOverflow;
    public boolean immutable;
    public volatile ObjectSetView entrySetCache;
    public Map overflow;

    static {
        INIT_FLAG = 0;
    }

    public SmallSortedMap() {
        Map emptyMap = Collections.emptyMap();
        this.overflow = emptyMap;
        this.descendingOverflow = emptyMap;
    }

    public final int getEntryCount() {
        return this.entryCount;
    }

    public final Set getOverflowEntrySet() {
        // Returns an empty set rather than asking the overflow, which may still be the shared
        // empty map.
        if (this.overflow.isEmpty()) {
            return Collections.emptySet();
        }
        return this.overflow.entrySet();
    }

    @Override
    public final void clear() {
        checkMutable();
        if (this.entryCount != 0) {
            // The array is released and reallocated on the next put. The overflow is cleared only
            // when it holds entries, since only then is it a TreeMap.
            this.entries = null;
            this.entryCount = 0;
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        Comparable comparable = (Comparable) obj;
        if (binarySearch(comparable) >= 0 || this.overflow.containsKey(comparable)) {
            return true;
        }
        return false;
    }

    public final ArrayEntry getArrayEntry(int index) {
        // Only indexes below entryCount are valid; slots past it may hold stale entries, which
        // this refuses to return.
        if (index < this.entryCount) {
            return (ArrayEntry) this.entries[index];
        }
        throw new ArrayIndexOutOfBoundsException(index);
    }

    public final int binarySearch(Comparable comparable) {
        int count = this.entryCount;
        int high = count - 1;
        // Checks the last key first, so keys past the end, as when adding in ascending order,
        // return at once without the loop.
        if (high >= 0) {
            int compareTo = comparable.compareTo(((ArrayEntry) this.entries[high]).key);
            if (compareTo > 0) {
                return -(count + 1);
            }
            if (compareTo == 0) {
                return high;
            }
        }
        int low = 0;
        while (low <= high) {
            int mid = (low + high) / 2;
            int compareTo2 = comparable.compareTo(((ArrayEntry) this.entries[mid]).key);
            if (compareTo2 < 0) {
                high = mid - 1;
            } else if (compareTo2 <= 0) {
                return mid;
            } else {
                low = mid + 1;
            }
        }
        // Missing keys give -(insertion point + 1), which is always negative. With keys 2, 5, 9,
        // searching 7 returns -3 (slot 2) and searching 12 returns -4 (slot 3).
        return -(low + 1);
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new ObjectSetView(this, 10);
        }
        return this.entrySetCache;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmallSortedMap)) {
            return super.equals(obj);
        }
        SmallSortedMap smallSortedMap = (SmallSortedMap) obj;
        int size = size();
        if (size != smallSortedMap.size()) {
            return false;
        }
        int count = this.entryCount;
        // Maps with different split points can hold the same mappings, so unequal array counts
        // fall back to comparing whole entry sets.
        if (count != smallSortedMap.entryCount) {
            return entrySet().equals(smallSortedMap.entrySet());
        }
        for (int index = 0; index < count; index++) {
            if (!getArrayEntry(index).equals(smallSortedMap.getArrayEntry(index))) {
                return false;
            }
        }
        if (count == size) {
            return true;
        }
        return this.overflow.equals(smallSortedMap.overflow);
    }

    @Override
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int binarySearch = binarySearch(comparable);
        // Array hit first; otherwise the overflow, which returns null when the key is absent.
        if (binarySearch >= 0) {
            return ((ArrayEntry) this.entries[binarySearch]).value;
        }
        return this.overflow.get(comparable);
    }

    public final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int hashCode() {
        int overflowHash;
        int count = this.entryCount;
        int hash = 0;
        for (int index = 0; index < count; index++) {
            // Sum of the array entries' hashes plus the overflow's hash, which is 0 when the
            // overflow is empty.
            hash += this.entries[index].hashCode();
        }
        int size = this.overflow.size();
        if (size > 0) {
            overflowHash = this.overflow.hashCode();
        } else {
            overflowHash = 0;
        }
        return hash + overflowHash;
    }

    // Keeps up to 16 entries sorted in the array; further entries go to the overflow map.
    public final Object putEntry(Comparable comparable, Object obj) {
        checkMutable();
        int binarySearch = binarySearch(comparable);
        if (binarySearch >= 0) {
            // An existing array key keeps its slot; setValue replaces the value and its result is
            // returned.
            return ((ArrayEntry) this.entries[binarySearch]).setValue(obj);
        }
        checkMutable();
        if (this.entries == null) {
            this.entries = new Object[16];
        }
        int insertIndex = -(binarySearch + 1);
        // A key sorting after all 16 slots goes to the overflow, which returns any value it
        // replaced.
        if (insertIndex >= 16) {
            return getOverflowMap().put(comparable, obj);
        }
        if (this.entryCount == 16) {
            // When the array is full, its largest entry moves to the overflow first, so the shift
            // below has a free last slot.
            ArrayEntry lastEntry = (ArrayEntry) this.entries[15];
            this.entryCount = 15;
            getOverflowMap().put(lastEntry.key, lastEntry.value);
        }
        Object[] objArr = this.entries;
        // Shifts slots insertIndex to 14 up by one. Slot 15 is overwritten, which is why the last
        // entry was moved out above.
        System.arraycopy(objArr, insertIndex, objArr, insertIndex + 1, (objArr.length - insertIndex) - 1);
        this.entries[insertIndex] = new ArrayEntry(this, comparable, obj);
        this.entryCount++;
        return null;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        return putEntry((Comparable) obj, obj2);
    }

    public final Object removeArrayEntry(int index) {
        checkMutable();
        Object obj = ((ArrayEntry) this.entries[index]).value;
        Object[] objArr = this.entries;
        System.arraycopy(objArr, index + 1, objArr, index, (this.entryCount - index) - 1);
        this.entryCount--;
        // Refills the freed last slot with the smallest overflow entry. This keeps the array full
        // while the overflow is non-empty and keeps all overflow keys above the array keys.
        if (!this.overflow.isEmpty()) {
            Iterator it = getOverflowMap().entrySet().iterator();
            Object[] objArr2 = this.entries;
            int count = this.entryCount;
            Map.Entry entry = (Map.Entry) it.next();
            objArr2[count] = new ArrayEntry(this, (Comparable) entry.getKey(), entry.getValue());
            this.entryCount++;
            it.remove();
        }
        return obj;
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int binarySearch = binarySearch(comparable);
        if (binarySearch >= 0) {
            return removeArrayEntry(binarySearch);
        }
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(comparable);
    }

    @Override
    public final int size() {
        return this.overflow.size() + this.entryCount;
    }

    public final SortedMap getOverflowMap() {
        checkMutable();
        // Swaps the shared empty map for a TreeMap on first use; the check before it makes an
        // immutable map throw instead.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflow = treeMap;
            this.descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap) this.overflow;
    }

}

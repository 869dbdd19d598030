/*
 * Abstract base for an immutable Map: every mutator throws UnsupportedOperationException, and the
 * entry, key and value views are built on first use and cached. The views and isEmpty cast this to
 * KeyMap and read its entries array and entryCount, so a subclass that is not a KeyMap fails
 * there. e copies any other map through an Accumulator. Serialization goes through MapSerialForm
 * via writeReplace, and readObject rejects direct deserialization.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public abstract class qr6 implements Map, Serializable {
    private static final long serialVersionUID = 912559;
    /**
     * The cached views are transient, so they are not part of the serialized form and are rebuilt
     * on first use.
     */
    public transient EntrySetView cachedEntrySet;
    public transient KeySetView cachedKeySet;
    public transient ArrayBackedList2 cachedValues;

    public static Accumulator d() {
        return new Accumulator(4);
    }

    public static qr6 e(Map map) {
        int size;
        // An existing instance is returned as is, which avoids a copy; sorted maps are still
        // copied.
        if ((map instanceof qr6) && !(map instanceof SortedMap)) {
            return (qr6) map;
        }
        Set set = map.entrySet();
        if (set != null) {
            size = set.size();
        } else {
            // The Accumulator is sized to the entry count, so 10 entries give capacity 10; 4 is
            // used only when entrySet returns null.
            size = 4;
        }
        Accumulator accumulator = new Accumulator(size);
        accumulator.e(set);
        return accumulator.buildImmutable(true);
    }

    public Object writeReplace() {
        return new MapSerialForm(this);
    }

    @Override // java.util.Map
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        // containsKey depends on get returning null for an absent key, so a key mapped to null
        // would count as absent.
        if (get(obj) != null) {
            return true;
        }
        return false;
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        return values().contains(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return ViewModelStores.mapEquals(obj, this);
    }

    @Override // java.util.Map
    public final ReadOnlySet entrySet() {
        EntrySetView cached = this.cachedEntrySet;
        if (cached == null) {
            KeyMap map = (KeyMap) this;
            EntrySetView created = new EntrySetView(map, map.entries, map.entryCount);
            this.cachedEntrySet = created;
            return created;
        }
        return cached;
    }

    @Override // java.util.Map
    public final ReadOnlySet keySet() {
        KeySetView cached = this.cachedKeySet;
        if (cached == null) {
            KeyMap map = (KeyMap) this;
            // Keys and values read the same entries array; the key list is built with first
            // argument 0 and the value list with 1.
            KeySetView created = new KeySetView(map, new ArrayBackedList2(0, map.entryCount, map.entries));
            this.cachedKeySet = created;
            return created;
        }
        return cached;
    }

    @Override // java.util.Map
    public abstract Object get(Object key);

    @Override
    public final int hashCode() {
        // The hash comes from the entry set, which fits equals comparing the two as maps.
        return DrawableFactory.setHashCode(entrySet());
    }

    @Override // java.util.Map
    public final ReadOnlyCollection values() {
        ArrayBackedList2 cached = this.cachedValues;
        if (cached == null) {
            KeyMap map = (KeyMap) this;
            ArrayBackedList2 created = new ArrayBackedList2(1, map.entryCount, map.entries);
            this.cachedValues = created;
            return created;
        }
        return cached;
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        if (((KeyMap) this).size() == 0) {
            return true;
        }
        return false;
    }

    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        return ViewModelStores.mapToString(this);
    }

    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        // Instances can only be restored through the form that writeReplace writes.
        throw new InvalidObjectException("Use SerializedForm");
    }

    @Override // java.util.Map
    public final Object getOrDefault(Object obj, Object obj2) {
        Object obj3 = get(obj);
        // Follows the same null rule as containsKey: a null from get returns the default.
        if (obj3 != null) {
            return obj3;
        }
        return obj2;
    }
}

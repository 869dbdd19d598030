/*
 * A live Map.Entry over one key of a CompactMap: the key is fixed at construction, while the value
 * is always read from and written to the map. When the map has a delegateMap, each value access
 * goes to that map by key. Otherwise the entry keeps a cached slot index, and refreshIndex checks
 * it again before each array access, because inserts or removals can move keys to other slots.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class ArrayMapEntry implements Map.Entry {

    public final CompactMap map;

    public final Object key;

    /**
     * Cached slot in keyArray and valueArray; -1 means the key was not found on the last lookup.
     */
    public int index;

    public ArrayMapEntry(CompactMap arrayMap, int initialIndex) {
        Objects.requireNonNull(arrayMap);
        this.map = arrayMap;
        this.key = arrayMap.keyArray()[initialIndex];
        this.index = initialIndex;
    }

    /**
     * Keeps the cached index only if it is in range and that slot still holds this key; otherwise
     * it searches again with indexOfKey. For example, if a removal moves the key from slot 3 to
     * slot 2, slot 3 no longer matches and the lookup finds 2.
     */
    public final void refreshIndex() {
        int currentIndex = this.index;

        Object keyObject = this.key;

        CompactMap mapStore = this.map;

        if (currentIndex == -1 || currentIndex >= mapStore.size() || !Objects.equals(keyObject, mapStore.keyArray()[currentIndex])) {
            this.index = mapStore.indexOfKey(keyObject);
        }
    }

    @Override
    public final boolean equals(Object other) {

        if (!(other instanceof Map.Entry)) {
            return false;
        }

        Map.Entry other2 = (Map.Entry) other;

        if (!Objects.equals(this.getKey(), other2.getKey())) {
            return false;
        }

        ArrayMapEntry entry = this;

        Object value = entry.getValue();

        Object other3 = other2.getValue();

        if (!Objects.equals(value, other3)) {
            return false;
        }

        return true;
    }

    @Override
    public final Object getKey() {
        Object keyObject = this.key;

        return keyObject;
    }

    @Override
    public final Object getValue() {

        CompactMap mapStore = this.map;

        Map map2 = mapStore.delegateMap();

        if (map2 != null) {
            return map2.get(this.key);
        }

        refreshIndex();

        int currentIndex = this.index;

        if (currentIndex == -1) {
            return null;
        }

        return mapStore.valueArray()[currentIndex];
    }

    /**
     * Follows the Map.Entry contract of key hash XOR value hash, with null counting as 0, so key
     * "a" (hash 97) with a null value hashes to 97.
     */
    @Override
    public final int hashCode() {
        Object keyObject = this.getKey();

        Object valueObject = this.getValue();

        int keyHash = keyObject == null ? 0 : keyObject.hashCode();

        int valueHash = valueObject == null ? 0 : valueObject.hashCode();

        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object newValue) {

        CompactMap mapStore = this.map;

        Map map2 = mapStore.delegateMap();

        Object keyObject = this.key;

        if (map2 != null) {
            return map2.put(keyObject, newValue);
        }

        refreshIndex();

        int currentIndex = this.index;

        // The key is no longer in the arrays, so put adds it back to the map; null is returned
        // because there was no old value.
        if (currentIndex == -1) {
            mapStore.put(keyObject, newValue);

            return null;
        }

        Object oldValue = mapStore.valueArray()[currentIndex];

        int targetIndex = this.index;

        mapStore.valueArray()[targetIndex] = newValue;

        return oldValue;
    }

    @Override
    public final String toString() {
        Object keyObject = this.getKey();

        String keyText = String.valueOf(keyObject);

        Object valueObject = this.getValue();

        String valueText = String.valueOf(valueObject);

        int keyLength = keyText.length();

        int valueLength = valueText.length();

        int delimLength = 1;

        String separator = "=";

        StringBuilder builder = new StringBuilder(keyLength + delimLength + valueLength);

        return Helpers.appendThree(keyText, separator, builder, valueText);
    }
}

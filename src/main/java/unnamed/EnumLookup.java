/*
 * Serializable lookup table for one enum type, keyed by each constant's toString text. create
 * gathers the constants and an optional default from a parent scope. buildLookup turns the name
 * map into a flat open-addressed array for a compact map.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class EnumLookup
        implements Serializable {

    public final Class enumClass;
    public final Enum[] enumValues;
    public final HashMap byName;
    public final Enum defaultValue;

    private static final long serialVersionUID = 1L;

    public EnumLookup(Class cls, Enum[] enumArr, HashMap hashMap, Enum defaultValue) {
        this.enumClass = cls;
        this.enumValues = enumArr;
        this.byName = hashMap;
        this.defaultValue = defaultValue;
    }

    public static EnumLookup create(Class cls, ParentScope parentScope) {
        // Assumes cls is an enum class; getEnumConstants returns null otherwise and the length
        // read below would throw.
        Enum[] enumArr = (Enum[]) cls.getEnumConstants();
        HashMap hashMap = new HashMap();
        int length = enumArr.length;
        // Walks constants from last to first, so if two constants share a toString text, the
        // earlier-declared one is put last and wins.
        while (true) {
            length--;
            if (length < 0) {
                break;
            }
            Enum value = enumArr[length];
            hashMap.put(value.toString(), value);
        }
        Enum defaultValue = null;
        // Without a parent scope there is no default value, and defaultValue stays null.
        if (parentScope != null) {
            defaultValue = parentScope.defaultFor(cls);
        }
        return new EnumLookup(cls, enumArr, hashMap, defaultValue);
    }

    public final CompactMap buildLookup() {
        Map map = byName;
        if (map.isEmpty()) {
            return CompactMap.EMPTY;
        } else {
            int size = map.size();
            int tableSize;
            // Table size keeps the load moderate. Up to 5 keys gives 8 slots, up to 12 gives 16.
            // Beyond that, capacity doubles from 32 until it reaches size * 1.25; 20 keys
            // (threshold 25) gives 32, and 30 keys (threshold 37) gives 64.
            if (size <= 5) {
                tableSize = 8;
            } else if (size <= 12) {
                tableSize = 16;
            } else {
                int capacity = 32;
                int threshold = size + (size >> 2);
                while (capacity < threshold) {
                    capacity += capacity;
                }
                tableSize = capacity;
            }
            int mask = tableSize - 1;
            // Key/value pairs sit at even/odd indices. Example with 8 slots: primary pairs use
            // indices 0 to 15, a secondary half-size area uses 16 to 23 (hashArea 12), and the
            // spill area starts at index 24, the initial array end.
            int hashArea = (tableSize >> 1) + tableSize;

            Object[] data = new Object[hashArea * 2];
            // Colliding keys go to a secondary area, then to a growing spill area at the end
            int spillCount = 0;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                int slot = key.hashCode() & mask;
                int index = slot + slot;
                if (data[index] != null) {
                    // Secondary index for slot s is ((s >> 1) + tableSize) * 2, so two primary
                    // slots share one secondary pair.
                    index = ((slot >> 1) + tableSize) << 1;
                    if (data[index] != null) {
                        index = (hashArea << 1) + spillCount;
                        spillCount += 2;
                        // The spill area grows by 4 entries at a time, so each growth leaves room
                        // for two spilled pairs before the next copy.
                        if (index >= data.length) {
                            data = Arrays.copyOf(data, data.length + 4);
                        }
                    }
                }
                data[index] = key;
                data[index + 1] = entry.getValue();
            }
            // spillCount is the number of array cells used in the spill area, twice the number of
            // spilled pairs.
            return new CompactMap(mask, spillCount, data);
        }
    }
}

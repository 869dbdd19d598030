/*
 * Map from WorkSpecId to ItemIdHolder. The mode chosen at construction sets its ordering:
 * insertion order sized for 8 entries, insertion order with default size, or access order.
 * getOrCreate adds a holder on a miss, remove deletes one key, and removeByWorkSpecId deletes
 * every key whose workSpecId string matches and returns their holders.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class WorkRunIdStore {
    public final LinkedHashMap entries;


    public WorkRunIdStore(int mode) {
        switch (mode) {
            case 1:
                // 8 / 0.75 + 1 truncates to 11, enough for 8 entries at load factor 0.75 without
                // resizing.
                this.entries = new LinkedHashMap<>((int) (8 / 0.75f + 1.0f));
                return;
            case 2:
                this.entries = new LinkedHashMap();
                return;
            default:
                // With access order, each get in getOrCreate moves that entry to the end of the
                // iteration order.
                this.entries = new LinkedHashMap<>(0, 0.75f, true);
                return;
        }
    }


    public final ItemIdHolder getOrCreate(WorkSpecId key) {
        Object value = entries.get(key);
        // A stored null is treated as missing, and this class never stores null values itself.
        if (value == null) {
            value = new ItemIdHolder(key);
            this.entries.put(key, value);
        }
        return (ItemIdHolder) value;
    }

    public final ItemIdHolder remove(WorkSpecId key) {
        return (ItemIdHolder) entries.remove(key);
    }

    public final List removeByWorkSpecId(String id) {
        // Matches are collected first and removed afterwards, because removing through the map
        // during entrySet iteration would throw ConcurrentModificationException.
        LinkedHashMap entries = new LinkedHashMap();
        LinkedHashMap keys = this.entries;
        Iterator iterator = keys.entrySet().iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if (Intrinsics.areEqual(((WorkSpecId) ((Map.Entry) obj).getKey()).workSpecId, id)) {
                entries.put(((Map.Entry) obj).getKey(), ((Map.Entry) obj).getValue());
            }
        }
        Iterator element = entries.keySet().iterator();
        while (element.hasNext()) {
            this.entries.remove((WorkSpecId) element.next());
        }
        return CollectionUtils.h1(entries.values());
    }
}

/*
 * An in-memory, thread-safe store of event notices keyed by event id. It relies on the insertion
 * order of the LinkedHashMap, so the first key is always the oldest entry and is evicted first.
 * Each entry carries a ready flag. getItemsAt marks entries ready as it hands them out in batches;
 * addAll and clear set the flag back to false so those entries can be handed out again. Other
 * methods trim the store by count and summed expiryMillis, drop entries older than a cutoff, or
 * recompute notices. Every public method is synchronized on the store.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class MemoryCache implements PlaylistStore {
    /**
     * Event id mapped to a ValueHolder4; insertion order is the eviction order.
     */
    public final LinkedHashMap entries = new LinkedHashMap();

    @Override // unnamed.PlaylistStore
    public final synchronized int getSize() {
        long totalSize;
        Iterable values = this.entries.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        Iterator it = values.iterator();
        long runningTotal = 0;
        while (true) {
            // The first pass sums expiryMillis over all entries; the loop below works from this
            // total.
            totalSize = runningTotal;
            if (!it.hasNext()) {
                break;
            }
            runningTotal = totalSize + ((ValueHolder4) it.next()).value.expiryMillis;
        }
        int removed = 0;
        // Evict oldest entries while over the count or size limit
        while (!this.entries.isEmpty()) {
            // Eviction goes on while either limit is exceeded: for example, 5,002 entries with a
            // total within 4,000,000 lose the two oldest, and 2 is returned.
            if (this.entries.size() <= 5000 && totalSize <= 4000000) {
                break;
            }
            Set keys = this.entries.keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
            Object firstKey = CollectionsKt.first(keys);
            Intrinsics.checkNotNullExpressionValue(firstKey, "first(...)");
            String eventId = (String) firstKey;
            EventNotice eventNotice = ((ValueHolder4) MapsKt.getValue(this.entries, eventId)).value;
            totalSize -= eventNotice.expiryMillis;
            this.entries.remove(eventId);
            removed++;
        }
        return removed;
    }

    @Override // unnamed.PlaylistStore
    public final synchronized boolean containsItem(EventNotice item) {
        // A duplicate id returns false and leaves the existing entry and its ready flag unchanged.
        if (this.entries.containsKey(item.eventId)) {
            return false;
        }
        LinkedHashMap linkedHashMap = this.entries;
        String eventId = item.eventId;
        ValueHolder4 valueHolder4 = new ValueHolder4();
        valueHolder4.value = item;
        valueHolder4.ready = false;
        linkedHashMap.put(eventId, valueHolder4);
        // Caps the store at 500 entries by dropping the oldest; for example, a 501st insert
        // removes the first key.
        while (this.entries.size() > 500) {
            Set keys = this.entries.keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
            this.entries.remove(CollectionsKt.first(keys));
        }
        return true;
    }

    @Override // unnamed.PlaylistStore
    public final synchronized ArrayList getItemsAt(long maxBytes) {
        ArrayList arrayList = new ArrayList();
        long totalSize = 0;
        for (ValueHolder4 valueHolder4 : (Collection<ValueHolder4>) this.entries.values()) {
            if (!valueHolder4.ready) {
                // The first item is always taken, even if it alone exceeds maxBytes. For example,
                // with maxBytes 10 and sizes 4, 5, 3, it takes 4 and then 5 (total 9) and stops at
                // 3 because 12 > 10. Entries already marked ready are skipped.
                if (arrayList.size() >= 100 || (!arrayList.isEmpty() && valueHolder4.value.expiryMillis + totalSize > maxBytes)) {
                    break;
                }
                // Marked ready so the next call does not return it again until addAll or clear
                // resets it.
                valueHolder4.ready = true;
                arrayList.add(valueHolder4.value);
                totalSize += valueHolder4.value.expiryMillis;
            }
        }
        return arrayList;
    }

    @Override // unnamed.PlaylistStore
    public final synchronized int findIndex(long cutoff) {
        // Matches are copied into a separate map first, so entries are removed only after the scan
        // and the entry-set iteration is never changed while it runs.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
            if (((ValueHolder4) entry.getValue()).value.timestamp < cutoff) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        Set keys = linkedHashMap.keySet();
        Map map = this.entries;
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            map.remove((String) it.next());
        }
        return keys.size();
    }

    @Override // unnamed.PlaylistStore
    public final synchronized void setItems(ArrayList eventIds) {
        Iterator it = eventIds.iterator();
        while (it.hasNext()) {
            // Ids not present are ignored.
            this.entries.remove((String) it.next());
        }
    }

    @Override // unnamed.PlaylistStore
    public final synchronized int getIndex() {
        Iterable<ValueHolder4> values;
        int count;
        values = this.entries.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        count = 0;
        for (ValueHolder4 valueHolder4 : values) {
            EventNotice eventNotice = valueHolder4.value;
            // Only notices with a tag or the dismissible flag are rebuilt; the rest are left as
            // they are and not counted.
            if (eventNotice.tag == null && !eventNotice.dismissible) {
            } else {
                String rendered = AgeLabel.format(eventNotice.body, null, false);
                String eventId = eventNotice.eventId;
                long timestamp = eventNotice.timestamp;
                String body = eventNotice.body;
                byte[] bytes = rendered.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                // The replacement reuses id, timestamp and body and stores the UTF-8 byte length
                // of the formatted text as its last argument.
                valueHolder4.value = new EventNotice(eventId, timestamp, body, false, null, bytes.length);
                count++;
            }
        }
        return count;
    }

    @Override // unnamed.PlaylistStore
    public final synchronized Logger2 getState() {
        this.entries.size();
        Iterable values = this.entries.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        Iterator it = values.iterator();
        long totalSize = 0;
        while (it.hasNext()) {
            totalSize += ((ValueHolder4) it.next()).value.expiryMillis;
        }
        Collection<ValueHolder4> holders = this.entries.values();
        Intrinsics.checkNotNullExpressionValue(holders, "<get-values>(...)");
        int pendingCount = 0;
        // Counts entries not yet handed out by getItemsAt; the count rolls over to negative only
        // after Integer.MAX_VALUE, which throws.
        for (ValueHolder4 valueHolder4 : holders) {
            if (!valueHolder4.ready) {
                pendingCount++;
                if (pendingCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        return new Logger2(pendingCount);
    }

    @Override // unnamed.PlaylistStore
    public final synchronized void addAll(Collection eventIds) {
        // Unknown ids are skipped; known ones become eligible for getItemsAt again.
        Iterator it = eventIds.iterator();
        while (it.hasNext()) {
            ValueHolder4 valueHolder4 = (ValueHolder4) this.entries.get((String) it.next());
            if (valueHolder4 != null) {
                valueHolder4.ready = false;
            }
        }
    }

    @Override // unnamed.PlaylistStore
    public final synchronized void clear() {
        // Resets every entry's ready flag without removing any entry.
        Iterable values = this.entries.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        Iterator it = values.iterator();
        while (it.hasNext()) {
            ((ValueHolder4) it.next()).ready = false;
        }
    }
}

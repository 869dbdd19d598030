/*
 * Merges two field maps into one read-only, insertion-ordered map and later replays it into a
 * sink. Keys whose c flag is true collect every value from both inputs, in order, into a list.
 * Other keys keep only the last value seen, so the second argument wins on duplicates. The
 * constructor runs collectInto on each input and then freezes each list and the map. After that,
 * a(), b() and c() only read the frozen map.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaaa;
import com.google.android.gms.internal.measurement.zzyl;
import com.google.android.gms.internal.measurement.zzzc;
import com.google.android.gms.internal.measurement.zzzj;
import com.google.android.gms.internal.measurement.zzzq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MergedFieldMap extends zzaaa {
    public final Map entries;

    public MergedFieldMap(zzzj fieldMap, zzzj otherFieldMap) {
        LinkedHashMap<zzyl, Object> mergedEntries = new LinkedHashMap<>();
        collectInto(mergedEntries, fieldMap);
        collectInto(mergedEntries, otherFieldMap);
        for (Map.Entry<zzyl, Object> entry : mergedEntries.entrySet()) {
            if (entry.getKey().c) {
                entry.setValue(Collections.unmodifiableList((List<?>) entry.getValue()));
            }
        }
        this.entries = Collections.unmodifiableMap(mergedEntries);
    }

    /**
     * Walks the input from index 0 up to fieldMap.a(), exclusive, passing each value through the
     * key's b.cast before storing it. A list is created the first time a c-flagged key appears, so
     * a key that occurs in both inputs appends to the same list rather than replacing it.
     */
    public static void collectInto(LinkedHashMap<zzyl, Object> target, zzzj fieldMap) {
        for (int index = 0; index < fieldMap.a(); index++) {
            zzyl fieldKey = fieldMap.b(index);
            Object existing = target.get(fieldKey);
            if (fieldKey.c) {
                List<Object> list = (List<Object>) existing;
                if (list == null) {
                    list = new ArrayList<>();
                    target.put(fieldKey, list);
                }
                list.add(fieldKey.b.cast(fieldMap.c(index)));
            } else {
                target.put(fieldKey, fieldKey.b.cast(fieldMap.c(index)));
            }
        }
    }

    /**
     * Replays entries in insertion order: c-flagged keys hand the sink an iterator over their
     * frozen list through b, and the others pass their single value through a, with the same
     * registry for both.
     */
    @Override
    public final void a(zzzq sink, zzzc emptyRegistry) {
        for (Map.Entry fieldEntry : (Set<Map.Entry>) this.entries.entrySet()) {
            zzyl fieldKey = (zzyl) fieldEntry.getKey();
            Object fieldValue = fieldEntry.getValue();
            if (fieldKey.c) {
                sink.b(fieldKey, ((List) fieldValue).iterator(), emptyRegistry);
            } else {
                sink.a(fieldKey, fieldValue, emptyRegistry);
            }
        }
    }

    @Override
    public final int b() {
        return this.entries.size();
    }

    @Override
    public final Set c() {
        return this.entries.keySet();
    }
}

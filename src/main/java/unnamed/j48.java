/*
 * Implements the h48 operations for f48 maps: merging one map into another, clearing and testing
 * the flag a, exposing the map, building a fresh map from the shared f48.b, and a count over the
 * map. A merge never writes into the incoming map while its a flag is false. Instead it first
 * replaces an empty map with a new one, or copies a non-empty one and sets a on the copy.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class j48 implements h48 {
    @Override
    public final Object a(Object mapField, Object otherField) {
        f48 merged = (f48) mapField;
        AbstractMap other = (f48) otherField;
        if (!other.isEmpty()) {
            if (!merged.a) {
                if (merged.isEmpty()) {
                    merged = new f48();
                } else {
                    merged = new f48(merged);
                    merged.a = true;
                }
            }
            merged.f();
            if (!other.isEmpty()) {
                merged.putAll(other);
            }
        }
        return merged;
    }

    @Override
    public final u38 b(Object metadata) {
        throw sjd.e(metadata);
    }

    /**
     * Clearing a makes g report true for this map, and a later merge will replace or copy it
     * instead of writing into it.
     */
    @Override
    public final Object c(Object mapField) {
        ((f48) mapField).a = false;
        return mapField;
    }

    @Override
    public final int d(int number, Object mapField, Object metadata) {
        // Non-null metadata is rejected with ClassCastException before the map is read, and an
        // empty map yields 0.
        f48 map = (f48) mapField;
        if (metadata != null) {
            throw new ClassCastException();
        }
        if (!map.isEmpty()) {
            Iterator iterator = map.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                entry.getKey();
                entry.getValue();
                throw null;
            }
        }
        return 0;
    }

    @Override
    public final Map e(Object mapField) {
        return (f48) mapField;
    }

    @Override
    public final Object f(Object metadata) {
        AbstractMap empty = f48.b;
        if (empty.isEmpty()) {
            return new f48();
        }
        f48 mapField = new f48(empty);
        mapField.a = true;
        return mapField;
    }

    @Override
    public final boolean g(Object mapField) {
        return !((f48) mapField).a;
    }
}

/*
 * Wraps one ConcurrentHashMap: putOrRemove writes or deletes entries under String keys, and
 * getValue treats the value stored under a descriptor as a nested Map and reads one key from it.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptorCache {

    public final ConcurrentHashMap cache;

    /**
     * Every branch builds an empty ConcurrentHashMap, so arity only picks the constructor form.
     */
    public DescriptorCache(int arity) {
        switch (arity) {
            case 1:
                cache = new ConcurrentHashMap<>();
                return;
            case 2:
                cache = new ConcurrentHashMap<>();
                return;
            default:
                cache = new ConcurrentHashMap<>(16);
                return;
        }
    }

    /**
     * Stores the value under the key, or removes the key for a null value; returns whether the map changed.
     */
    public boolean putOrRemove(final Object value, final String key) {
        Intrinsics.checkNotNullParameter(key, "key");

        if (value == null) {
            return cache.remove(key) != null;
        }

        // put returns the previous value, so storing "v" twice under one key returns true then
        // false.
        return !Intrinsics.areEqual(cache.put(key, value), value);
    }

    public Object getValue(final Object descriptor, final Object key) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");

        // Whatever is stored under the descriptor must be a Map, or this cast throws
        // ClassCastException.
        final Map innerMap = (Map) cache.get(descriptor);

        Object res = innerMap != null ? innerMap.get(key) : null;

        if (res == null) {
            return null;
        }

        return res;
    }

}

/*
 * LinkedHashMap from Long keys to NativeAd values that caps itself at ten entries and destroys
 * each ad it evicts. The lookup and removal overrides first check the argument's type, so a
 * wrong-typed key or value is answered as absent without reaching the map.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NativeAdLruCache extends LinkedHashMap {

    /**
     * With accessOrder true, the eldest entry is the least recently accessed one, which gives LRU
     * eviction. With false, it is the least recently inserted one.
     */
    public NativeAdLruCache(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof Long)) {
            return null;
        }
        return (NativeAd) super.remove((Long) key);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof Long)) {
            return false;
        }
        if (!(value instanceof NativeAd)) {
            return false;
        }
        return super.remove((Long) key, (NativeAd) value);
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof Long)) {
            return false;
        }
        return super.containsKey((Long) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof NativeAd)) {
            return false;
        }
        return super.containsValue((NativeAd) value);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof Long)) {
            return null;
        }
        return (NativeAd) super.get((Long) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof Long)) {
            // A non-Long key returns the caller's default without consulting the map.
            return defaultValue;
        }
        return (NativeAd) super.getOrDefault((Long) key, (NativeAd) defaultValue);
    }

    // Keeps at most 10 ads; the evicted ad is destroyed
    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        Intrinsics.checkNotNullParameter(eldest, "eldest");
        // LinkedHashMap calls this after each insertion, so the size check already counts the new
        // entry. The eleventh put makes the size 11, and the eldest ad is destroyed before the map
        // drops it.
        if (super.size() <= 10) {
            return false;
        } else {
            ((NativeAd) eldest.getValue()).destroy();
            return true;
        }
    }
}

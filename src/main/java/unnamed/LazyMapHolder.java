/*
 * Keeps a mutable HashMap and an unmodifiable snapshot of it. The snapshot is built on the first
 * getView call and cached after that. The synchronized block means concurrent first calls build
 * only one snapshot.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LazyMapHolder<K, V> {
    public Map<K, V> unmodifiableView;
    public final int type;
    public final HashMap<K, V> map;

    public LazyMapHolder(int type) {
        this.type = type;
        this.map = new HashMap<>();
    }

    public final Map<K, V> getView() {
        synchronized (this) {
            if (this.unmodifiableView == null) {
                // The view is a copy, so writes to map after the first getView do not appear in it
                // while unmodifiableView stays set.
                this.unmodifiableView = Collections.unmodifiableMap(new HashMap<>(this.map));
            }
            return this.unmodifiableView;
        }
    }
}

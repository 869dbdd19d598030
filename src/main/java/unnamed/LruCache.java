/*
 * A cache bounded by size, kept in an access-ordered LinkedHashMap. put stores an entry, keeps
 * size equal to the sum of sizeOf over the stored values, then evicts from the least recently used
 * end until size is at most maxSize. Subclasses can override sizeOf and entryRemoved.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache {
	public Object store;
	public int maxSize;
	public int size;

	public LruCache(int maxSize) {
		// The true argument orders entries by access, so the head of iteration is always the least
		// recently used entry.
		this.store = new LinkedHashMap<>(100, 0.75f, true);
		this.size = 0;
		this.maxSize = maxSize;
	}

	public LruCache() {
		this.store = new LinkedHashMap<>(100, 0.75f, true);
		this.maxSize = 0;
		this.size = 0;
	}

	public int sizeOf(Object v) {
		return 1;
	}

	public void entryRemoved(Object key, Object oldValue) {
	}

	public Object put(Object k, Object v) {
		int valueSize = this.sizeOf(v);
		int maxSize = this.maxSize;
		// An oversized value is reported to entryRemoved and not stored, and any entry already
		// under that key stays. With the default sizeOf of 1, a maxSize of 0 or 1 rejects every
		// put.
		if (valueSize >= maxSize) {
			this.entryRemoved(k, v);
			return null;
		}
		Object t = ((LinkedHashMap) this.store).put(k, v);

		if (v != null) {
			this.size += sizeOf(v);
		}
		if (t != null) {
			this.size -= sizeOf(t);
		}
		this.trimToSize(maxSize);
		return t;
	}

	public void reset() {
		((LinkedHashMap) this.store).clear();
		this.maxSize = 0;
		this.size = 0;
	}

	public void trimToSize(int maxSize) {
		LinkedHashMap map = (LinkedHashMap) this.store;
		while (size > maxSize) {
			// Takes the eldest entry, meaning the least recently accessed, and evicts it, reducing
			// size before removal.
			Map.Entry eldest = (Map.Entry) map.entrySet().iterator().next();
			Object value = eldest.getValue();
			size -= sizeOf(value);
			Object key = eldest.getKey();
			map.remove(key);
			entryRemoved(key, value);
		}
	}

	public LruCache(int first, int second) {
	}
}

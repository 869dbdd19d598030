/*
 * Size-bounded LruCache that releases each key's CacheKey resources when its entry is removed.
 */
package unnamed;

public final class CallbackDispatcher8 extends LruCache {

    public CallbackDispatcher8(int maxSize) {
        super(maxSize);
    }

    /**
     * Every key stored here must be a CacheKey, or this cast throws ClassCastException.
     */
    @Override
    public final void entryRemoved(Object key, Object value) {
        ((CacheKey) key).release();
    }
}
